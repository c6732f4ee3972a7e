/*
 * Holds the list presenter state that feeds a page sync presenter. The state is given once to the
 * constructor and the field never changes after that.
 */
package app.page.sync;

import app.download.list.ListPresenterState;
import app.viewmodel.DefaultUi;

/**
 * Inputs of a {@link PageSyncPresenter}: viewModel takes the categories (items), the text
 * (searchText), whether files without a category show (showEmpty) and the sort order and key the
 * store's files are listed by.
 */
public class SyncModel extends DefaultUi {
    public final ListPresenterState viewModel;

    public SyncModel(ListPresenterState viewModel) {
        this.viewModel = viewModel;
    }
}
