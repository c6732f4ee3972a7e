/*
 * LiveData observer for a card's optional Boolean flag. A present value goes to a StatusConsumer
 * for the same holder, and an empty Optional changes nothing.
 */
package app.ui.binding;

import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.Objects;

public final class PresentObserver implements Observer {
    public final PageCardPresenter.ItemViewHolder holder;

    public PresentObserver(PageCardPresenter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {

        Optional<Boolean> data = (Optional) obj;

        // Apply value if set
        Objects.requireNonNull(holder);
        data.ifPresent(new StatusConsumer(holder));

    }
}
