package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the list screen's four Material buttons, the floating action button, the list and the
 * search toolbar.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton firstButton;
  public final com.google.android.material.button.MaterialButton secondButton;
  public final com.google.android.material.button.MaterialButton thirdButton;
  public final com.google.android.material.button.MaterialButton fourthButton;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar searchToolbar;
  /**
   * Subclasses pass views by position from their mapped array. The four MaterialButtons share one
   * type, so reordering them compiles but rebinds every button to a different view.
   */
  public ListScreenBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.button.MaterialButton firstButton,
      com.google.android.material.button.MaterialButton secondButton,
      com.google.android.material.button.MaterialButton thirdButton,
      com.google.android.material.button.MaterialButton fourthButton,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.SearchView searchView,
      androidx.appcompat.widget.Toolbar searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.floatingButton = floatingButton;
    this.recyclerView = recyclerView;
    this.searchToolbar = searchToolbar;
  }
}
