/*
 * Click handler that moves the given StoreFragment's navigation one level up through the
 * fragment's NavController.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = fragment.navController;
        // A navController that is still null means the fragment has not assigned it yet, so the
        // click throws instead of navigating; the listener must fire only after that assignment.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        } else {
            navController.navigateUp();
        }
    }

    public NavigateBackClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
