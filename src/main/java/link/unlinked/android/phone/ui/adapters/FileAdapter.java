/*
 * Lists file entries backed by DownloadPresenter items, using the same diff-then-swap submit as
 * the other adapters. Each row inflates a player card, wraps that one binding in both a status
 * holder and a file holder, and wires click and long-click listeners to the shared handler. On
 * bind the row subscribes to its presenter, watches the presenter's action stream through its own
 * lifecycle owner, fills the file fields and writes a subtitle built from the presenter's item.
 * destroy unsubscribes before the base class ends the owner.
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

import app.download.ui.DownloadStatusBinder;
import app.download.ui.FileItemBinder;
import app.download.ui.DownloadUiHelper;
import app.download.control.DownloadActionBus;
import app.download.control.DownloadPresenter;
import app.ui.bindings.FileClickListener;
import app.ui.bindings.FileDiffCallback;
import app.ui.bindings.FileLongClickListener;
import app.ui.bindings.FileObserver;
import app.ui.bindings.ItemCallback;
import app.ui.binding.OptionalMapper;
import app.databinding.PlayerCardBinding;

import link.unlinked.R;

public class FileAdapter
        extends BaseAdapter<DownloadPresenter>
        implements AdapterFacade.Callback {

    public final ItemCallback<FileViewHolder> clickHandler;

    public FileAdapter(ItemCallback<FileViewHolder> itemClickHandler) {
        clickHandler = itemClickHandler;
    }

    @Override
    @CallSuper
    public void submitList(@NonNull List list, @Nullable Object callback) {
        // A null callback falls back to a FileDiffCallback over this adapter and the new list.
        DiffUtil.Callback diffCallback = (DiffUtil.Callback) callback;

        DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(diffCallback == null ? new FileDiffCallback(this, list) : diffCallback);


        // Items change only after calculateDiff, and notices go out only after the swap, so each
        // side sees the list it expects.
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public void onChanged(final int position, final int count) { }

    public FileViewHolder createViewHolder(ViewGroup parent) {
        PlayerCardBinding binding =
                (PlayerCardBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ed, parent, false);

        return new FileViewHolder(binding, clickHandler);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class FileViewHolder extends BaseViewHolder<DownloadPresenter> {

        public static final int TYPE3 = 0;

        public final DownloadStatusBinder.DownloadStatusHolder statusHolder;
        public final DownloadStatusBinder statusBinder = new DownloadStatusBinder();

        public final FileItemBinder.FileItemHolder fileHolder;
        public final FileItemBinder fileBinder = new FileItemBinder();

        /**
         * Kept so bind can reach subtitleText directly.
         */
        public final PlayerCardBinding binding;

        public FileViewHolder(final PlayerCardBinding itemBinding, ItemCallback<FileViewHolder> clickHandler) {
            super(itemBinding.mRoot);
            binding = itemBinding;
            statusHolder = new DownloadStatusBinder.DownloadStatusHolder(itemBinding);
            fileHolder = new FileItemBinder.FileItemHolder(itemBinding);

            itemBinding.titleText.setSelected(true);
            itemBinding.subtitleText.setSelected(true);

            /* Listeners */
            itemBinding.mRoot.setOnClickListener(new FileClickListener(this, clickHandler));
            itemBinding.mRoot.setOnLongClickListener(new FileLongClickListener(this, clickHandler));
        }

        @Override
        public void bind(final DownloadPresenter item) {
            super.bind(item);

            // Paired with unsubscribe in destroy. The action stream needs the observable to be a
            // DownloadActionBus or the cast throws, and throttleLast hands the observer at most
            // the latest action each second.
            item.subscribe(this, true);

            /* Response going to the listeners */
            LiveDataUtils.fromStream(((DownloadActionBus) item.observable).actionSubject.subject.throttleLast(1L, TimeUnit.SECONDS).map(OptionalMapper.INSTANCE))
                    .observe(getLifecycleOwner(),
                            new FileObserver(this));

            fileBinder.bindFile(fileHolder, item.item);

            // Written after bindFile, so this subtitle replaces any text bindFile set on the same
            // view.
            binding.subtitleText.setText(DownloadUiHelper.buildFileSubtitle(item.item));
        }

        @Override
        public void destroy() {
            // Runs before super.destroy, while the holder still has its item and owner; calling it
            // before any bind throws on the null item.
            item.unsubscribe(this);
            super.destroy();
        }
    }
}
