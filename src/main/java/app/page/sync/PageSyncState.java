/*
 * Exposes a page's load state and its list state to the views as three groups of observables: the
 * store's listing, the filtered and sorted files with their sort settings, and the loading and
 * failed flags. Nothing is copied; every field points at an ObservableValue owned by the
 * PageLoadState or ListViewState given to the constructor. Each change those sources publish is
 * therefore seen through this object too, and it holds no state of its own.
 */
package app.page.sync;

import app.cache.ListItem;
import app.cache.Listing;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.download.list.ListViewState;
import app.page.load.PageLoadState;
import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;

import java.util.List;

/**
 * Output of a {@link PageSyncPresenter}, read from its page presenter's load state and its list
 * presenter's output: pageState the store's listing; detailState its files as filtered and sorted
 * and the sort order (sortOrderSelection, sortDir) and key (sortKeySelection, sortType) in effect; page
 * whether the store is loading (syncing) or failed, and its listing (detail).
 */
public class PageSyncState extends ViewModelHost {

    public final PageState pageState;
    public final DetailState detailState;
    public final Page page;

    public PageSyncState(PageLoadState load, ListViewState list) {
        // pageState and page.detail wrap the same load.pageResult, so both report the same
        // listing. A null load or list throws NullPointerException here.
        pageState = new PageState(load.pageResult);
        detailState = new DetailState(list);
        page = new Page(load);
    }

    /**
     * Thin holder for one ObservableValue. The same wrapper serves the listing, the item list and
     * each sort setting.
     */
    public static class Selection<T> {
        public final ObservableValue<T> source;

        public Selection(ObservableValue<T> source) {
            this.source = source;
        }
    }

    public static class PageState extends Selection<Listing> {
        public PageState(ObservableValue<Listing> source) {
            super(source);
        }
    }

    public static class DetailState extends Selection<List<ListItem>> {
        public final Selection<SortOrder> sortOrderSelection;
        public final Selection<SortKey> sortKeySelection;
        public final ObservableValue<SortOrder> sortDir;
        public final ObservableValue<SortKey> sortType;

        public DetailState(ListViewState list) {
            super(list.items);
            // sortOrderSelection.source and sortDir are the same list.sortOrder object, and
            // sortKeySelection.source and sortType are the same list.sortField, so a change is
            // seen under both names.
            sortOrderSelection = new Selection<>(list.sortOrder);
            sortKeySelection = new Selection<>(list.sortField);
            sortDir = list.sortOrder;
            sortType = list.sortField;
        }
    }

    public static class Page {
        public final ObservableValue<Boolean> syncing;
        public final ObservableValue<Boolean> failed;
        public final ObservableValue<Listing> detail;

        /**
         * Aliases load's observables directly, so these flags follow load without any extra
         * subscription.
         */
        public Page(PageLoadState load) {
            syncing = load.loading;
            failed = load.failed;
            detail = load.pageResult;
        }
    }
}
