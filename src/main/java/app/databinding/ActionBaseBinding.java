/*
 * Holds the views of an action layout as public final fields: three buttons, an icon, a progress
 * bar and three text views, each set after ViewDataBinding's constructor runs. ActionLayoutBinding
 * and ProgressActionBinding pick each argument out of their mapped view slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBaseBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;

    /**
     * Each argument is assigned in declaration order, so a subclass must cast its slots in this
     * same parameter order; otherwise a view lands in the wrong field or the cast throws
     * ClassCastException.
     */
    public ActionBaseBinding(Object component, View view, int localFieldCount, Button primaryButton, Button secondaryButton, Button tertiaryButton, ImageView iconView, ProgressBar progressBar, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleView, TextView subtitleView, TextView statusView) {
        super(component, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.progressBar = progressBar;

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }


}
