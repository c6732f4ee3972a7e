package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import link.unlinked.android.tv.widgets.TVButton;

/**
 * Base for a row of TVButtons. The parameter order differs from the field order.
 */
public abstract class TvButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final TVButton button;

  @NonNull
  public final TVButton b2;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TVButton set;

  @NonNull
  public final TVButton del;

  @NonNull
  public final TVButton ed;

  /**
   * All the buttons share one type, so a caller passing them out of order assigns the wrong
   * buttons without any error.
   */
  public TvButtonRowBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final TVButton button, final TVButton b2, final TVButton set, final TVButton del, final TVButton ed,
      final TVButton lastButton, final LinearLayout buttons, final LinearLayout layout) {
    super(component, root, localFieldCount);
    this.button = button;
    this.b2 = b2;
    this.buttons = buttons;
    this.set = set;
    this.del = del;
    this.ed = ed;
  }
}
