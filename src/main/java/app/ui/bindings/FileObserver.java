/*
 * Passes each emitted DownloadUpdate to the file row's status binder, which redraws the row's
 * status holder. Unlike DownloadObserver, it forwards the whole update rather than unwrapping it.
 */
package app.ui.bindings;

import download.presenter.DownloadUpdate;
import link.unlinked.android.phone.ui.adapters.FileAdapter;

import androidx.lifecycle.Observer;

public final class FileObserver implements Observer {
    public final FileAdapter.FileViewHolder holder;

    public FileObserver(FileAdapter.FileViewHolder fileViewHolder) {
        this.holder = fileViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadUpdate update = (DownloadUpdate) obj;
        holder.statusBinder.bindStatus(holder.statusHolder, update);
    }
}
