package app.download.ui;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a pair only when its second element is non-null.
 */
public final class FileItemFilter implements Predicate {
    public static final FileItemFilter INSTANCE = new FileItemFilter();

    @Override // Predicate
    public final boolean test(Object obj) {
        kotlin.Pair it = (kotlin.Pair) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSecond() != null;
    }
}
