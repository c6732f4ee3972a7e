/*
 * Maps each SortKey to a sheet Option, taking the icon and label resource ids from
 * DownloadUiHelper. A single stateless instance is shared.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Function;

import app.download.ui.DownloadUiHelper;
import app.cache.SortKey;

import com.maxkeppeler.sheets.options.Option;

public final class SortTypeToOption implements Function {
  public static final SortTypeToOption INSTANCE = new SortTypeToOption();

  @Override
  public final Object apply(final Object value) {
    final SortKey type = (SortKey)value;
    // intValue unboxes the returned Integer, so a null result throws NullPointerException.
    final int iconResId = DownloadUiHelper.getSortFieldIcon(type).intValue();
    final int textResId = DownloadUiHelper.getSortFieldLabel(type).intValue();
    return new Option(iconResId, textResId);
  }
}
