package app.ui.binding;

import java.util.Optional;

import java.util.Objects;

import androidx.lifecycle.Observer;
public final class PresentObserver implements Observer {
    public final ItemPresenter2.ItemViewHolder holder;

    public PresentObserver(ItemPresenter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {

        // Re-map variables
        ItemPresenter2.ItemViewHolder itemHolder = this.holder;
        Optional<Boolean> data = (Optional) obj;

        // Apply value if set
        Objects.requireNonNull(itemHolder);
        // An empty Optional does nothing, so the title keeps its previous text.
        data.ifPresent(new StatusConsumer(itemHolder));

    }
}
