/*
 * Abstract base binding for a card with an icon, a main row and three text views, each kept as a
 * final field that is set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardStatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView subtitle;

  /**
   * Subclasses must pass views in exactly this order; name, other and subtitle are all TextView,
   * so mixing those up still compiles and binds the wrong text view.
   */
  public CardStatsBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final ImageView icon, final ImageView secondIcon, final ProgressBar progressBar, final LinearLayout main,
      final TextView name, final TextView other, final TextView subtitle) {
    super(component, root, localFieldCount);
    this.icon = icon;
    this.main = main;
    this.name = name;
    this.other = other;
    this.subtitle = subtitle;
  }
}
