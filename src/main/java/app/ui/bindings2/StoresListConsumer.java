/*
 * Handles each store-list emission: it sets the list's adapter, and builds one view model per
 * Credentials entry through the provider's registry and StoresItemFactory. It then resets the
 * fragment and gives the items to listFacade.
 */
package app.ui.bindings2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

import java.util.List;
import java.util.Objects;

import app.cache.Credentials;
import link.unlinked.android.phone.ui.fragments.StoresFragment;

/** Picks the adapter by whether the store list is empty, then submits the built items. */
public final class StoresListConsumer implements Consumer {
    @Override public final void accept (Object value) {
        final List<Credentials> list = (List<Credentials>) value;
        Objects.requireNonNull (fragment);
        fragment.binding.list
          .setAdapter (list.isEmpty () ? fragment.itemAdapter : (RecyclerView.Adapter) fragment.listFacade.wrappedAdapter);

        final mvvm.lifecycle.viewmodel.ViewModelHolder provider = fragment.provider;
        final List items = provider.registry.createAll (list, provider, new StoresItemFactory (fragment));

        // reset runs before setItems, so the items are set after the fragment's reset.
        fragment.reset ();
        fragment.listFacade.setItems (items);
    }

    private final StoresFragment fragment;
    public StoresListConsumer (StoresFragment fragment) { this.fragment = fragment; }
}
