/*
 * Holds the views of a TV action layout: a TVButton, title and subtitle text views, and the
 * ContainerBinding of its included gradient background. TvActionBindingImpl finds each one in the
 * inflated tree and passes it to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import link.unlinked.android.tv.widgets.TVButton;

public abstract class TvActionBinding extends ViewDataBinding {
    public final TVButton actionButton;

    public final ContainerBinding gradientBackground;

    public final TextView titleText;

    public final TextView subtitleText;

    public TvActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TVButton actionButton, ContainerBinding gradientBackground, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.gradientBackground = gradientBackground;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
