package app.ui.bindings;

import java.util.List;
import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

/**
 * The old side is read live from adapter.items, so that list must stay unchanged until the diff
 * finishes.
 */
public class DownloadDiffCallback extends f.w.d.k_2.b {
    public final DownloadAdapter adapter;
    public final List newItems;

    public DownloadDiffCallback(DownloadAdapter downloadAdapter, List list) {
        this.adapter = downloadAdapter;
        this.newItems = list;
    }

    @Override
    public int e() {
        return this.adapter.items.size();
    }

    @Override
    public int d() {
        return this.newItems.size();
    }

    /**
     * Compares the old and new positions' items using equals, so two nulls count as equal.
     */
    @Override
    public boolean b(int oldPosition, int newPosition) {
        return Objects.equals(this.adapter.items.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        return false;
    }
}
