/*
 * Abstract binding with no view fields; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {

    public PlainBaseBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }


}
