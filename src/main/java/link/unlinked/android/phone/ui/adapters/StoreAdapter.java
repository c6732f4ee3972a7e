/*
 * Lists stored pages as title and subtitle rows backed by PagePresenter items, with the same
 * diff-then-swap submit as the other adapters. On bind a row publishes itself to its presenter and
 * observes the page result, the failure flag and the loading flag through its own lifecycle owner.
 * It then applies the current value of each at once, so the row reflects state already reached.
 * The three bind methods each overwrite the title only when their value is set, so whichever
 * writes last decides what shows.
 */
package link.unlinked.android.phone.ui.adapters;

import android.lifecycle.viewmodel.AdapterFacade;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.LiveDataUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import app.cache.Credentials;
import app.cache.Listing;
import app.download.ui.DownloadUiHelper;
import app.ui.bindings.ItemCallback;
import app.ui.bindings.StoreClickListener;
import app.ui.bindings.StoreDiffCallback;
import app.ui.bindings.StoreFailedObserver;
import app.ui.bindings.StoreLongClickListener;
import app.ui.bindings.StoreLoadingObserver;
import app.ui.bindings.StoreListingObserver;
import app.page.load.PageLoadState;
import app.page.load.PagePresenter;
import app.databinding.TextPairBinding;

import link.unlinked.R;

public class StoreAdapter
        extends BaseAdapter<PagePresenter>
        implements AdapterFacade.Callback {

    public final ItemCallback<StoreViewHolder> clickHandler;

    public StoreAdapter(ItemCallback<StoreViewHolder> clickHandler) {
        this.clickHandler = clickHandler;
    }


    @Override
    @CallSuper
    public void submitList(@NonNull List list, @Nullable Object callback) {
        DiffUtil.Callback diffCallback = (DiffUtil.Callback) callback;
        // Falls back to a StoreDiffCallback over this adapter and the new list when no callback is
        // given.
        DiffUtil.Callback resolvedCallback = diffCallback == null ? new StoreDiffCallback(this, list) : diffCallback;
        list.size();

        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(resolvedCallback);


        // The diff was computed against the old items; the swap must come before dispatch so the
        // view reads the new list.
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public void onChanged(final int position, final int count) { }

    public StoreViewHolder createViewHolder(ViewGroup parent) {
        TextPairBinding binding =
                (TextPairBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ef, parent, false);

        return new StoreViewHolder(binding, clickHandler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class StoreViewHolder extends BaseViewHolder<PagePresenter> {

        public final TextPairBinding binding;

        public StoreViewHolder(@NonNull final TextPairBinding binding, ItemCallback<StoreViewHolder> clickHandler) {
            super(binding.mRoot);
            this.binding = binding;

            binding.titleText.setSelected(true);
            binding.subtitleText.setSelected(true);

            /* Listeners */
            binding.mRoot.setOnClickListener(new StoreClickListener(this, clickHandler));
            binding.mRoot.setOnLongClickListener(new StoreLongClickListener(this, clickHandler));
        }

        @Override
        public void bind(final PagePresenter item) {
            super.bind(item);

            // Published here and unpublished in destroy. The three observers below need the
            // presenter's observable to be a PageLoadState, or each cast throws.
            item.publish(this, true);

            /* Response */
            LiveDataUtils.fromValueHolder(((PageLoadState) item.observable).pageResult)
                    .observe(getLifecycleOwner(), new StoreListingObserver(this));

            LiveDataUtils.fromValueHolder(((PageLoadState) item.observable).failed)
                    .observe(getLifecycleOwner(), new StoreFailedObserver(this));

            LiveDataUtils.fromValueHolder(((PageLoadState) item.observable).loading)
                    .observe(getLifecycleOwner(), new StoreLoadingObserver(this));

            // Order decides the final text. With loading true, failed true and a listing present,
            // the title ends as the listing name, since bindInfo runs last.
            bindEnabled(((PageLoadState) item.observable).loading.value);
            bindVerified(((PageLoadState) item.observable).failed.value);
            bindInfo(((PageLoadState) item.observable).pageResult.value);
        }

        @Override
        public void destroy() {
            item.unpublish(this);
            super.destroy();
        }

        @MainThread
        public final void bindVerified(@Nullable Boolean verified) {
            // Both null and false leave the row untouched; only true writes. The page must be set
            // or requireNonNull throws, and its identifier is upper-cased in the default locale
            // before it fills the subtitle format.
            if (verified != null && verified) {
                binding.titleText.setText(R.string.hu);
                final Credentials page = Objects.requireNonNull(item.page);
                TextView view = binding.subtitleText;
                view.setText(view.getContext()
                        .getString(R.string.ht, page.getIdentifier().toUpperCase()));
            }
        }

        @MainThread
        public final void bindInfo(Listing info) {
            // A null listing leaves the row as it is. Otherwise the title takes the listing name
            // and the subtitle is built from the listing and the page, which must not be null.
            if (info != null) {
                final Credentials page = Objects.requireNonNull(item.page);
                binding.titleText.setText(info.name);
                binding.subtitleText.setText(DownloadUiHelper.buildFolderSubtitle(info, page));
            }
        }

        @MainThread
        public final void bindEnabled(@Nullable Boolean loading) {
            // Only true writes: the title gets a fixed string and the subtitle is cleared.
            if (loading != null && loading) {
                binding.titleText.setText(R.string.h9);
                binding.subtitleText.setText(null);
            }
        }
    }
}
