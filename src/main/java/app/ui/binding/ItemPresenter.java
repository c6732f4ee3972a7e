package app.ui.binding;

import android.view.View;

import androidx.leanback.widget.Presenter;

import java.util.Objects;

import app.download.ui.BaseLifecycleOwner;

/**
 * Presenter for displaying a unit of data as a single object
 */
public abstract class ItemPresenter<T> extends Presenter {

    /**
     * Bind presentation logic to content of view
     * (and display bindings that are shared by multiple views)
     *
     * This method is somewhat comparable to an equivalent to "register" or "addListener".
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, Object data) {

        ItemHolder itemHolder = (ItemHolder) viewHolder;

        // Each bind gives the holder a new lifecycle owner along with the item.
        itemHolder.bind(data);
    }


    /**
     * Use to unbind presentation logic and any handlers added during bind.
     *
     * This method is somewhat comparable to an equivalent to "unregister" or "removeListener".
     */
    @Override
    public final void onUnbindViewHolder(ViewHolder viewHolder) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        // Destroys the holder's owner; subclasses release their own subscriptions before calling
        // this.
        itemHolder.onUnbind();
    }

    /**
     * Resume the holder's lifecycle when attached
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder viewHolder) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        // Attaching resumes the holder's owner, so this must fall between bind and onUnbind, or
        // getLifecycleOwner throws.
        itemHolder.getLifecycleOwner().registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    /**
     * Pause the holder's lifecycle when detached
     */
    @Override
    public void onViewDetachedFromWindow(ViewHolder viewHolder) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;

        // Detaching pauses the owner instead of destroying it, so a reattached holder can resume.
        itemHolder.getLifecycleOwner().registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);

        cancelAnimationsRecursive(viewHolder.view);
    }

    public abstract static class ItemHolder<T> extends Presenter.ViewHolder {
        public BaseLifecycleOwner lifecycleOwner;

        public T item;

        /**
         * Construct holder for the given view
         */
        public ItemHolder(View view) {
            super(view);
        }

        public BaseLifecycleOwner getLifecycleOwner() {

            BaseLifecycleOwner owner = this.lifecycleOwner;
            // Throws before bind and after onUnbind, when the field is null.
            Objects.requireNonNull(owner);
            return owner;
        }

        /**
         * Create a lifecycle owner to manage lifecycle events and set object to view
         */
        public void bind(T item) {
            // A new owner every time, because onUnbind destroys the previous one and clears it.
            this.lifecycleOwner = new BaseLifecycleOwner();

            // Check lifecycle owner is set
            this.getLifecycleOwner();

            // Initialize item
            this.item = item;
        }

        /**
         * End lifecycle events
         */
        public void onUnbind() {
            BaseLifecycleOwner owner = this.lifecycleOwner;
            // Unbinding twice throws, because the first call clears the owner.
            Objects.requireNonNull(owner);

            // End lifecycle
            owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);

            // Clear reference
            this.lifecycleOwner = null;
        }

    }

}
