/*
 * Keeps a final reference to one MaterialButton, set by the constructor after component, root and
 * field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBaseBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton button;
  public SingleButtonBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
