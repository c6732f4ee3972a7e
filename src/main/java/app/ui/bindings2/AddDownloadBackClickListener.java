/*
 * Handles a back click on the add-download screen by asking the fragment's NavController to
 * navigate up one level; the clicked view is not read.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.phone.ui.fragments.AddDownloadFragment;

public final class AddDownloadBackClickListener implements View.OnClickListener {
    public final AddDownloadFragment fragment;
    public AddDownloadBackClickListener (AddDownloadFragment fragment) { this.fragment = fragment; }
    public final void onClick (View unused) {
        final AddDownloadFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        final NavController navController = fragment.navController;
        // If navController is still null, the click throws UninitializedPropertyAccessException
        // naming that property rather than navigating.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("navController");
            throw null;
        }
        else navController.navigateUp ();
    }
}
