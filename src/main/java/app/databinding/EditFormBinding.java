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

/**
 * Base for an edit form. The buttons, inputs, progress bar and labels are each set once by the
 * subclass.
 */
public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton create;

  @NonNull
  public final MaterialButton diff;

  @NonNull
  public final TextInputEditText edn;

  @NonNull
  public final TextInputEditText edp;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView sp;

  @NonNull
  public final TextView ss;

  @NonNull
  public final TextView sta;

  @NonNull
  public final TextView st;

  /**
   * Twelve views in a fixed order. ExtendedFormBinding casts its slots to match, so any reorder
   * must change both.
   */
  public EditFormBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final MaterialButton create, final MaterialButton diff, final TextInputEditText edn,
      final TextInputEditText edp, final LinearProgressIndicator progress, final LinearLayout layout,
      final TextInputLayout inputLayout, final TextView label, final TextView sp, final TextView ss,
      final TextView sta, final TextView st) {
    super(component, root, localFieldCount);
    this.create = create;
    this.diff = diff;
    this.edn = edn;
    this.edp = edp;
    this.progress = progress;
    this.inputLayout = inputLayout;
    this.sp = sp;
    this.ss = ss;
    this.sta = sta;
    this.st = st;
  }
}
