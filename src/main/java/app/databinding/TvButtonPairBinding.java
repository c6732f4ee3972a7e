/*
 * Holds the views of a two-button TV layout: a primary and a secondary TVButton and a message text
 * view. The constructor receives these views already found in the inflated layout and keeps each
 * one as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import link.unlinked.android.tv.widgets.TVButton;

public abstract class TvButtonPairBinding extends ViewDataBinding {
    public final TVButton primaryButton;

    public final TVButton secondaryButton;

    public final TextView messageText;

    public TvButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TVButton primaryButton, TVButton secondaryButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
