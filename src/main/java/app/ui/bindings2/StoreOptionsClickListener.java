/*
 * Opens an options sheet on each click, with one entry per SortKey constant in declaration order.
 * The positive choice is routed to a StoreSortChangeHandler for this fragment.
 */
package app.ui.bindings2;

import android.view.View;

import com.maxkeppeler.sheets.options.DisplayMode;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Objects;

import app.cache.SortKey;
import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.StoreFragment;

/** Offers the sort keys in an options sheet. */
public final class StoreOptionsClickListener implements View.OnClickListener {
    public final StoreFragment fragment;
    public StoreOptionsClickListener (StoreFragment fragment) { this.fragment = fragment; }

    @Override public final void onClick (View unused) {
        Objects.requireNonNull (fragment);
        // StoreSortKeyMapper maps each SortKey to a sheet entry, so the list has as many entries
        // as SortKey has constants.
        final List codes = (List) Arrays.stream (SortKey.values ()).map (StoreSortKeyMapper.instance)
          .collect (Collectors.toList ());
        final OptionsSheet optionsDialog = new OptionsSheet ();
        optionsDialog.title (fragment.getString (R.string.b8));
        optionsDialog.displayMode (DisplayMode.LIST);
        optionsDialog.with (codes);
        optionsDialog.onPositive (new StoreSortChangeHandler (fragment));
        // Showing the sheet through the child fragment manager ties it to this fragment; the
        // fragment tag is the sheet's hashCode as text.
        optionsDialog.show (fragment.getChildFragmentManager (), String.valueOf (optionsDialog.hashCode ()));
    }
}
