/*
 * Holds the typed views of a stats row: an icon and title, value and unit text views. The
 * implementation subclass finds them in the inflated layout, and this constructor stores each one
 * as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView titleText;

    public final TextView valueText;

    public final TextView unitText;

    public StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText, TextView valueText, TextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
