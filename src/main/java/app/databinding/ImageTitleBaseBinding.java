/*
 * Abstract binding holding an icon and a title text view as public final fields; ImageTitleBinding
 * supplies them from its mapped slots 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBaseBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public ImageTitleBaseBinding(Object component, View view, int localFieldCount, ImageView iconView, TextView titleView) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }


}
