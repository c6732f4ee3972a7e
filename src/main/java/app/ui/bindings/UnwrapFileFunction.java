package app.ui.bindings;

import java.util.Optional;

import download.presenter.DownloadUpdate;
import link.unlinked.android.phone.ui.adapters.FileAdapter;

import io.reactivex.functions.Function;
public final class UnwrapFileFunction implements Function {
    public static final UnwrapFileFunction INSTANCE = new UnwrapFileFunction();

    @Override
    public final Object apply(Object obj) {
        Optional<?> optional = (Optional<?>) obj;
        // Static read of the view holder class; the value is unused.
        int type = FileAdapter.FileViewHolder.TYPE3;
        // An empty Optional throws IllegalAccessError, which catch (Exception) handlers do not
        // catch.
        return (DownloadUpdate) optional.orElseThrow(IllegalAccessError::new);
    }
}
