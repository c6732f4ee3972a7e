/*
 * Abstract holder for the TV store form's views. TvStoreFormBinding maps the layout, casts each
 * slot and passes the views to this constructor. The constructor copies them into public final
 * fields, so callers reach the views directly for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the form's buttons, two text inputs, the progress bar, the input layout and four text
 * views.
 */
public abstract class TvStoreFormBaseBinding extends ViewDataBinding {
  public final link.unlinked.android.tv.widgets.TVButton cancel;
  public final link.unlinked.android.tv.widgets.TVButton create;
  public final TextInputEditText codeInput;
  public final TextInputEditText passwordInput;
  /**
   * A Material LinearProgressIndicator, so the layout's progress view must be that type for
   * TvStoreFormBinding's cast to succeed.
   */
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final android.widget.TextView messageText;
  public final android.widget.TextView firstStoreText;
  public final android.widget.TextView errorText;
  public final android.widget.TextView welcomeText;
  /**
   * The field inputLayout is filled from the outlinedInputLayout parameter. The TextView and
   * TextInputEditText parameters share types, so a wrong argument order still compiles but gives
   * each field a different view.
   */
  public TvStoreFormBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, link.unlinked.android.tv.widgets.TVButton cancel,
      link.unlinked.android.tv.widgets.TVButton create,
      TextInputEditText codeInput, TextInputEditText passwordInput,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.widget.LinearLayout rootLayout,
      com.google.android.material.textfield.TextInputLayout outlinedInputLayout,
      android.widget.TextView headerText, android.widget.TextView messageText,
      android.widget.TextView firstStoreText, android.widget.TextView errorText,
      android.widget.TextView welcomeText) {
    // _localFieldCount goes straight to ViewDataBinding; TvStoreFormBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set exactly once here, as final requires, and the assignments do not depend on
    // one another's order.
    this.cancel = cancel;
    this.create = create;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.inputLayout = outlinedInputLayout;
    this.messageText = messageText;
    this.firstStoreText = firstStoreText;
    this.errorText = errorText;
    this.welcomeText = welcomeText;
  }
}
