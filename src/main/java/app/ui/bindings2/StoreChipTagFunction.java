/*
 * Maps a chip view id to the PageRef that StoreStateConsumer stored as that chip's tag.
 */
package app.ui.bindings2;

import java.util.function.Function;

import app.cache.PageRef;

import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

public final class StoreChipTagFunction implements Function {
    public final StoreFragment fragment;

    @Override
    public final Object apply(Object obj) {
        // An id with no matching view in chipGroup makes findViewById return null and this throw
        // NullPointerException.
        return (PageRef) this.fragment.binding.chipGroup.findViewById(((Integer) obj).intValue()).getTag(R.string.iy);
    }

    public StoreChipTagFunction(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
