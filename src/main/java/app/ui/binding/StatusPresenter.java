/*
 * Presents ActionPresenter items as progress cards drawn by a DownloadItemBinder. On bind, each
 * StatusHolder subscribes to its ActionPresenter and turns the presenter's update stream into
 * LiveData, observed by an ItemObserver under the holder's per-bind lifecycle owner. The stream is
 * cut to the latest value per second and unwrapped by OptionalMapper. On unbind, the holder
 * unsubscribes before ItemHolder ends that lifecycle.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.Presenter;

import java.util.concurrent.TimeUnit;

import download.presenter.action.ActionPresenter;
import app.download.presenter.action.ActionState;
import app.download.ui.DownloadItemBinder;
import app.databinding.ProgressCardBaseBinding;

import link.unlinked.R;

import engine.arch.android.LiveDataUtils;

/**
 * A view that displays the current state of a download
 */
public class StatusPresenter extends ItemPresenter<ActionPresenter> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // Create and bind to view's layout with event handlers
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ProgressCardBaseBinding binding = (ProgressCardBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.g0, parent, false);

        return new StatusHolder(binding);
    }

    /**
     * Represent an active download in a recycler view
     */
    public static class StatusHolder extends ItemPresenter.ItemHolder {

        public final DownloadItemBinder helper;

        public final DownloadItemBinder.ViewHolder helperHolder;

        public StatusHolder(ProgressCardBaseBinding binding) {
            super(binding.mRoot);

            this.helper = new DownloadItemBinder();
            this.helperHolder = new DownloadItemBinder.ViewHolder(binding);
        }

        @Override
        public void bind(Object item) {
            // super.bind must run first, because it creates the lifecycle owner that the
            // observation below needs and stores the item that onUnbind reads.
            super.bind(item);

            ActionPresenter status = (ActionPresenter) item;

            // Subscribe this holder to the presenter
            status.subscribe(this, true);

            // Observe download updates
            LiveDataUtils.toLiveData(((ActionState) status.observable).source.updates.throttleLast(1L, TimeUnit.SECONDS)
                            .map(OptionalMapper.INSTANCE))
                    .observe(getLifecycleOwner(), new ItemObserver(this));
        }

        @Override
        public void onUnbind() {

            // Unsubscribe this holder from the presenter
            ((ActionPresenter) item).unsubscribe(this);
            // super.onUnbind sends ON_DESTROY to this bind's lifecycle owner, which detaches the
            // ItemObserver from its LiveData.
            super.onUnbind();
        }
    }

}
