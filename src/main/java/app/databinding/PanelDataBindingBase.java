/*
 * Adds nothing to TvButtonPairBinding: its constructor forwards the component, root, field count,
 * both TVButtons and the message TextView unchanged, so a subclass gets TvButtonPairBinding's
 * behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import link.unlinked.android.tv.widgets.TVButton;

/**
 * Base of ButtonPanelBinding: a TvButtonPairBinding, which is what its consumers read it as.
 */
public abstract class PanelDataBindingBase extends TvButtonPairBinding {

    public PanelDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TVButton primaryButton, TVButton secondaryButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount, primaryButton, secondaryButton, messageText);
    }
}
