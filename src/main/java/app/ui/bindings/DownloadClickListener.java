/*
 * Forwards a click on a download row to an ItemCallback, passing the row's DownloadViewHolder
 * rather than the clicked View.
 */
package app.ui.bindings;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final ItemCallback<DownloadAdapter.DownloadViewHolder> callback;

    public DownloadClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, ItemCallback<DownloadAdapter.DownloadViewHolder> itemCallback) {
        this.holder = downloadViewHolder;
        this.callback = itemCallback;
    }

    @Override
    public final void onClick(View view) {
        // A null holder throws NullPointerException before the callback is reached.
        Objects.requireNonNull(this.holder);
        this.callback.onItemClick(this.holder);
    }
}
