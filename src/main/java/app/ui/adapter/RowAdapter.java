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

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ViewModel;

import java.util.List;

/**
 * List of view of results made up of Cards
 */
public abstract class RowAdapter extends ListRow implements AdapterFacade.ViewModelRow {

    public final Context context;

    public final ListPresenter source;

    public String keyword;
    public List<DownloadPresenter> items;

    /**
     * The rows adapter has to exist before super() runs, so it is built by a static factory and
     * passed through a private constructor.
     */
    public RowAdapter(Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final ListPresenter source) {

        this(context, lifecycleOwner, source, createRows());
    }

    // The same rows adapter backs both the row and the facade
    private RowAdapter(Context context, LifecycleOwner lifecycleOwner, ListPresenter source, RowsAdapter rows) {
        super(rows);

        this.context = context;
        this.source = source;

        facade = new AdapterFacade<>(lifecycleOwner, rows);
    }

    /**
     * Static because it runs before any instance fields exist.
     */
    private static RowsAdapter createRows() {
        final ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        // Select correct presenter for object
        presenterSelector.addClassPresenter(ValueHolder.class, new RowPresenter());
        // DownloadPresenter items render as cards; ValueHolder items, such as those built by
        // buildCard, render as stat rows.
        presenterSelector.addClassPresenter(DownloadPresenter.class, new CardPresenter());

        // Create an Object Adapter for holding possible data. The adapter will hold
        // all data and will surface it to users with the specified Presenters for each object.
        return new RowsAdapter(presenterSelector);
    }

    /**
     * Assigned once, in the private constructor, over the same rows adapter given to super.
     */
    public final AdapterFacade<Object, DiffCallback<Object>> facade;

    /**
     * Build a row header
     */
    public abstract HeaderItem buildTitle(String query);


    /**
     * Build header card
     */
    public abstract ValueHolder buildCard(String query);

    /**
     * Subclasses expose the list presenter as the model, so PanelPresenter can subscribe to it.
     */
    @Override
    public ViewModel getViewModel() {

        // We always return the model for the data.
        return source;
    }

}
