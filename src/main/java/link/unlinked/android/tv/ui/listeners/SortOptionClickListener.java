/*
 * Opens a list-mode options sheet with one option per SortKey constant, in declaration order.
 * SortTypeToOption gives each option its icon and label. A positive choice goes to a
 * SortSelectedListener bound to the fragment.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import com.maxkeppeler.sheets.options.OptionsSheet;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.cache.SortKey;

import com.maxkeppeler.sheets.options.DisplayMode;

public final class SortOptionClickListener implements View.OnClickListener {
  public final StoreFragment fragment;

  @Override
  public final void onClick(final View view) {
    // The option list is rebuilt from the enum on every click.
    final List options = (List)Arrays.stream(SortKey.values()).map(SortTypeToOption.INSTANCE).collect(Collectors.toList());
    final OptionsSheet sheet = new OptionsSheet();
    final String title = fragment.getString(R.string.b8);
    sheet.title(title);
    sheet.displayMode(DisplayMode.LIST);
    sheet.with(options);
    sheet.onPositive(new SortSelectedListener(fragment));
    // The sheet's own hash code serves as its fragment-manager tag.
    sheet.show(fragment.getChildFragmentManager(), String.valueOf(sheet.hashCode()));
  }

  public SortOptionClickListener(final StoreFragment fragment) {
    this.fragment = fragment;
  }
}
