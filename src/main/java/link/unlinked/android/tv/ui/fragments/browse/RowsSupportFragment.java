package link.unlinked.android.tv.ui.fragments.browse;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.BaseGridView;

import h.a.r.a_2;

import link.unlinked.R;

public class RowsSupportFragment extends androidx.leanback.app.RowsSupportFragment {
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated so mVerticalGridView already exists; the R.dimen.rx offset is
    // passed doubled.
    a_2.z(mVerticalGridView,
      mVerticalGridView.getContext().getResources().getDimensionPixelOffset(R.dimen.rx) * 2);
    mVerticalGridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE);
  }
}
