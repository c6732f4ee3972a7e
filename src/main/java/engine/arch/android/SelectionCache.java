/*
 * Caches one object per key and clears the whole map when the owner it last saw is destroyed;
 * getFromCache both fills the map and tracks that owner.
 */
package engine.arch.android;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects (row adapters) made once per key for a view lifecycle: the entries are dropped when
 * that owner is destroyed, or when the fragment clears them for a new view.
 */
public class SelectionCache {

    public interface Factory {
        Object create(Object key);
    }

    public final Map<Object, Object> entries = new HashMap<>();

    /**
     * The owner the entries were made under.
     */
    public LifecycleOwner owner;

    public Object getFromCache(@NonNull LifecycleOwner owner, Object key, Factory factory) {
        Object cached = entries.get(key);
        // A factory result of null is stored but reads back as a miss, so the factory runs again
        // on the next lookup.
        if (cached == null) {
            cached = factory.create(key);
            entries.put(key, cached);
        }
        // Only a change of owner adds an observer; entries made under the previous owner stay in
        // the map.
        if (this.owner != owner) {
            this.owner = owner;
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // A destroy event from an owner that has since been replaced is ignored,
                        // so it cannot wipe entries the new owner uses.
                        if (SelectionCache.this.owner == source) {
                            entries.clear();
                            SelectionCache.this.owner = null;
                        }
                    }
                }
            });
        }
        return cached;
    }
}
