package app.ui.binding;

import f.q.t;

import download.presenter.DownloadUpdate;

public final class ValueObserver implements t {
    public final CardPresenter.CardViewHolder holder;

    public ValueObserver(CardPresenter.CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object obj) {

        DownloadUpdate update = (DownloadUpdate) obj;

        // Each emitted update redraws the card from both of its bindings.
        holder.itemBinding.bindStatus(holder.headerBinding, update);
    }
}
