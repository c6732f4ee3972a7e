/*
 * Builds a StoreListAdapter for one stores row when a selection cache asks for it. It uses the
 * StoresFragment's context and view lifecycle owner, and the presenter fixed at construction.
 */
package link.unlinked.android.tv.ui.listeners;

import app.page.sync.PageSyncPresenter;
import app.ui.adapter.StoreListAdapter;
import support.arch.android.adapter.AdapterFactory;
import link.unlinked.android.tv.ui.fragments.StoresFragment;

public final class StoreRowAdapterFactory
	implements AdapterFactory {
	/**
	 * Serves as the context source, the lifecycle owner and a constructor argument of every
	 * adapter this factory builds.
	 */
	public final StoresFragment storesFragment;
	/**
	 * Set once per factory, so each factory always builds adapters for the same presenter.
	 */
	public final PageSyncPresenter presenter;

	public StoreRowAdapterFactory(StoresFragment storesFragment, PageSyncPresenter pageSyncPresenter) {
		this.storesFragment = storesFragment;
		this.presenter = pageSyncPresenter;
	}

	@Override
	public final Object create(Object object) {
		PageSyncPresenter pageSyncPresenter = this.presenter;
		// The presenter passed in is only cast; the adapter uses the one captured at construction.
		PageSyncPresenter pageSyncPresenter2 = (PageSyncPresenter)object;
		// requireContext throws IllegalStateException when the fragment is detached;
		// getViewLifecycleOwner throws when no view exists.
		return new StoreListAdapter(storesFragment.requireContext(), storesFragment.getViewLifecycleOwner(), storesFragment, pageSyncPresenter);
	}
}
