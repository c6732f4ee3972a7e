package app.ui.bindings2;

import java.util.function.Consumer;

import java.util.List;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Binds a store item list to the fragment; StoreOptionalObserverB calls it only for present
 * Optional values.
 */
public final class StoreListConsumer implements Consumer {
    public final StoreFragment fragment;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        StoreFragment this$0 = this.fragment;
        List list = (List) obj;
        int i = StoreFragment.DEFAULT_INDEX;
        this$0.bindItems(list);
    }

    public StoreListConsumer(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
