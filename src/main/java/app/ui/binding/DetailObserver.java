/*
 * LiveData observer for a card's optional Listing. A present value goes to a DetailConsumer for
 * the same holder, and an empty Optional leaves the card's text unchanged.
 */
package app.ui.binding;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

import app.cache.Listing;

public final class DetailObserver implements Observer {
    public final PageCardPresenter.ItemViewHolder holder;

    public DetailObserver(PageCardPresenter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {

        Optional<Listing> data = (Optional) obj;

        // Apply value if set
        Objects.requireNonNull(holder);
        data.ifPresent(new DetailConsumer(holder));

    }
}
