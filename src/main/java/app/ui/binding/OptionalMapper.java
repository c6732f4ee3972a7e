package app.ui.binding;

import java.util.Optional;

import download.presenter.DownloadUpdate;

/**
 * Get the value of an Optional
 */
public final class OptionalMapper implements h.a.o.c_2 {
    public static final OptionalMapper INSTANCE = new OptionalMapper();

    @Override
    public final Object apply(Object obj) {
        // Unwraps the Optional; an empty one throws IllegalAccessError instead of passing null on.
        return (DownloadUpdate) ((Optional<?>)obj).orElseThrow(IllegalAccessError::new);
    }
}
