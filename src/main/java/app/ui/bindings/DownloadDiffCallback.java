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
     * Compares old position i with new position i2 using equals, so two nulls count as equal.
     */
    @Override
    public boolean b(int i, int i2) {
        return Objects.equals(this.adapter.items.get(i), this.newItems.get(i2));
    }

    @Override
    public boolean a(int i, int i2) {
        return false;
    }
}
