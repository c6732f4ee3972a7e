package app.ui.bindings2;

import java.util.function.Consumer;

import java.util.List;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Binds a store item list to the fragment; StoreDetailStateObserver calls it only for present
 * Optional values.
 */
public final class StoreListConsumer implements Consumer {
    public final StoreFragment fragment;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        fragment.bindItems(list);
    }

    public StoreListConsumer(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
