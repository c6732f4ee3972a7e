package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the form's buttons, two text inputs, the progress bar, the input layout and four text
 * views.
 */
public abstract class TvStoreFormBaseBinding extends ViewDataBinding {
  public final link.unlinked.android.tv.widgets.TVButton firstButton;
  public final link.unlinked.android.tv.widgets.TVButton secondButton;
  public final TextInputEditText inputField;
  public final TextInputEditText secondInputField;
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
  public final com.google.android.material.textfield.TextInputLayout inputLayout;
  public final android.widget.TextView textOne;
  public final android.widget.TextView textTwo;
  public final android.widget.TextView textThree;
  public final android.widget.TextView textFour;
  /**
   * The field inputLayout is filled from the outlinedInputLayout parameter. The TextView and
   * TextInputEditText parameters share types, so a wrong argument order still compiles but gives
   * each field a different view.
   */
  public TvStoreFormBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, link.unlinked.android.tv.widgets.TVButton firstButton,
      link.unlinked.android.tv.widgets.TVButton secondButton,
      TextInputEditText inputField, TextInputEditText secondInputField,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      android.widget.LinearLayout rootLayout,
      com.google.android.material.textfield.TextInputLayout outlinedInputLayout,
      android.widget.TextView headerText, android.widget.TextView textOne,
      android.widget.TextView textTwo, android.widget.TextView textThree,
      android.widget.TextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField = inputField;
    this.secondInputField = secondInputField;
    this.progressBar = progressBar;
    this.inputLayout = outlinedInputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
