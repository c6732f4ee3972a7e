package app.ui.binding;

import java.util.Optional;

import java.util.Objects;

import app.cache.Listing;

import androidx.lifecycle.Observer;
public final class DetailObserver implements Observer {
    public final ItemPresenter2.ItemViewHolder holder;

    public DetailObserver(ItemPresenter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {

        // Re-map variables
        ItemPresenter2.ItemViewHolder itemHolder = this.holder;
        Optional<Listing> data = (Optional) obj;

        // Apply value if set
        Objects.requireNonNull(itemHolder);
        // An empty Optional leaves the title and subtitle untouched; a present Listing rewrites
        // both.
        data.ifPresent(new DetailConsumer(itemHolder));

    }
}
