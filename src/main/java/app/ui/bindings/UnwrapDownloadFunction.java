package app.ui.bindings;

import java.util.Optional;

import download.presenter.DownloadUpdate;
import link.unlinked.android.phone.ui.adapters.DownloadAdapter;

import io.reactivex.functions.Function;
public final class UnwrapDownloadFunction implements Function {
    public static final UnwrapDownloadFunction INSTANCE = new UnwrapDownloadFunction();

    @Override
    public final Object apply(Object obj) {
        Optional<?> optional = (Optional<?>) obj;
        // Static read of the view holder class; the value is unused.
        int type = DownloadAdapter.DownloadViewHolder.TYPE2;
        // An empty Optional throws IllegalAccessError, an Error rather than an Exception, so catch
        // (Exception) handlers miss it.
        return (DownloadUpdate) optional.orElseThrow(IllegalAccessError::new);
    }
}
