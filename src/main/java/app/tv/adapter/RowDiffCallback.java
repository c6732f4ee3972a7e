/*
 * Diff rules for leanback adapters. An item is matched by object identity and its contents are
 * compared with equals, so an updated copy counts as a different item.
 */
package app.tv.adapter;

import androidx.leanback.widget.DiffCallback;

/**
 * Diffs rows and cards: the same object is the same item, and its contents are unchanged while it
 * equals the new one.
 */
public final class RowDiffCallback extends DiffCallback<Object> {

    public static final RowDiffCallback INSTANCE = new RowDiffCallback();

    /**
     * Same object as INSTANCE under a second name.
     */
    public static final RowDiffCallback DIFF_CALLBACK = INSTANCE;

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
