package common.android.viewmodel.cache;

import engine.arch.android.SelectionCache;

/**
 * {@link SelectionCache.Factory} under the TV downloads store factory's import.
 */
public interface ObjectFactory extends SelectionCache.Factory {
}
