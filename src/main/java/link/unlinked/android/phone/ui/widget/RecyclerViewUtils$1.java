package link.unlinked.android.phone.ui.widget;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only onDestroy does work of its own. Every other callback hands on to the interface's default.
 */
public class RecyclerViewUtils$1 implements DefaultLifecycleObserver {

	public final RecyclerView recyclerView;

	public RecyclerViewUtils$1(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void onStop(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onStop(lifecycleOwner);
	}

	// Drops the adapter so the RecyclerView no longer holds on to it
	@Override
	public void onDestroy(LifecycleOwner lifecycleOwner) {
		recyclerView.setAdapter(null);
	}

	@Override
	public void onPause(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onPause(lifecycleOwner);
	}

	@Override
	public void onCreate(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
	}

	@Override
	public void onStart(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onStart(lifecycleOwner);
	}

	@Override
	public void onResume(LifecycleOwner lifecycleOwner) {
		DefaultLifecycleObserver.super.onResume(lifecycleOwner);
	}
}
