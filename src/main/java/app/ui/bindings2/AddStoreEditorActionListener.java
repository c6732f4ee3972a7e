/*
 * Submits the add-store form from the keyboard: when the editor reports the done action, the
 * fragment's submitStore runs.
 */
package app.ui.bindings2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

public final class AddStoreEditorActionListener implements TextView.OnEditorActionListener {
    public final AddStoreFragment fragment;
    public AddStoreEditorActionListener (AddStoreFragment fragment) { this.fragment = fragment; }

    @Override public final boolean onEditorAction (TextView unused, int currentAction, KeyEvent event) {
        final AddStoreFragment fragment = this.fragment;
        // A null fragment throws NullPointerException here, before the action is checked.
        Objects.requireNonNull (fragment);
        // Only the done action submits. Returning false lets the text view's default action handling
        // continue.
        if (currentAction == EditorInfo.IME_ACTION_DONE) fragment.submitStore();
        return false;
    }
}
