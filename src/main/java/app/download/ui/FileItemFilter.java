package app.download.ui;

/**
 * Passes a pair only when its second element is non-null.
 */
public final class FileItemFilter implements h.a.o.d {
    public static final FileItemFilter INSTANCE = new FileItemFilter();

    @Override // h.a.o.d
    public final boolean test(Object obj) {
        kotlin.Pair it = (kotlin.Pair) obj;
        j.q.b.j_2.e(it, "it");
        return it.getSecond() != null;
    }
}
