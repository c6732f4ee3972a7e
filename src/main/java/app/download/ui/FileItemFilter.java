package app.download.ui;

/**
 * Passes an item only when its f field is non-null.
 */
public final class FileItemFilter implements h.a.o.d {
    public static final FileItemFilter INSTANCE = new FileItemFilter();

    @Override // h.a.o.d
    public final boolean test(Object obj) {
        j.f_2 it = (j.f_2) obj;
        j.q.b.j_2.e(it, "it");
        return it.f != null;
    }
}
