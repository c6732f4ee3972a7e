package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.lifecycle.viewmodel.AdapterFacade;
import android.view.ViewGroup;

import f.p.w.e1;
import f.p.w.n0;

import app.download.presenter.BasePresenter;
import app.viewmodel.ViewModel;

import link.unlinked.R;

public class PanelPresenter extends n0 {

    @Override
    public e1.b h(ViewGroup parent) {
        // Assumes the superclass builds an n0.d holder.
        n0.d rowHolder = (n0.d)super.h(parent);

        // Align cards to left edge of panel
        rowHolder.r.setWindowAlignment(1);

        // Offset cards from the left edge
        Context context = parent.getContext();

        final Resources resources = context.getResources();
        // The offset is in pixels, taken from a dimension resource.
        final int xOffset = resources.getDimensionPixelOffset(R.dimen.sr);

        h.a.r.a_2.z(rowHolder.r, xOffset);

        return rowHolder;
    }

    @Override
    public void o(e1.b holder, Object item) {
        super.o(holder, item);

        // Adapt objects to model types used for event listeners
        ViewModel model = null;
        // Presenters are used directly; adapters give their model through a(), which must be a
        // BasePresenter or the cast throws.
        if (item instanceof BasePresenter) {
            model = (BasePresenter) item;
        } else if (item instanceof AdapterFacade.b) {
            model = (BasePresenter) ((AdapterFacade.b) item).a();
        }

        // Subscribe and unsubscribe this presenter
        if (model != null) {
            model.subscribe(this, true);
            model.unsubscribe(this);
        }

    }

    @Override
    public void u(e1.b coordinatorLayout) {
        super.u(coordinatorLayout);
    }

}
