package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Like ProgressItemBaseBinding plus a third TextView, statusView, passed last.
 */
public abstract class ProgressCardBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView secondaryIconView;

    public final LinearProgressIndicator progressIndicator;

    public final FrameLayout frame;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;

    /**
     * Two ImageViews and three TextViews go by position, so swapping a same-type pair still
     * compiles.
     */
    public ProgressCardBaseBinding(Object component, View view, int localFieldCount, ImageView iconView, ImageView secondaryIconView, LinearProgressIndicator progressIndicator, FrameLayout frame, TextView titleView, TextView subtitleView, TextView statusView) {
        super(component, view, localFieldCount);
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.progressIndicator = progressIndicator;
        this.frame = frame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }


}
