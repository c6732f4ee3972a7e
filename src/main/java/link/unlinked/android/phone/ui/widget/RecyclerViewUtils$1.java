package link.unlinked.android.phone.ui.widget;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import f.q.c_2;
import f.q.d;

/**
 * Only d does work of its own. Every other callback passes this observer and the owner on to the
 * matching static of c_2.
 */
public class RecyclerViewUtils$1 implements d {

	public final RecyclerView recyclerView;

	public RecyclerViewUtils$1(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public void c(LifecycleOwner lifecycleOwner) {
		c_2.d(this, lifecycleOwner);
	}

	// Drops the adapter so the RecyclerView no longer holds on to it
	@Override
	public void d(LifecycleOwner lifecycleOwner) {
		recyclerView.setAdapter(null);
	}

	@Override
	public void e(LifecycleOwner lifecycleOwner) {
		c_2.a(this, lifecycleOwner);
	}

	@Override
	public void i(LifecycleOwner lifecycleOwner) {
		c_2.c(this, lifecycleOwner);
	}

	@Override
	public void j(LifecycleOwner lifecycleOwner) {
		c_2.f(this, lifecycleOwner);
	}

	@Override
	public void k(LifecycleOwner lifecycleOwner) {
		c_2.e(this, lifecycleOwner);
	}
}
