/*
 * Lets DiffUtil compare a FileAdapter's current items with a new list. Items are paired by equals,
 * and because contents never count as the same, every paired item is dispatched as a change and
 * rebound.
 */
package app.ui.bindings;

import java.util.List;
import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.FileAdapter;

import androidx.recyclerview.widget.DiffUtil;

public class FileDiffCallback extends DiffUtil.Callback {
    public final FileAdapter adapter;
    public final List newItems;

    public FileDiffCallback(FileAdapter fileAdapter, List list) {
        this.adapter = fileAdapter;
        this.newItems = list;
    }

    @Override
    public int getOldListSize() {
        // Sizes come from the adapter's live list, which must keep its old entries until the diff
        // is finished.
        return this.adapter.items.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    /**
     * The old and new positions' items are compared by equals, and null matches null.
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
