/*
 * Keeps final references to the two TV buttons and the text input of an edit form. The constructor
 * fills them after it passes component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBaseBinding extends ViewDataBinding {
  public final link.unlinked.android.tv.widgets.TVButton primaryButton;
  public final link.unlinked.android.tv.widgets.TVButton secondaryButton;
  public final TextInputEditText inputField;
  /**
   * A subclass must pass these views already cast to the declared types, and whatever it passes,
   * including null, is stored as given.
   */
  public EditFormBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, link.unlinked.android.tv.widgets.TVButton primaryButton,
      link.unlinked.android.tv.widgets.TVButton secondaryButton,
      TextInputEditText inputField, android.widget.LinearLayout rootLayout,
      android.widget.TextView titleText, android.widget.TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.inputField = inputField;
  }
}
