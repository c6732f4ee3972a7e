/*
 * Holds the fragment given at construction and calls its saveStore from onEditorAction; the
 * TextView and KeyEvent arguments are not read.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.AddStoreFragment;

/**
 * Saves the store when the keyboard's done action fires.
 */
public final class AddStorePasswordEditorActionListener implements TextView.OnEditorActionListener
{
    public final AddStoreFragment fragment;
    
    public AddStorePasswordEditorActionListener(final AddStoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Throws NullPointerException when the listener was built with a null fragment, for every
        // action, not only done.
        Objects.requireNonNull(fragment);
        // Other actions, such as next or go, save nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.saveStore();
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs,
        // including after a save.
        return false;
    }
}
