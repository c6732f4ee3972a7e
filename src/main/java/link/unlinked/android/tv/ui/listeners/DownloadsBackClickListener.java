/*
 * Click handler that moves the downloads screen one step back in the navigation graph. The
 * fragment's navController must be assigned before any click, or the click throws
 * UninitializedPropertyAccessException instead of navigating.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.DownloadsFragment;

public final class DownloadsBackClickListener implements View.OnClickListener
{
    public final DownloadsFragment fragment;
    
    public DownloadsBackClickListener(final DownloadsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final NavController navController = fragment.navController;
        if (navController != null) {
            navController.navigateUp();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
