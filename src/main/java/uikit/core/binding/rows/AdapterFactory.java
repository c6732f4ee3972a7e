package uikit.core.binding.rows;

import engine.arch.android.SelectionCache;

/**
 * {@link SelectionCache.Factory} under the TV store row factory's import.
 */
public interface AdapterFactory extends SelectionCache.Factory {
}
