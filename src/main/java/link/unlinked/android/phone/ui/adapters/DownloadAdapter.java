/*
 * Lists download entries backed by ActionPresenter items. submitList diffs the new list against
 * the current one, swaps the items, and then sends the diff as fine-grained change notices. Each
 * row inflates a card, wraps it in a DownloadItemBinder holder and wires click and long-click
 * listeners to the shared handler. On bind the row subscribes to its presenter and watches the
 * presenter's result stream through its own lifecycle owner; destroy unsubscribes before the base
 * class ends that owner.
 */
package link.unlinked.android.phone.ui.adapters;

import android.lifecycle.viewmodel.AdapterFacade;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.LiveDataUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.download.ui.DownloadItemBinder;
import app.ui.bindings.DownloadClickListener;
import app.ui.bindings.DownloadDiffCallback;
import app.ui.bindings.DownloadLongClickListener;
import app.ui.bindings.DownloadObserver;
import app.ui.bindings.ItemCallback;
import app.ui.binding.OptionalMapper;
import app.databinding.DownloadCardBaseBinding;
import download.presenter.action.ActionPresenter;
import download.presenter.action.ActionResultStore;

import link.unlinked.R;

public class DownloadAdapter
        extends BaseAdapter<ActionPresenter>
        implements AdapterFacade.Callback {

    public final ItemCallback<DownloadViewHolder> clickHandler;

    public DownloadAdapter(ItemCallback<DownloadViewHolder> itemClickHandler) {
        clickHandler = itemClickHandler;
    }


    @Override
    @CallSuper
    public void submitList(@NonNull List list, @Nullable Object callback) {
        // A null callback falls back to a DownloadDiffCallback over this adapter and the new list;
        // any other value must be a DiffUtil.Callback or the cast throws.
        DiffUtil.Callback diffCallback = (DiffUtil.Callback) callback;

        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(diffCallback == null ? new DownloadDiffCallback(this, list) : diffCallback);

        // The diff is computed before the swap, so a callback reading the adapter still sees the
        // old items; the updates go out after it, so the view reads the new ones.
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public void onChanged(final int position, final int count) { }

    public DownloadViewHolder createViewHolder(ViewGroup parent) {
        DownloadCardBaseBinding binding =
                (DownloadCardBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ec, parent, false);

        return new DownloadViewHolder(binding, clickHandler);
    }

    /**
     * viewType is ignored; every row uses the same card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class DownloadViewHolder extends BaseViewHolder<ActionPresenter> {

        public static final int TYPE2 = 0;

        public final DownloadItemBinder.ViewHolder itemHolder;
        public final DownloadItemBinder itemBinder = new DownloadItemBinder();

        public DownloadViewHolder(final DownloadCardBaseBinding itemBinding, ItemCallback<DownloadViewHolder> clickHandler) {
            super(itemBinding.mRoot);
            this.itemHolder = new DownloadItemBinder.ViewHolder(itemBinding);

            // Selecting the texts lets them scroll if their layout uses marquee ellipsizing.
            itemHolder.title.setSelected(true);
            itemHolder.subtitle.setSelected(true);

            /* Listeners */
            itemBinding.mRoot.setOnClickListener(new DownloadClickListener(this, clickHandler));
            itemBinding.mRoot.setOnLongClickListener(new DownloadLongClickListener(this, clickHandler));
        }

        @Override
        public void bind(final ActionPresenter item) {
            // super.bind must come first; it creates the lifecycle owner that getLifecycleOwner relies
            // on below.
            super.bind(item);

            // Subscribed here and unsubscribed in destroy, one subscription per bind. The result
            // stream needs the presenter's observable to be an ActionResultStore or the cast
            // throws, and throttleLast hands the observer at most the latest value each second.
            item.subscribe(this, true);

            /* Response */
            LiveDataUtils.fromStream(((ActionResultStore) item.observable).resultSubject.subject.throttleLast(1L, TimeUnit.SECONDS).map(OptionalMapper.INSTANCE))
                    .observe(getLifecycleOwner(),
                            new DownloadObserver(this));
        }

        @Override
        public void destroy() {
            item.unsubscribe(this);
            super.destroy();
        }
    }
}
