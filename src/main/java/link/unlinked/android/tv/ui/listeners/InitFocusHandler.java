/*
 * Kotlin one-argument callback run against a store fragment. The argument only has to be non-null;
 * the outcome rests on the row count of the rows fragment's adapter. A rowsSupportFragment that
 * has not been set makes the call throw instead of returning Unit.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.leanback.app.RowsSupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

/**
 * Selects position 1 in the rows fragment with animation, but only when its adapter holds more
 * than one row.
 */
public final class InitFocusHandler extends Lambda implements Function1
{
    public final StoreFragment fragment;
    
    public InitFocusHandler(final StoreFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(final Object o) {
        // A null argument fails this Kotlin check before the rows fragment is read.
        Intrinsics.checkNotNullParameter(o, "it");
        final RowsSupportFragment rowsSupportFragment = this.fragment.rowsSupportFragment;
        // getAdapter is called without a null check, so the rows fragment needs an adapter by now.
        // For a three-row adapter, 3 > 1, so index 1, the second row, is selected.
        if (rowsSupportFragment != null) {
            // A value of 1 or less leaves the selection where it is and still returns Unit.
            if (rowsSupportFragment.getAdapter().size() > 1) {
                // The field is read again here. Both reads must be non-null, or
                // UninitializedPropertyAccessException is thrown.
                final RowsSupportFragment rowsSupportFragment2 = this.fragment.rowsSupportFragment;
                if (rowsSupportFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowsSupportFragment");
                    throw null;
                }
                rowsSupportFragment2.setSelectedPosition(1, true);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the first read found no rows fragment.
        Intrinsics.throwUninitializedPropertyAccessException("rowsSupportFragment");
        throw null;
    }
}
