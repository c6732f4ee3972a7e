/*
 * Handles Back on the store screen in two stages. If the back button in the controls row does not
 * have focus, Back scrolls the rows to position 0 and passes a StoreFocusControlsTask to run once
 * that selection is made. If the back button already has focus, Back navigates up. A user deep in
 * the rows therefore presses Back twice to leave. The fragment's controlsPresenter and
 * rowsSupportFragment, and for the second stage its navController, must be set, or Back throws
 * UninitializedPropertyAccessException.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.leanback.app.RowsSupportFragment;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CachedBindingPresenter;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.databinding.ButtonRowBaseBinding;

public final class StoreBackPressedCallback extends OnBackPressedCallback
{
    public final StoreFragment fragment;
    
    @Override
    public void handleOnBackPressed() {
        final CachedBindingPresenter controlsPresenter = this.fragment.controlsPresenter;
        if (controlsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controlsPresenter");
            throw null;
        }
        // Focus on the back button is the only signal that separates the two stages. Any other
        // focused view leads to the scroll.
        if (!((ButtonRowBaseBinding)controlsPresenter.binding).backButton.isFocused()) {
            final RowsSupportFragment rowsSupportFragment = fragment.rowsSupportFragment;
            if (rowsSupportFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rowsSupportFragment");
                throw null;
            }
            // The true flag asks for a smooth scroll to the first row rather than a jump.
            rowsSupportFragment.setSelectedPosition(0, true, new StoreFocusControlsTask(fragment));
        }
        else {
            final NavController navController = this.fragment.navController;
            if (navController != null) {
                navController.navigateUp();
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
    }
    
    public StoreBackPressedCallback(final StoreFragment fragment) {
        // Passing true makes the callback enabled from creation, so it intercepts Back as soon as
        // it is registered.
        super(true);
        this.fragment = fragment;
    }
}
