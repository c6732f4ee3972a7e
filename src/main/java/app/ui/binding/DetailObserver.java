package app.ui.binding;

import f.q.t;

import java.util.Optional;

import java.util.Objects;

import app.cache.Listing;

public final class DetailObserver implements t {
    public final ItemPresenter2.ItemViewHolder holder;

    public DetailObserver(ItemPresenter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {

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
