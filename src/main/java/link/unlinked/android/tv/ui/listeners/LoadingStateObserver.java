/*
 * LiveData observer on the store fragment whose emissions must be Optional values. The unwrapping
 * is left to Optional.ifPresent with a LoadingStateConsumer built for each emission.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.android.tv.ui.fragments.StoreFragment;

/**
 * Hands a present store to a LoadingStateConsumer built on the fragment. An empty Optional does
 * nothing.
 */
public final class LoadingStateObserver implements Observer {
    public final StoreFragment fragment;

    @Override
    public final void onChanged(Object item) {
        Optional optional = (Optional) item;
        // These checks reject a null fragment or a null emission, so a null emission throws
        // instead of counting as empty.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(optional, "store");
        optional.ifPresent(new LoadingStateConsumer(fragment));
    }

    public LoadingStateObserver(StoreFragment fragment) {
        this.fragment = fragment;
    }
}
