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
     * The old and new positions' items are compared by equals, and null matches null.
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
