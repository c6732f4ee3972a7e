/*
 * Abstract base binding for a screen with an app bar, collapsing toolbar, list, toolbar and add
 * button. It keeps the add button, the list and the toolbar as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view parameter has a distinct type, none a subtype of another, so a subclass that passes
   * its casts out of order fails to compile instead of binding the wrong view.
   */
  public ListToolbarBinding(@Nullable final Object component, @NonNull final View root, final int localFieldCount,
      final AppBarLayout appBar, final CollapsingToolbarLayout collapsingToolbar, final FloatingActionButton add,
      final RecyclerView list, final Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.add = add;
    this.list = list;
    this.toolbar = toolbar;
  }
}
