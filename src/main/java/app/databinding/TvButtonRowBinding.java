/*
 * Abstract base binding for a row of TV buttons, back, cancel all, delete all, pause all and
 * resume all, plus the layout that holds them. These are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import link.unlinked.android.tv.widgets.TVButton;

public abstract class TvButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final TVButton backButton;

  @NonNull
  public final TVButton cancelAllButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TVButton deleteAllButton;

  @NonNull
  public final TVButton pauseAllButton;

  @NonNull
  public final TVButton resumeAllButton;

  /**
   * All six TVButton parameters share one type, so a subclass that passes them out of order still
   * compiles and binds the wrong button to a field.
   */
  public TvButtonRowBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final TVButton backButton, final TVButton cancelAllButton, final TVButton deleteAllButton,
      final TVButton pauseAllButton, final TVButton resumeAllButton,
      final TVButton lastButton, final LinearLayout buttons, final LinearLayout layout) {
    super(component, root, localFieldCount);
    this.backButton = backButton;
    this.cancelAllButton = cancelAllButton;
    this.buttons = buttons;
    this.deleteAllButton = deleteAllButton;
    this.pauseAllButton = pauseAllButton;
    this.resumeAllButton = resumeAllButton;
  }
}
