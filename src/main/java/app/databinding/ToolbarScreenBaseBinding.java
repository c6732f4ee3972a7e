/*
 * Holds the fourteen views of a collapsing-toolbar list screen as public final fields: an app bar,
 * a toolbar, a title, a search view, four MaterialButtons, a chip group and a chip, a content
 * layout, a RecyclerView and a floating action button. The constructor assigns them in parameter
 * order after ViewDataBinding's constructor runs. CoordinatorScreenBinding is the subclass that
 * supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ToolbarScreenBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * CoordinatorScreenBinding fills this from slot 8 and sortKeyButton from slot 7, so the two
     * are easy to swap when editing the casts.
     */
    public final MaterialButton sortOrderButton;

    public final MaterialButton sortKeyButton;

    public final MaterialButton filterButton;

    public final MaterialButton lineModeButton;

    public final ChipGroup chipGroup;

    public final Chip chip;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FloatingActionButton fab;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final Toolbar toolbar;

    public final TextView titleView;

    /**
     * Fourteen view arguments follow the three ViewDataBinding ones, and each is stored as given.
     */
    public ToolbarScreenBaseBinding(Object component, View view, int localFieldCount, AppBarLayout appBar, MaterialButton sortOrderButton, MaterialButton sortKeyButton, MaterialButton filterButton, MaterialButton lineModeButton, ChipGroup chipGroup, Chip chip, CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fab, LinearLayout contentLayout, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar, TextView titleView) {
        super(component, view, localFieldCount);
        this.appBar = appBar;
        this.sortOrderButton = sortOrderButton;
        this.sortKeyButton = sortKeyButton;
        this.filterButton = filterButton;
        this.lineModeButton = lineModeButton;
        this.chipGroup = chipGroup;
        this.chip = chip;
        this.collapsingToolbar = collapsingToolbar;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }


}
