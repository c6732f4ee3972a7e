/*
 * Serves as the base for a layout that hosts a FragmentContainerView. The constructor only
 * forwards component, root and field count to ViewDataBinding and keeps no field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
  public FragmentContainerBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.fragment.app.FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
