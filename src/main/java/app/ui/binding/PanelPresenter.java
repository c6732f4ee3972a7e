package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.lifecycle.viewmodel.AdapterFacade;
import android.view.ViewGroup;

import androidx.leanback.widget.BaseGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import app.download.presenter.BasePresenter;
import app.viewmodel.ViewModel;

import link.unlinked.R;

public class PanelPresenter extends ListRowPresenter {

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        // Assumes the superclass builds a ListRowPresenter.ViewHolder.
        ListRowPresenter.ViewHolder rowHolder = (ListRowPresenter.ViewHolder)super.createRowViewHolder(parent);

        // Align cards to left edge of panel
        rowHolder.getGridView().setWindowAlignment(BaseGridView.WINDOW_ALIGN_LOW_EDGE);

        // Offset cards from the left edge
        Context context = parent.getContext();

        final Resources resources = context.getResources();
        // The offset is in pixels, taken from a dimension resource.
        final int xOffset = resources.getDimensionPixelOffset(R.dimen.sr);

        rowHolder.getGridView().setPadding(xOffset, rowHolder.getGridView().getPaddingTop(), rowHolder.getGridView().getPaddingRight(), rowHolder.getGridView().getPaddingBottom());

        return rowHolder;
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);

        // Adapt objects to model types used for event listeners
        ViewModel model = null;
        // Presenters are used directly; adapters give their model through getViewModel().
        if (item instanceof BasePresenter) {
            model = (BasePresenter) item;
        } else if (item instanceof AdapterFacade.ViewModelRow) {
            model = ((AdapterFacade.ViewModelRow) item).getViewModel();
        }

        // Subscribe and unsubscribe this presenter
        if (model != null) {
            model.subscribe(this, true);
            model.unsubscribe(this);
        }

    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        super.onUnbindRowViewHolder(holder);
    }

}
