/*
 * Leanback presenter for page sync cards. Each card is inflated from R.layout.g7, and its holder
 * subscribes to the PageSyncPresenter it is bound to. The holder observes that presenter's failed
 * flag and its listing under the holder's lifecycle owner, and unsubscribes on unbind. The same
 * long-click bridge object is shared by every holder this presenter creates.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import arch.lifecycle.support.LiveDataUtils;

import link.unlinked.R;
import app.download.ui.ViewObjectPredicate;
import app.databinding.TextPairBaseBinding;
import app.page.sync.PageSyncPresenter;
import app.page.sync.PageSyncState;

/**
 * Item presenter for page sync cards. The bridge given here goes to every holder for long-click
 * handling.
 */
public class PageCardPresenter extends ItemPresenter<PageSyncPresenter> {
   public final ViewObjectPredicate presenterBridge;

   public PageCardPresenter(ViewObjectPredicate presenterBridge) {
      this.presenterBridge = presenterBridge;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      final TextPairBaseBinding binding =
            DataBindingUtil.inflate(inflater, R.layout.g7, parent, false);
      return new ItemViewHolder(binding, presenterBridge);
   }

   public static class ItemViewHolder extends ItemHolder {
      public final TextPairBaseBinding binding;

      public ItemViewHolder(TextPairBaseBinding binding, ViewObjectPredicate presenterBridge) {
         super(binding.getRoot());
         this.binding = binding;
         // Long clicks anywhere on the card go through the bridge from the presenter.
         binding.getRoot().setOnLongClickListener(new LongClickListener(this, presenterBridge));
      }

      @Override
      public void bind(Object item) {
         // The item must be a PageSyncPresenter, or the cast throws ClassCastException.
         var model = (PageSyncPresenter) item;
         super.bind(model);
         model.subscribe(this, true);
         // Present and detail are separate streams, each observed under the holder's lifecycle
         // owner.
         LiveDataUtils.fromObservable(((PageSyncState) ((PageSyncPresenter) this.item).state).page.failed)
               .observe(getLifecycleOwner(), new PresentObserver(this));
         LiveDataUtils.fromObservable(((PageSyncState) ((PageSyncPresenter) this.item).state).page.detail)
               .observe(getLifecycleOwner(), new DetailObserver(this));
      }

      @Override
      public void onUnbind() {
         // Undoes the subscribe made in bind.
         super.onUnbind();
         ((PageSyncPresenter) item).unsubscribe(this);
      }
   }
}
