package app.ui.bindings2;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.AddStoreFragment;

/**
 * Submits the add-store form when the keyboard's done action fires. Other editor actions do
 * nothing.
 */
public final class AddStoreEditorActionListener2 implements TextView.OnEditorActionListener {
    public final AddStoreFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        AddStoreFragment addStoreFragment = this.fragment;
        Objects.requireNonNull(addStoreFragment);
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            addStoreFragment.submitStore();
            // Returns false even after submitting, so the keyboard still runs its own done
            // handling.
            return false;
        }
        return false;
    }

    public AddStoreEditorActionListener2(AddStoreFragment addStoreFragment) {
        this.fragment = addStoreFragment;
    }
}
