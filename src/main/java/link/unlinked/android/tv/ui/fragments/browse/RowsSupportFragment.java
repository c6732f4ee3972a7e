/*
 * Adjusts the Leanback rows list once its view exists: it widens the vertical grid's left padding
 * and aligns the focused row to the grid's low edge.
 */
package link.unlinked.android.tv.ui.fragments.browse;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.BaseGridView;

import link.unlinked.R;

public class RowsSupportFragment extends androidx.leanback.app.RowsSupportFragment {
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only the left padding changes, to twice the rx dimension; top, right and bottom keep their
    // current values.
    getVerticalGridView().setPadding(
      getVerticalGridView().getContext().getResources().getDimensionPixelOffset(R.dimen.rx) * 2, getVerticalGridView().getPaddingTop(), getVerticalGridView().getPaddingRight(), getVerticalGridView().getPaddingBottom());
    getVerticalGridView().setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE);
  }
}
