/*
 * Keeps a MaterialButton and two text views as public final fields for a button row;
 * SimpleButtonBinding fills them from mapped slots 3, 1 and 2 in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView titleView;
    public final TextView subtitleView;

    public ButtonTextBaseBinding(Object component, View view, int localFieldCount, MaterialButton button, TextView titleView, TextView subtitleView) {
        super(component, view, localFieldCount);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
