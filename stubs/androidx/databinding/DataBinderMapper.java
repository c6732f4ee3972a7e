/*
 * A small working replacement for androidx.databinding.DataBinderMapper (the data-binding runtime is not
 * served): turns an inflated layout into its binding. DataBindingUtil asks every mapper in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The library's DataBinderMapper also declares getLayoutId and convertBrIdToString, which this one
 * lacks.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinderFromViews(DataBindingComponent component, View[] views,
            int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
