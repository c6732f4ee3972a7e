/*
 * Identity function that casts its input to ItemAdapter and returns it unchanged; other types
 * throw ClassCastException and null passes through. INSTANCE is shared because the mapper holds no
 * state.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import app.ui.adapter.ItemAdapter;

public final
class DownloadsRowObjectMapper
	implements Function {
	public static final DownloadsRowObjectMapper INSTANCE =
		new DownloadsRowObjectMapper();

	@Override
	public final Object apply(Object object) {
		ItemAdapter itemAdapter = (ItemAdapter)object;
		return itemAdapter;
	}
}
