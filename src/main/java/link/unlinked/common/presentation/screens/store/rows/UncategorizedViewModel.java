/*
 * A ListPresenter subclass that adds nothing; its constructor passes the components straight to
 * ListPresenter.
 */
package link.unlinked.common.presentation.screens.store.rows;

import app.core.AppComponents;
import app.download.list.ListPresenter;

/**
 * The name the TV store screen gives the {@link ListPresenter} of its row of files without a
 * category.
 */
public class UncategorizedViewModel extends ListPresenter {

    public UncategorizedViewModel(AppComponents components) {
        super(components);
    }
}
