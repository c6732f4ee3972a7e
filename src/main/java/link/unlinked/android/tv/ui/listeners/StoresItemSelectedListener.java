/*
 * Leanback calls onItemSelected whenever the selection changes, and the selected item is written
 * to the spotlight fragment's queryRelay. A null item is skipped, so the spotlight keeps the last
 * query it received.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import java.util.Objects;

import link.unlinked.android.tv.ui.fragments.StoresFragment;

/**
 * Forwards the focused item in the stores rows to the fragment's spotlight.
 */
public final class StoresItemSelectedListener implements androidx.leanback.widget.BaseOnItemViewSelectedListener
{
    public final StoresFragment fragment;
    
    public StoresItemSelectedListener(final StoresFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(final Presenter.ViewHolder itemViewHolder, final Object o, final RowPresenter.ViewHolder rowViewHolder, final Object row) {
        // Throws if the fragment is null, even when the item is null and nothing would be
        // forwarded.
        Objects.requireNonNull(fragment);
        if (o != null) {
            // The fragment's spotlightFragment must already exist here, since its relay is used
            // directly.
            fragment.spotlightFragment.queryRelay.setValue(o);
        }
    }
}
