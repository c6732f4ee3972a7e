/*
 * A PagesPresenter subclass that adds nothing; its constructor hands the app component straight to
 * PagesPresenter.
 */
package link.unlinked.shared.viewmodel.store.list;

import app.lib.android.core.AppComponent;
import app.page.list.PagesPresenter;

/**
 * The name the TV screens give {@link PagesPresenter}.
 */
public class PagesViewModel extends PagesPresenter {

    public PagesViewModel(AppComponent services) {
        super(services);
    }
}
