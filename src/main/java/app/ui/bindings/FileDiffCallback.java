package app.ui.bindings;

import java.util.List;
import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.FileAdapter;

/**
 * Old sizes and items come from adapter.items at call time. Replacing that list mid-diff corrupts
 * the result.
 */
public class FileDiffCallback extends f.w.d.k_2.b {
    public final FileAdapter adapter;
    public final List newItems;

    public FileDiffCallback(FileAdapter fileAdapter, List list) {
        this.adapter = fileAdapter;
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
     * Old position i is compared with new position i2 by equals, and null matches null.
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
