/*
 * Abstract binding keeping two image views, a linear progress indicator, a frame and two text
 * views as public final fields, set in constructor order after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views of ProgressCardBaseBinding without its last TextView.
 */
public abstract class ProgressItemBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView secondaryIconView;

    public final LinearProgressIndicator progressIndicator;

    public final FrameLayout frame;
    public final TextView titleView;
    public final TextView subtitleView;


    /**
     * Subclasses must pass arguments in this order. The two ImageViews come first, so mixing them
     * up puts the secondary icon in iconView without any cast error.
     */
    public ProgressItemBaseBinding(Object component, View view, int localFieldCount, ImageView iconView, ImageView secondaryIconView, LinearProgressIndicator progressIndicator, FrameLayout frame, TextView titleView, TextView subtitleView) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.progressIndicator = progressIndicator;
        this.frame = frame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


}
