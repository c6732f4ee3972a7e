/*
 * Forwards a long press on a download row to an ItemCallback with the row's DownloadViewHolder,
 * and returns the callback's answer as whether the press was consumed.
 */
package app.ui.bindings;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

public final class DownloadLongClickListener implements View.OnLongClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final ItemCallback<DownloadAdapter.DownloadViewHolder> callback;

    public DownloadLongClickListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, ItemCallback<DownloadAdapter.DownloadViewHolder> itemCallback) {
        this.holder = downloadViewHolder;
        this.callback = itemCallback;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Throws NullPointerException for a null holder, so the callback never receives null.
        Objects.requireNonNull(this.holder);
        return this.callback.onItemLongClick(this.holder);
    }
}
