package app.ui.binding;

import java.util.Optional;

import download.presenter.DownloadUpdate;

import io.reactivex.functions.Function;
public final class ValueMapper implements Function {
    public static final ValueMapper INSTANCE = new ValueMapper();

    @Override
    public final Object apply(Object obj) {
        // Unwraps the Optional; an empty one throws IllegalAccessError.
        return (DownloadUpdate) ((Optional<?>)obj).orElseThrow(IllegalAccessError::new);
    }
}
