/*
 * Holds final references to a list screen's four MaterialButtons, its floating action button, its
 * RecyclerView and its search Toolbar, all set from views a subclass has already found. The
 * constructor forwards component, root and field count to ViewDataBinding first, then assigns the
 * seven fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton cancelAllButton;
  public final com.google.android.material.button.MaterialButton deleteAllButton;
  public final com.google.android.material.button.MaterialButton pauseAllButton;
  public final com.google.android.material.button.MaterialButton resumeAllButton;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar searchToolbar;
  /**
   * Ten views are passed in this order: app bar, four buttons, collapsing toolbar, floating
   * button, list, search view and toolbar. A subclass that swaps two arguments of the same type
   * gets them stored under the wrong names without any error.
   */
  public ListScreenBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.button.MaterialButton cancelAllButton,
      com.google.android.material.button.MaterialButton deleteAllButton,
      com.google.android.material.button.MaterialButton pauseAllButton,
      com.google.android.material.button.MaterialButton resumeAllButton,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.SearchView searchView,
      androidx.appcompat.widget.Toolbar searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAllButton = cancelAllButton;
    this.deleteAllButton = deleteAllButton;
    this.pauseAllButton = pauseAllButton;
    this.resumeAllButton = resumeAllButton;
    this.floatingButton = floatingButton;
    this.recyclerView = recyclerView;
    this.searchToolbar = searchToolbar;
  }
}
