/*
 * Observer that hands a present store value to a StoreLoadingApplier built on the fragment.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class StoreLoadingObserver implements Observer
{
    public final StoreFragment fragment;
    
    public StoreLoadingObserver(final StoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final Optional optional = (Optional)o;
        // These Kotlin checks throw NullPointerException with the given name if the fragment or
        // the incoming Optional is null, which happens before ifPresent runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(optional, "store");
        // An empty Optional leaves the fragment's current store in place, and StoreLoadingApplier is not
        // called.
        optional.ifPresent(new StoreLoadingApplier(fragment));
    }
}
