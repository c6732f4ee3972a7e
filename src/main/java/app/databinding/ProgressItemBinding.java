/*
 * Binds a progress card that shares the ids ix, nw, sr, nk, iw and su with DownloadCardBinding but
 * maps them to different slots. mapBindings fills a seven-slot array. The private constructor
 * casts the slots into ProgressItemBaseBinding's parameters and keeps slot 0 as rootView.
 * dirtyFlags, under this instance's monitor, tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import link.unlinked.R;

/**
 * Card binding with six mapped children. It holds no variables, so binding only resets the dirty
 * flag.
 */
public class ProgressItemBinding extends ProgressItemBaseBinding {
  public static final SparseIntArray viewIds;

  /**
   * Slot 0 of the mapped array, assigned once after the super call.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Starts with all bits set, so a new instance reports pending work until invalidateAll narrows
   * the flag to 0x1.
   */
  public long dirtyFlags = -1L;
  static {
    // Keys are view ids and values are slots in the views array. Slot 0 is the root, so six ids
    // need 7 slots.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ix, 1);
    viewIds.put(R.id.nw, 2);
    viewIds.put(R.id.sr, 3);
    viewIds.put(R.id.nk, 4);
    viewIds.put(R.id.iw, 5);
    viewIds.put(R.id.su, 6);
  }
  /**
   * component may be null, as its annotation allows; root is passed to mapBindings to be walked
   * and to the private constructor to be tagged.
   */
  public ProgressItemBinding(@Nullable final DataBindingComponent component, @NonNull final View root) {
    this(component, root, mapBindings(component, root, 7, null, viewIds));
  }
  private ProgressItemBinding(final DataBindingComponent component, final View root, final Object[] views) {
    // Arguments follow the base constructor's parameter order, not slot order. If a view's type
    // changes in the layout, its cast throws here.
    super(component, root, 0
        , (ImageView) views[5]
        , (ImageView) views[1]
        , (LinearProgressIndicator) views[4]
        , (FrameLayout) views[2]
        , (TextView) views[3]
        , (TextView) views[6]
        );
    this.rootView = (MaterialCardView) views[0];
    this.rootView.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, so every final field is set before requestRebind is called.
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
      // True both for the initial -1 and for the 0x1 that invalidateAll sets; executeBindings
      // returns it to 0.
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
