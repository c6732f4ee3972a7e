/*
 * Concrete binding for a card layout that maps seven child ids into slots 1 to 7 of an eight-slot
 * array, with the card itself in slot 0. The private constructor passes those views to
 * CardStatsBinding in that class's parameter order. It then registers itself on the root view and
 * runs the usual flag cycle: invalidateAll marks it dirty, hasPendingBindings reports that, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import link.unlinked.R;

public class CardItemBinding extends CardStatsBinding {
  public static final SparseIntArray viewIds;

  @NonNull
  public final MaterialCardView rootView;

  public long dirtyFlags = -1L;
  static {
    // R.id.su sits in slot 4 here but in slot 6 in ProgressItemBinding.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.nr, 1);
    viewIds.put(R.id.is, 2);
    viewIds.put(R.id.sk, 3);
    viewIds.put(R.id.su, 4);
    viewIds.put(R.id.nj, 5);
    viewIds.put(R.id.it, 6);
    viewIds.put(R.id.so, 7);
  }
  public CardItemBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    // Eight slots: slot 0 for the card root plus one for each of the seven mapped ids.
    this(component, root, mapBindings(component, root, 8, null, viewIds));
  }
  private CardItemBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // Arguments follow the base parameter order, not slot order: slot 2 becomes icon, slot 1 main,
    // slot 3 name, slot 7 other and slot 4 subtitle.
    super(component, root, 0
        , (ImageView) views[2]
        , (ImageView) views[6]
        , (ProgressBar) views[5]
        , (LinearLayout) views[1]
        , (TextView) views[3]
        , (TextView) views[7]
        , (TextView) views[4]
        );
    this.rootView = (MaterialCardView) views[0];
    this.rootView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the new binding dirty and requests a rebind, so hasPendingBindings is true until the
    // first executeBindings.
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
