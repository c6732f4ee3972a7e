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

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ViewModel;

import java.util.List;

/**
 * Row adapter for a bulk presenter: ValueHolder items render as stat rows and ActionPresenter
 * items as download status cards.
 */
public class ItemAdapter extends ListRow implements AdapterFacade.ViewModelRow {

    public final Context context;
    public final BulkPresenter source;
    public List<ActionPresenter> items;

    public ItemAdapter(Context context, LifecycleOwner lifecycleOwner, ViewObjectPredicate actions, final BulkPresenter source) {
        // The rows adapter has to exist before super() runs, so it is built by a static factory
        // and passed through a private constructor.
        this(context, lifecycleOwner, source, createRows());
    }

    // The same rows adapter backs both the row and the facade
    private ItemAdapter(Context context, LifecycleOwner lifecycleOwner, BulkPresenter source, RowsAdapter rows) {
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

        // Select correct presenter for item based on object type
        presenterSelector.addClassPresenter(ValueHolder.class, new RowPresenter());
        presenterSelector.addClassPresenter(ActionPresenter.class, new StatusPresenter());

        // Create an adapter holding all data. The adapter will surface it to users
        // with the specified Presenters for each object.
        return new RowsAdapter(presenterSelector);
    }

    public final AdapterFacade<Object, DiffCallback<Object>> facade;

    /**
     * Exposes the bulk presenter as the model, so PanelPresenter can subscribe to it through
     * AdapterFacade.ViewModelRow.
     */
    @Override
    public ViewModel getViewModel() {

        // We always return the model for the data.
        return source;
    }

}
