/*
 * Forwards a long press on a file row to an ItemCallback with the row's FileViewHolder. The
 * callback's return value tells Android whether the press was consumed.
 */
package app.ui.bindings;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.FileAdapter;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileAdapter.FileViewHolder holder;
    public final ItemCallback<FileAdapter.FileViewHolder> callback;

    public FileLongClickListener(FileAdapter.FileViewHolder fileViewHolder, ItemCallback<FileAdapter.FileViewHolder> itemCallback) {
        this.holder = fileViewHolder;
        this.callback = itemCallback;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A null holder throws here, before the callback runs.
        Objects.requireNonNull(this.holder);
        return this.callback.onItemLongClick(this.holder);
    }
}
