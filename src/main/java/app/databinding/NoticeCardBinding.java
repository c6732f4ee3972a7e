/*
 * Abstract parent of NoticeCardBindingImpl, which casts the mapped views and passes them here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields. The constructor only hands the component, root and field count to
 * ViewDataBinding.
 */
public abstract class NoticeCardBinding extends ViewDataBinding {

    /**
     * The progress bar is typed as a platform ProgressBar and the container as a LinearLayout, so
     * the subclass's casts require views of those types or subtypes in the notice layout.
     */
    public NoticeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageOne, ImageView imageTwo, ProgressBar progressBar,
            LinearLayout container, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
