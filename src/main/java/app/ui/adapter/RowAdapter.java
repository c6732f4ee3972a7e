package app.ui.adapter;

import android.content.Context;
import android.lifecycle.viewmodel.AdapterFacade;

import app.base.prefs.ValueHolder;
import app.download.control.DownloadPresenter;
import app.download.list.ListPresenter;
import app.download.ui.ViewObjectPredicate;
import app.tv.adapter.RowsAdapter;
import app.ui.binding.CardPresenter;
import app.ui.binding.RowPresenter;

import f.p.w.d0;
import f.p.w.i_2;
import f.p.w.j_2;
import f.p.w.m0;
import f.q.m_2;

import app.viewmodel.ViewModel;

import java.util.List;

/**
 * List of view of results made up of Cards
 */
public abstract class RowAdapter extends m0 implements AdapterFacade.b {

    public final Context context;

    public final ListPresenter source;

    public String keyword;
    public List<DownloadPresenter> items;

    /**
     * The rows adapter has to exist before super() runs, so it is built by a static factory and
     * passed through a private constructor.
     */
    public RowAdapter(Context context, m_2 lifecycleOwner, ViewObjectPredicate actions, final ListPresenter source) {

        this(context, lifecycleOwner, source, createRows());
    }

    // The same rows adapter backs both the row and the facade
    private RowAdapter(Context context, m_2 lifecycleOwner, ListPresenter source, RowsAdapter rows) {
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

        // Select correct presenter for object
        presenterSelector.c(ValueHolder.class, new RowPresenter());
        // DownloadPresenter items render as cards; ValueHolder items, such as those built by
        // buildCard, render as stat rows.
        presenterSelector.c(DownloadPresenter.class, new CardPresenter());

        // Create an Object Adapter for holding possible data. The adapter will hold
        // all data and will surface it to users with the specified Presenters for each object.
        return new RowsAdapter(presenterSelector);
    }

    /**
     * Assigned once, in the private constructor, over the same rows adapter given to super.
     */
    public final AdapterFacade<Object, j_2<Object>> facade;

    /**
     * Build a row header
     */
    public abstract d0 buildTitle(String query);


    /**
     * Build header card
     */
    public abstract ValueHolder buildCard(String query);

    /**
     * Subclasses expose the list presenter as the model, so PanelPresenter can subscribe to it.
     */
    @Override
    public ViewModel a() {

        // We always return the model for the data.
        return source;
    }

}
