/*
 * Puts item lists into either a leanback ArrayObjectAdapter or a RecyclerView adapter, and keeps
 * its own copy in items so that a single item can later be found and redrawn by position. Every
 * list setter ends in setItems(List, D), and every single-item refresh ends in notifyItemChanged.
 * Both do nothing once the owner's lifecycle is DESTROYED. The adapter is fixed at construction,
 * and each call branches on its type, so a RecyclerView adapter passed in must also implement
 * Callback.
 */
package android.lifecycle.viewmodel;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ObjectAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One way to put items into a leanback ArrayObjectAdapter or a RecyclerView adapter (which takes
 * them through {@link Callback}), diffed with a D when one is given. Items that come after the
 * owner (a view lifecycle) is destroyed are dropped.
 */
public class AdapterFacade<T, D> {

    /**
     * A RecyclerView adapter that takes a whole list; a null callback lets it diff by itself.
     */
    public interface Callback {
        void submitList(List list, Object callback);
    }

    /**
     * A row that exposes its view model.
     */
    public interface ViewModelRow {
        ViewModel getViewModel();
    }

    public final LifecycleOwner owner;
    public final Object wrappedAdapter;
    /**
     * The list last handed to the adapter. It starts empty, so notifyItemChanged before any
     * setItems finds no position and returns.
     */
    public List<T> items = new ArrayList<>();

    public AdapterFacade(LifecycleOwner owner, ObjectAdapter adapter) {
        this(owner, (Object) adapter);
    }

    public AdapterFacade(LifecycleOwner owner, RecyclerView.Adapter<?> adapter) {
        this(owner, (Object) adapter);
    }

    private AdapterFacade(LifecycleOwner owner, Object adapter) {
        this.owner = owner;
        this.wrappedAdapter = adapter;
    }

    public void setItems(List<T> items, D diff) {
        // Checked before items is replaced, so a destroyed owner leaves both the copy and the
        // adapter untouched.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The copy keeps later changes to the caller's list out of what the adapter shows and what
        // indexOf searches.
        this.items = new ArrayList<>(items);
        // For leanback, diff must be a DiffCallback or null. Any other adapter is cast to
        // Callback, which throws ClassCastException if it does not implement it.
        if (wrappedAdapter instanceof ArrayObjectAdapter) {
            ((ArrayObjectAdapter) wrappedAdapter).setItems(this.items, (DiffCallback) diff);
        } else {
            ((Callback) wrappedAdapter).submitList(this.items, diff);
        }
    }

    /**
     * setItems, submitList and update all pass a null diff, and submitItems forwards the diff it
     * is given.
     */
    public void setItems(List<T> items) {
        setItems(items, null);
    }

    public void submitItems(List<T> items, D diff) {
        setItems(items, diff);
    }

    public void submitList(List<T> items) {
        setItems(items, null);
    }

    public void update(List<T> items) {
        setItems(items, null);
    }

    /**
     * Redraws the item where it stands.
     */
    public void notifyItemChanged(T item) {
        // indexOf uses equals, so the first equal item wins. For example, with items [a, b, a], a
        // maps to 0.
        int position = items.indexOf(item);
        if (position < 0 || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Leanback swaps in the item object at that position, while RecyclerView only rebinds the
        // position.
        if (wrappedAdapter instanceof ArrayObjectAdapter) {
            ((ArrayObjectAdapter) wrappedAdapter).replace(position, item);
        } else {
            ((RecyclerView.Adapter<?>) wrappedAdapter).notifyItemChanged(position);
        }
    }

    /**
     * update and notifyChanged are plain aliases of notifyItemChanged.
     */
    public void update(T item) {
        notifyItemChanged(item);
    }

    public void notifyChanged(T item) {
        notifyItemChanged(item);
    }
}
