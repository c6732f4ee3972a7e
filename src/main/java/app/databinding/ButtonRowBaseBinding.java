/*
 * Holds typed references to the four TV buttons and the container of a button row. A subclass
 * finds these views and hands them to the constructor, which passes component, root and field
 * count up to ViewDataBinding before it fills the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {
  public final link.unlinked.android.tv.widgets.TVButton backButton;
  public final link.unlinked.android.tv.widgets.TVButton categoryButton;
  public final link.unlinked.android.tv.widgets.TVButton sortOrderButton;
  public final link.unlinked.android.tv.widgets.TVButton sortKeyButton;
  public final android.widget.LinearLayout buttonContainer;
  /**
   * The fields are final, so this is the only place they are set. A subclass must supply each view
   * already cast to its exact type, and a null argument leaves the matching field null.
   */
  public ButtonRowBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, link.unlinked.android.tv.widgets.TVButton backButton,
      link.unlinked.android.tv.widgets.TVButton categoryButton,
      link.unlinked.android.tv.widgets.TVButton sortOrderButton,
      link.unlinked.android.tv.widgets.TVButton sortKeyButton,
      android.widget.LinearLayout buttonContainer, android.widget.LinearLayout innerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoryButton = categoryButton;
    this.sortOrderButton = sortOrderButton;
    this.sortKeyButton = sortKeyButton;
    this.buttonContainer = buttonContainer;
  }
}
