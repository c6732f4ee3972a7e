/*
 * Shared factory that builds a new PagePresenter over the application's services on each create
 * call.
 */
package link.unlinked.android.tv.ui.listeners;

import link.unlinked.android.core.Application;
import app.page.load.PagePresenter;
import support.arch.android.factory.ViewModelCreator;

public final class AddStoreViewModelProvider
	implements ViewModelCreator {
	public static final AddStoreViewModelProvider INSTANCE;

	static {
		AddStoreViewModelProvider addStoreViewModelProvider;
		INSTANCE = addStoreViewModelProvider = new AddStoreViewModelProvider();
	}

	@Override
	public final Object create() {
		// Reads Application.instance, so the application must be initialized before create is
		// called.
		return new PagePresenter(Application.instance.services, true);
	}
}
