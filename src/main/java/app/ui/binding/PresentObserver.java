package app.ui.binding;

import f.q.t;

import java.util.Optional;

import java.util.Objects;

public final class PresentObserver implements t {
    public final ItemPresenter2.ItemViewHolder holder;

    public PresentObserver(ItemPresenter2.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {

        // Re-map variables
        ItemPresenter2.ItemViewHolder itemHolder = this.holder;
        Optional<Boolean> data = (Optional) obj;

        // Apply value if set
        Objects.requireNonNull(itemHolder);
        // An empty Optional does nothing, so the title keeps its previous text.
        data.ifPresent(new StatusConsumer(itemHolder));

    }
}
