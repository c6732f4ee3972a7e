/*
 * A small working replacement for the static helpers R8 merged into RxJava's RxJavaPlugins under
 * its obfuscated name h.a.r.a_2 (that host is not served): r is Kotlin's collectionSizeOrDefault,
 * h0 ties a RecyclerView to a lifecycle (its adapter is dropped when the owner is destroyed).
 */
package h.a.r;

import java.util.Collection;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import link.unlinked.android.phone.ui.widget.RecyclerViewUtils$1;

public final class a_2 {

    private a_2() {
    }

    public static int r(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static void h0(LifecycleOwner owner, RecyclerView recyclerView) {
        owner.getLifecycle().addObserver(new RecyclerViewUtils$1(recyclerView));
    }
}
