/*
 * Base for list adapters that keep their rows' items in one list and give each bound row its own
 * lifecycle owner. Binding a holder creates a fresh owner, attaching its view moves that owner to
 * resumed, detaching moves it to paused, and recycling destroys it and drops the reference. The
 * adapter also observes a host lifecycle, and on that host's destroy event it empties the list and
 * tells the view everything changed. Every holder it handles must extend BaseViewHolder, since
 * each callback casts to it.
 */
package link.unlinked.android.phone.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.download.ui.BaseLifecycleOwner;

public abstract class BaseAdapter<T>
        extends RecyclerView.Adapter
        implements DefaultLifecycleObserver {

    /**
     * Read by getItemCount and onBindViewHolder; subclasses replace its contents when a list is
     * submitted.
     */
    public final List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The create through stop callbacks only forward to the interface defaults; onDestroy is the
     * one host event this adapter acts on.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // bind must have run for this holder, or getLifecycleOwner throws.
        super.onViewAttachedToWindow((BaseViewHolder)holder);
        ((BaseViewHolder)holder).getLifecycleOwner().registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder)holder).getLifecycleOwner().registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onViewDetachedFromWindow((BaseViewHolder)holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((BaseViewHolder)holder).destroy();
        // destroy runs first, ending the owner and clearing lifecycleOwner before super sees the
        // holder.
        super.onViewRecycled((BaseViewHolder)holder);
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public static final int TYPE = 0;

        public T item;
        /**
         * Null before the first bind and after destroy; getLifecycleOwner throws while it is null.
         */
        public BaseLifecycleOwner lifecycleOwner;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(T item) {
            // each bound item gets its own lifecycle owner
            lifecycleOwner = new BaseLifecycleOwner();
            // Only checks that lifecycleOwner was set; requireNonNull throws otherwise.
            getLifecycleOwner();

            this.item = item;
        }

        public void destroy() {
            // Calling destroy twice, or before bind, throws because lifecycleOwner is null.
            getLifecycleOwner().registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            // Clearing it means the next bind starts a fresh owner instead of reusing a destroyed
            // one.
            lifecycleOwner = null;
        }

        @NonNull
        public BaseLifecycleOwner getLifecycleOwner() {
            return Objects.requireNonNull(lifecycleOwner);
        }
    }
}
