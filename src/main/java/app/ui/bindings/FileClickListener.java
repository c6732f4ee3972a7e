/*
 * Forwards a click on a file row to an ItemCallback, passing the row's FileViewHolder instead of
 * the clicked View.
 */
package app.ui.bindings;

import android.view.View;

import java.util.Objects;

import link.unlinked.android.phone.ui.adapters.FileAdapter;

public final class FileClickListener implements View.OnClickListener {
    public final FileAdapter.FileViewHolder holder;
    public final ItemCallback<FileAdapter.FileViewHolder> callback;

    public FileClickListener(FileAdapter.FileViewHolder fileViewHolder, ItemCallback<FileAdapter.FileViewHolder> itemCallback) {
        this.holder = fileViewHolder;
        this.callback = itemCallback;
    }

    @Override
    public final void onClick(View view) {
        // A null holder stops here with a NullPointerException.
        Objects.requireNonNull(this.holder);
        this.callback.onItemClick(this.holder);
    }
}
