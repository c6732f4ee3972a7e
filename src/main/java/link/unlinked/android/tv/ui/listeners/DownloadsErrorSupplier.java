/*
 * Shared Supplier that returns a new IllegalAccessError, without throwing it, on each get call.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Supplier;

public final
class DownloadsErrorSupplier
	implements Supplier {
	public static final DownloadsErrorSupplier INSTANCE =
		new DownloadsErrorSupplier();

	@Override
	public final Object get() {
		return new IllegalAccessError();
	}
}
