/*
 * Declares typed handles for a player card layout: two images, a linear progress indicator, a
 * frame container and three text views. PlayerCardBindingImpl finds each view in the inflated tree
 * and passes it to this constructor. The ViewDataBinding superclass keeps the root view and tracks
 * pending binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class PlayerCardBinding extends ViewDataBinding {
    public final ImageView leftImage;

    public final ImageView rightImage;

    public final LinearProgressIndicator progressBar;

    public final FrameLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView durationText;

    public PlayerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage, ImageView rightImage, LinearProgressIndicator progressBar,
            FrameLayout container, ConstraintLayout root, TextView titleText,
            TextView subtitleText, TextView durationText) {
        // _localFieldCount tells the superclass how many observable fields to watch; the card
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
