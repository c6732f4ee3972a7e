/*
 * Builds and binds card rows for download items. onCreateViewHolder inflates one data-binding
 * layout and wraps it in a CardViewHolder, whose header and footer holders are both made from that
 * same binding. On bind, the holder subscribes to the item, turns the item's action stream into
 * lifecycle-scoped updates, and fills the file footer. onUnbind removes the subscription before
 * the base cleanup runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import arch.lifecycle.support.LiveDataUtils;

import java.util.concurrent.TimeUnit;

import link.unlinked.R;
import app.download.ui.DownloadStatusBinder;
import app.download.ui.FileItemBinder;
import app.databinding.ProgressItemBaseBinding;
import app.download.control.DownloadPresenter;
import app.download.control.DownloadActionBus;

public class CardPresenter extends ItemPresenter<DownloadPresenter> {
   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToParent is false, so the parent only supplies layout params and the list that owns
      // the holder attaches the view.
      final ProgressItemBaseBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.g1, parent, false);
      return new CardViewHolder(binding);
   }

   public static class CardViewHolder extends ItemHolder {
      public final DownloadStatusBinder.DownloadStatusHolder headerBinding;
      public final DownloadStatusBinder itemBinding = new DownloadStatusBinder();
      public final FileItemBinder footerAdapter = new FileItemBinder();
      public final FileItemBinder.FileItemHolder footerBinding;

      public CardViewHolder(ProgressItemBaseBinding binding) {
         super(binding.getRoot());
         headerBinding = new DownloadStatusBinder.DownloadStatusHolder(binding);
         footerBinding = new FileItemBinder.FileItemHolder(binding);
      }

      @Override
      public void bind(Object item) {
         var model = (DownloadPresenter) item;
         // super.bind must run first because the casts below read this.item rather than model,
         // which relies on the base class having stored the item.
         super.bind(model);
         model.subscribe(this, true);
         // throttleLast keeps only the latest action in each one-second window, so five actions
         // inside one second produce a single value for ValueObserver.
         LiveDataUtils.fromObservable(((DownloadActionBus) ((DownloadPresenter) this.item).observable).actionSubject.subject
               .throttleLast(1L, TimeUnit.SECONDS)
               .map(OptionalMapper.INSTANCE))
               .observe(getLifecycleOwner(), new ValueObserver(this));
         footerAdapter.bindFile(footerBinding, ((DownloadPresenter) this.item).item);
      }

      @Override
      public void onUnbind() {
         ((DownloadPresenter) item).unsubscribe(this);
         // The subscribe made in bind is undone while item still refers to the bound presenter,
         // which is before the base unbind runs.
         super.onUnbind();
      }
   }
}
