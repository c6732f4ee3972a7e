/*
 * Abstract base binding for a scrolling screen with an app bar, collapsing toolbar and toolbar.
 * Its two Material buttons are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ScrollActionBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's second view argument, right after appBar, while donateUrlButton
   * comes from the third; a subclass must cast its slots in that order.
   */
  @NonNull
  public final MaterialButton donateButton;

  @NonNull
  public final MaterialButton donateUrlButton;

  /**
   * donateButton and donateUrlButton are both MaterialButton, so swapping them in a caller still
   * compiles and runs.
   */
  public ScrollActionBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final AppBarLayout appBar, final MaterialButton donateButton,
      final MaterialButton donateUrlButton,
      final CollapsingToolbarLayout collapsingToolbar, final ScrollView scroll, final Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.donateButton = donateButton;
    this.donateUrlButton = donateUrlButton;
  }
}
