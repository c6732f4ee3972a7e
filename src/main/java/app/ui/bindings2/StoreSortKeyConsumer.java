/*
 * Consumer that passes each sort key it receives to StoreFragment.updateViewModeButton. It is
 * declared as a raw Consumer, so the cast in accept is the only type check.
 */
package app.ui.bindings2;

import java.util.function.Consumer;

import app.cache.SortKey;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Hands the received sort key to the store fragment. */
public final class StoreSortKeyConsumer implements Consumer {

    /**
     * The argument must be a SortKey. Anything else throws ClassCastException before the fragment
     * is touched.
     */
    @Override public final void accept (Object value) {
        final SortKey sortKey = (SortKey) value;
        fragment.updateViewModeButton (sortKey);
    }

    private final StoreFragment fragment;
    public StoreSortKeyConsumer (StoreFragment fragment) { this.fragment = fragment; }
}
