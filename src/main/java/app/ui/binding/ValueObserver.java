/*
 * LiveData observer for a CardPresenter card. It passes each DownloadUpdate to the holder's item
 * binding, which binds the update's status into the holder's header binding.
 */
package app.ui.binding;

import download.presenter.DownloadUpdate;

import androidx.lifecycle.Observer;

public final class ValueObserver implements Observer {
    public final CardPresenter.CardViewHolder holder;

    public ValueObserver(CardPresenter.CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object obj) {

        DownloadUpdate update = (DownloadUpdate) obj;

        holder.itemBinding.bindStatus(holder.headerBinding, update);
    }
}
