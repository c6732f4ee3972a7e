/*
 * Rx mapping function, shared as one instance, that unwraps an Optional DownloadUpdate. An empty
 * Optional throws IllegalAccessError, which ends the stream with an error.
 */
package app.ui.binding;

import java.util.Optional;

import download.presenter.DownloadUpdate;

import io.reactivex.functions.Function;

/**
 * Get the value of an Optional
 */
public final class OptionalMapper implements Function {
    public static final OptionalMapper INSTANCE = new OptionalMapper();

    @Override
    public final Object apply(Object obj) {
        return (DownloadUpdate) ((Optional<?>)obj).orElseThrow(IllegalAccessError::new);
    }
}
