/*
 * Abstract base binding for a form with create and cancel buttons, two text inputs, a progress
 * indicator, an input layout and several text views, each stored as a final field. Subclasses must
 * pass views in the order of the constructor parameters, not in the order the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton create;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView firstMessageText;

  @NonNull
  public final TextView firstStoreText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  /**
   * Twelve view parameters follow the shared three. Create and cancel are both MaterialButton and
   * the two inputs are both TextInputEditText, so swapping either pair in a subclass still
   * compiles.
   */
  public EditFormBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final MaterialButton create, final MaterialButton cancel, final TextInputEditText codeInput,
      final TextInputEditText passwordInput, final LinearProgressIndicator progress, final LinearLayout layout,
      final TextInputLayout inputLayout, final TextView label, final TextView firstMessageText,
      final TextView firstStoreText, final TextView errorText, final TextView messageText) {
    super(component, root, localFieldCount);
    this.create = create;
    this.cancel = cancel;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.progress = progress;
    this.inputLayout = inputLayout;
    this.firstMessageText = firstMessageText;
    this.firstStoreText = firstStoreText;
    this.errorText = errorText;
    this.messageText = messageText;
  }
}
