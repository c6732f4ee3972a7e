/*
 * Click listener that dismisses the Sheet passed to its constructor on every click, whichever view
 * was clicked.
 */
package sheets.ui;

import android.view.View;

import com.maxkeppeler.sheets.core.Sheet;

public final class DismissClickListener implements View.OnClickListener {
  public final Sheet sheet;

  public final void onClick(View v) {
     sheet.dismiss();
  }

  public DismissClickListener(Sheet sheet, boolean withPadding, boolean withRoundedCorners, boolean scrollable, int sheetStyle) {
    this.sheet = sheet;
  }
}
