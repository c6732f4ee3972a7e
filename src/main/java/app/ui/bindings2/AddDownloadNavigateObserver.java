/*
 * Reacts to each value delivered to this androidx Observer by navigating from the add-download
 * screen with an action-only direction whose action id is R.id.me. The delivered value is only
 * cast to Unit and otherwise unused.
 */
package app.ui.bindings2;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.AddDownloadFragment;

/** Navigates to the downloads screen when notified. */
public final class AddDownloadNavigateObserver implements Observer {
    public final AddDownloadFragment fragment;
    public AddDownloadNavigateObserver (AddDownloadFragment fragment) { this.fragment = fragment; }

    @Override public final void onChanged (Object value) {
        final AddDownloadFragment fragment = this.fragment;
        // A non-null value that is not Unit throws ClassCastException here; null passes the cast.
        final Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter (fragment, "this$0");
        final NavController navController = fragment.navController;
        // A navController that is still null throws UninitializedPropertyAccessException instead
        // of navigating.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException ("navController");
            throw null;
        }
        else {
            // ActionOnlyNavDirections carries the action id with an empty argument bundle, so the
            // destination receives no arguments.
            final ActionOnlyNavDirections directions = new ActionOnlyNavDirections (R.id.me);
            Intrinsics.checkNotNullExpressionValue (directions, "navigateToDownloads()");
            navController.navigate (directions);
        }
    }
}
