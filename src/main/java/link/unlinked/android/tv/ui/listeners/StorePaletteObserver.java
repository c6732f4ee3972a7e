/*
 * Reacts to palette updates for the store screen. An empty Optional is ignored, and a present
 * value is handed to a StorePaletteApplier for the fragment. A null Optional itself is rejected by
 * the parameter check and throws.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

public final class StorePaletteObserver implements Observer
{
    public final StoreFragment fragment;
    
    public StorePaletteObserver(final StoreFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final Optional optional = (Optional)o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(optional, "palette");
        optional.ifPresent(new StorePaletteApplier(fragment));
    }
}
