/*
 * Holds the views of a progress card as public final fields: two image views, a linear progress
 * indicator, a frame and three text views. Each field is assigned from the matching constructor
 * argument after ViewDataBinding's constructor runs. CardProgressBinding is the subclass that
 * supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Like ProgressItemBaseBinding plus a third TextView, titleText, passed last.
 */
public abstract class ProgressCardBaseBinding extends ViewDataBinding {

    public final ImageView statusIcon;
    public final ImageView thumbnail;

    public final LinearProgressIndicator progressIndicator;

    public final FrameLayout frame;
    public final TextView progressText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order is the contract with subclasses. The three TextViews arrive as progress,
     * subtitle and title, so swapping casts in a subclass swaps which view each field refers to.
     */
    public ProgressCardBaseBinding(Object component, View view, int localFieldCount, ImageView statusIcon, ImageView thumbnail, LinearProgressIndicator progressIndicator, FrameLayout frame, TextView progressText, TextView subtitleText, TextView titleText) {
        super(component, view, localFieldCount);
        this.statusIcon = statusIcon;
        this.thumbnail = thumbnail;
        this.progressIndicator = progressIndicator;
        this.frame = frame;
        this.progressText = progressText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }


}
