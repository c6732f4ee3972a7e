/*
 * Lets DiffUtil compare a StoreAdapter's items with a new list, pairing items by equals. Unlike
 * the download and file callbacks, paired items always count as unchanged, so rows that are kept
 * or moved are not rebound.
 */
package app.ui.bindings;

import java.util.List;
import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import androidx.recyclerview.widget.DiffUtil;

public class StoreDiffCallback extends DiffUtil.Callback {
    public final StoreAdapter adapter;
    public final List newItems;

    public StoreDiffCallback(StoreAdapter storeAdapter, List list) {
        this.adapter = storeAdapter;
        this.newItems = list;
    }

    @Override
    public int getOldListSize() {
        return this.adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(this.adapter.items.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Returning true means only insertions, removals and moves are dispatched, and changes
        // inside an equal item do not redraw its row.
        return true;
    }
}
