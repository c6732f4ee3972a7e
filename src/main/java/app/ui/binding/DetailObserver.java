package app.ui.binding;

import f.q.t;

import java.util.Optional;

import java.util.Objects;

import app.cache.Listing;

public final class DetailObserver implements t {
    public final PageCardPresenter.ItemViewHolder holder;

    public DetailObserver(PageCardPresenter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {

        Optional<Listing> data = (Optional) obj;

        // Apply value if set
        Objects.requireNonNull(holder);
        // An empty Optional leaves the title and subtitle untouched; a present Listing rewrites
        // both.
        data.ifPresent(new DetailConsumer(holder));

    }
}
