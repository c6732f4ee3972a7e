/*
 * Keeps a final reference to a leanback SearchBar, set by the constructor after it forwards
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
  public final androidx.leanback.widget.SearchBar searchBar;
  public SearchBarBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.leanback.widget.SearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
  }
}
