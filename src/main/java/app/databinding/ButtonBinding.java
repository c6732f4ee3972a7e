/*
 * Abstract base binding that exposes one Material button from a subclass's layout as a final
 * field, set once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * A subclass supplies the button after casting it from its mapped view array.
   */
  public ButtonBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final MaterialButton button) {
    super(component, root, localFieldCount);
    this.button = button;
  }
}
