/*
 * Concrete binding for a card layout holding one TVButton, whose id is mapped to slot 1 of a
 * two-slot array, with the card root in slot 0. It passes the button to TvButtonWrapperBinding,
 * tags the root with itself and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import link.unlinked.R;
import link.unlinked.android.tv.widgets.TVButton;

public class TvCardBinding extends TvButtonWrapperBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final MaterialCardView rootView;

  public long dirtyFlags = -1L;
  static {
    viewIds = new SparseIntArray();
    // Same map as TvCardAltBinding; the two differ only in which base class receives the button.
    viewIds.put(R.id.ch, 1);
  }
  public TvCardBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 2, null, viewIds));
  }
  private TvCardBinding(final DataBindingComponent component, final View root, final Object[] views) {
    super(component, root, 0
        , (TVButton) views[1]
        );
    this.rootView = (MaterialCardView) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind once the root is tagged.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
