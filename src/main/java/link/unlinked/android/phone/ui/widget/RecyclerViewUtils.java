/*
 * Static helper that links a RecyclerView's adapter to a lifecycle owner's destruction.
 */
package link.unlinked.android.phone.ui.widget;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {

	private RecyclerViewUtils() {
	}

	/**
	 * Drops the list's adapter when the owner is destroyed.
	 */
	public static void clearAdapterOnDestroy(LifecycleOwner owner, RecyclerView recyclerView) {
		// A new observer is added on every call, even for the same list.
		owner.getLifecycle().addObserver(new RecyclerViewUtils$1(recyclerView));
	}
}
