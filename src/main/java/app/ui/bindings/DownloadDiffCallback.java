/*
 * Feeds DiffUtil the differences between a DownloadAdapter's current items and a new list, pairing
 * positions by equals. Because areContentsTheSame always returns false, every item that DiffUtil
 * pairs is still reported as changed and rebound.
 */
package app.ui.bindings;

import java.util.List;
import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

import androidx.recyclerview.widget.DiffUtil;

public class DownloadDiffCallback extends DiffUtil.Callback {
    public final DownloadAdapter adapter;
    public final List newItems;

    public DownloadDiffCallback(DownloadAdapter downloadAdapter, List list) {
        this.adapter = downloadAdapter;
        this.newItems = list;
    }

    @Override
    public int getOldListSize() {
        // The old list is read from the adapter while the diff runs, so the adapter's items must
        // still hold the old entries until the diff is computed.
        return this.adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    /**
     * Compares the old and new positions' items using equals, so two nulls count as equal.
     */
    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(this.adapter.items.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return false;
    }
}
