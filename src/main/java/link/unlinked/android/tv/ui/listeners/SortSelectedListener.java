/*
 * Kotlin two-argument callback for choosing a sort on the store fragment. The first argument, an
 * Integer index, picks a SortKey by ordinal, and that key goes to applySortType.
 */
package link.unlinked.android.tv.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.cache.SortKey;

/**
 * Turns a selected index into a SortKey and applies it to the store fragment. The second argument
 * is ignored.
 */
public final class SortSelectedListener extends Lambda implements Function2
{
    public final StoreFragment fragment;
    
    public SortSelectedListener(final StoreFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // The cast accepts null, which the Kotlin check below rejects before any indexing.
        final Integer n = (Integer)o;
        // values() returns a fresh array in declaration order on every call.
        final SortKey[] values = SortKey.values();
        Intrinsics.checkNotNull(n);
        // The index is read as a SortKey ordinal, so 0 gives the first constant. An index outside
        // the enum's range throws ArrayIndexOutOfBoundsException.
        final SortKey sortKey = values[n];
        fragment.applySortType(sortKey);
        return Unit.INSTANCE;
    }
}
