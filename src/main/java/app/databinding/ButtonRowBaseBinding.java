package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds four buttons of one row and their container.
 */
public abstract class ButtonRowBaseBinding extends ViewDataBinding {
  public final link.unlinked.android.tv.widgets.TVButton firstButton;
  public final link.unlinked.android.tv.widgets.TVButton secondButton;
  public final link.unlinked.android.tv.widgets.TVButton thirdButton;
  public final link.unlinked.android.tv.widgets.TVButton fourthButton;
  public final android.widget.LinearLayout buttonContainer;
  /**
   * All four buttons share one type, so a wrong argument order compiles without error. Callers
   * must keep the positions in step with their slot mapping.
   */
  public ButtonRowBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, link.unlinked.android.tv.widgets.TVButton firstButton,
      link.unlinked.android.tv.widgets.TVButton secondButton, link.unlinked.android.tv.widgets.TVButton thirdButton,
      link.unlinked.android.tv.widgets.TVButton fourthButton,
      android.widget.LinearLayout buttonContainer, android.widget.LinearLayout innerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.buttonContainer = buttonContainer;
  }
}
