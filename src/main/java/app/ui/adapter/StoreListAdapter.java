package app.ui.adapter;

import android.content.Context;
import android.lifecycle.viewmodel.AdapterFacade;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.prefs.ValueHolder;
import app.cache.Credentials;
import app.cache.Listing;
import app.download.control.DownloadPresenter;
import app.download.ui.ViewObjectPredicate;
import app.ui.binding.PageCardPresenter;
import app.ui.binding.CardPresenter;
import app.ui.binding.RowPresenter;
import app.page.sync.PageSyncPresenter;
import app.tv.adapter.RowDiffCallback;
import app.tv.adapter.RowsAdapter;

import link.unlinked.R;

/**
 * Row for a page and its folders
 */
public class StoreListAdapter extends ListRow implements AdapterFacade.ViewModelRow {

    public final Context context;

    public final PageSyncPresenter source;

    /**
     * When both flags are set, buildItems shows only the loading card.
     */
    public boolean loading;
    public boolean unavailable;

    /**
     * Only checked for null; when non-null, the page presenter is added as the first card.
     */
    public Listing store;
    public List<DownloadPresenter> rows;

    /**
     * Construct and configure a list view adapter
     *
     * @param context Android context
     * @param lifecycleOwner Lifecycle owner
     * @param actions Long-click actions
     * @param store Page model
     */
    public StoreListAdapter(
            Context context,
            LifecycleOwner lifecycleOwner,
            ViewObjectPredicate actions,
            final PageSyncPresenter store
    ) {
        // actions reaches only the page card's PageCardPresenter, which handles long clicks.
        this(context, lifecycleOwner, store, createRows(actions));
    }

    // The same rows adapter backs both the row and the facade
    private StoreListAdapter(Context context, LifecycleOwner lifecycleOwner, PageSyncPresenter store, RowsAdapter rows) {
        super(rows);

        this.context = context;
        this.source = store;

        facade = new AdapterFacade<>(lifecycleOwner, rows);
    }

    public final AdapterFacade<Object, DiffCallback<Object>> facade;

    @Override
    public ViewModel getViewModel() {
        return source;
    }

    private static RowsAdapter createRows(ViewObjectPredicate actions) {
        final ClassPresenterSelector presenterSelector = new ClassPresenterSelector();

        // Select correct presenter for object
        presenterSelector.addClassPresenter(ValueHolder.class, new RowPresenter());
        // buildItems adds the page presenter itself as a card, so it needs its own presenter.
        presenterSelector.addClassPresenter(PageSyncPresenter.class, new PageCardPresenter(actions));
        presenterSelector.addClassPresenter(DownloadPresenter.class, new CardPresenter());

        // Create an Object Adapter for holding possible data. The adapter will hold
        // all data and will surface it to users with the specified Presenters for each object.
        return new RowsAdapter(presenterSelector);
    }

    /**
     * Create a list of info used to populate a view with card rows (including store header and
     * additional child folders)
     */
    public final List<Object> buildItems () {

        // Loading, then unavailable, are checked first; each returns a single card and hides the
        // page card and rows.
        ArrayList<Object> items = new ArrayList<Object>();

        // Check if this view is waiting for its query to be loaded
        if (this.loading) {

            // The page must be present in the loading state; an empty Optional throws
            // IllegalAccessError.
            Credentials conn = (Credentials) this.source.getPage().orElseThrow(IllegalAccessError::new);
            // Shown upper-cased, for example "abc" becomes "ABC".
            String creds = conn.getIdentifier().toUpperCase();
            String message = this.context.getString(R.string.h_, creds);

            // Set up loading card
            ValueHolder loader = new ValueHolder(
                    String.format("%s-%s", "store-loading", (new Date()).getTime())
            );
            // The id above is a prefix plus the time in milliseconds, for example
            // "store-loading-1234", so it never matches the unavailable card's id.
            loader.data = conn;
            loader.name = this.context.getString(R.string.h9);
            loader.label = message;
            loader.count = R.drawable.cy;

            items.add(loader);

            return items;
        }

        // Check if this view is no longer available
        if (this.unavailable) {

            // The page must be present in the unavailable state as well, or this throws.
            Credentials conn = (Credentials) this.source.getPage().orElseThrow(IllegalAccessError::new);

            // Set up unavailable card
            ValueHolder unavailable = new ValueHolder(
                    String.format("%s-%s", "store-unavailable", (new Date()).getTime())
            );
            unavailable.data = conn;
            unavailable.name = this.context.getString(R.string.hu);
            unavailable.label = this.context.getString(
                    R.string.ht, conn.getIdentifier().toUpperCase()
            );
            unavailable.count = R.drawable.cz;

            items.add(unavailable);

            return items;
        }

        // If store is assigned, add the page model to the cards
        if (this.store != null) {
            // The presenter itself is added, not the Listing, so it renders with PageCardPresenter.
            items.add(this.source);
        }

        // Add folders/products as cards
        if (this.rows != null) {
            // Rows follow the page card in list order; a null list adds nothing.
            items.addAll(this.rows);
        }

        // Return all the items to render
        return items;
    }

    /**
     * Set whether or not the view is in a loading state (waiting for first query to be loaded
     * into list of items)
     */
    public void setLoading(boolean loading) {
        this.loading = loading;

        // Update title while loading
        if (this.loading) {
            // Only entering the loading state changes the title; clearing the flag keeps it until
            // another setter replaces it.
            setHeaderItem(new HeaderItem(this.context.getString(R.string.h9)));
        }

        // Replace items
        facade.setItems(this.buildItems(), RowDiffCallback.DIFF_CALLBACK);
    }

    /**
     * Set whether or not the view is no longer available (i.e. removed from server)
     */
    public void setUnavailable(boolean unavailable) {
        // When loading is also set, the unavailable card stays hidden until loading is cleared.
        // Unlike setLoading, items are replaced without the diff callback.
        this.unavailable = unavailable;

        // Update title while unavailable
        if (this.unavailable) {

            // The page must be present, or this throws IllegalAccessError.
            Credentials conn = (Credentials) this.source.getPage().orElseThrow(IllegalAccessError::new);
            String creds = conn.getIdentifier().toUpperCase();

            String message = this.context.getString(R.string.ht, creds);

            setHeaderItem(new HeaderItem(message));
        }

        // Replace items
        facade.setItems(this.buildItems());
    }

}
