package support.arch.android.adapter;

import engine.arch.android.SelectionCache;

/**
 * {@link SelectionCache.Factory} under the TV stores adapter factory's import.
 */
public interface AdapterFactory extends SelectionCache.Factory {
}
