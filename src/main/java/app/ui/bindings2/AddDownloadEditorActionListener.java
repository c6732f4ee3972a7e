package app.ui.bindings2;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.phone.ui.fragments.AddDownloadFragment;

public final class AddDownloadEditorActionListener implements TextView.OnEditorActionListener {
    public final AddDownloadFragment fragment;
    public AddDownloadEditorActionListener (AddDownloadFragment fragment) { this.fragment = fragment; }

    @Override public final boolean onEditorAction (TextView unused, int action, KeyEvent copy) {
        final AddDownloadFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        // Only action code 6 submits.
        if (action == 6) fragment.submitUrl ();
        // Returning false reports the action as not consumed, so the text view's default handling
        // still runs.
        return false;
    }
}
