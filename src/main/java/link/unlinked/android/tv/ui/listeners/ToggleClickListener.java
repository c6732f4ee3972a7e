/*
 * Click handler that flips the StoreFragment's sortAscending flag and applies the new direction.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final StoreFragment fragment;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is flipped before the call, so applySortDirection gets the new value and the
        // fragment already holds it; successive clicks alternate between ascending and descending.
        fragment.sortAscending = !fragment.sortAscending;
        fragment.applySortDirection(fragment.sortAscending);
    }

    public ToggleClickListener(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
