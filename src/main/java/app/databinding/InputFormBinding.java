/*
 * Abstract base binding for a form with cancel and ok buttons and one text input, kept as final
 * fields that are set once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextInputEditText text;

  /**
   * Subclasses must pass cancel before ok; both are MaterialButton, so reversing them still
   * compiles and wires each field to the other button.
   */
  public InputFormBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final MaterialButton cancel, final MaterialButton ok, final TextInputEditText text,
      final LinearLayout layout, final TextView title, final TextView subtitle) {
    super(component, root, localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.text = text;
  }
}
