package app.ui.bindings;

import java.util.List;
import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.StoreAdapter;

/**
 * Old items are read from adapter.items while the diff runs, so that list must not change
 * meanwhile.
 */
public class StoreDiffCallback extends f.w.d.k_2.b {
    public final StoreAdapter adapter;
    public final List newItems;

    public StoreDiffCallback(StoreAdapter storeAdapter, List list) {
        this.adapter = storeAdapter;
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

    @Override
    public boolean b(int oldPosition, int newPosition) {
        return Objects.equals(this.adapter.items.get(oldPosition), this.newItems.get(newPosition));
    }

    /**
     * Answers true for every pair of positions, whatever the items hold.
     */
    @Override
    public boolean a(int oldPosition, int newPosition) {
        return true;
    }
}
