/*
 * Shared identity Function for StoreListAdapter values: it returns its input unchanged, and any
 * other type throws ClassCastException.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import app.ui.adapter.StoreListAdapter;

public final
class StoresItemIdentity
	implements Function {
	public static final StoresItemIdentity INSTANCE =
		new StoresItemIdentity();

	@Override
	public final Object apply(Object object) {
		StoreListAdapter storeListAdapter = (StoreListAdapter)object;
		return storeListAdapter;
	}
}
