package app.ui.adapter;

import android.content.Context;
import android.lifecycle.viewmodel.AdapterFacade;

import download.presenter.action.ActionPresenter;
import download.presenter.bulk.BulkPresenter;
import app.download.ui.ViewObjectPredicate;
import app.base.prefs.ValueHolder;
import app.tv.adapter.RowsAdapter;
import app.ui.binding.RowPresenter;
import app.ui.binding.StatusPresenter;

import f.p.w.i_2;
import f.p.w.j_2;
import f.p.w.m0;
import f.q.m_2;

import app.viewmodel.ViewModel;

import java.util.List;

/**
 * Row adapter for a bulk presenter: ValueHolder items render as stat rows and ActionPresenter
 * items as download status cards.
 */
public class ItemAdapter extends m0 implements AdapterFacade.b {

    public final Context context;
    public final BulkPresenter source;
    public List<ActionPresenter> items;

    public ItemAdapter(Context context, m_2 lifecycleOwner, ViewObjectPredicate actions, final BulkPresenter source) {
        // The rows adapter has to exist before super() runs, so it is built by a static factory
        // and passed through a private constructor.
        this(context, lifecycleOwner, source, createRows());
    }

    // The same rows adapter backs both the row and the facade
    private ItemAdapter(Context context, m_2 lifecycleOwner, BulkPresenter source, RowsAdapter rows) {
        super(rows);

        this.context = context;
        this.source = source;

        facade = new AdapterFacade<>(lifecycleOwner, rows);
    }

    /**
     * Static because it runs before any instance fields exist.
     */
    private static RowsAdapter createRows() {
        final i_2 presenterSelector = new i_2();

        // Select correct presenter for item based on object type
        presenterSelector.c(ValueHolder.class, new RowPresenter());
        presenterSelector.c(ActionPresenter.class, new StatusPresenter());

        // Create an adapter holding all data. The adapter will surface it to users
        // with the specified Presenters for each object.
        return new RowsAdapter(presenterSelector);
    }

    public final AdapterFacade<Object, j_2<Object>> facade;

    /**
     * Exposes the bulk presenter as the model, so PanelPresenter can subscribe to it through
     * AdapterFacade.b.
     */
    @Override
    public ViewModel a() {

        // We always return the model for the data.
        return source;
    }

}
