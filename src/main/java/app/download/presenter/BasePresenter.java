/*
 * Fixes the DownloadPresenter type parameters to UiPort and ViewModelHost and sends bindView to
 * the abstract bind, so a subclass implements only bind.
 */
package app.download.presenter;

import app.core.AppComponents;
import app.viewmodel.UiPort;
import app.viewmodel.ViewModelHost;
import download.presenter.DownloadPresenter;

/**
 * The download presenter base under the name the store file and list presenters extend: they bind
 * their UI in bind.
 */
public abstract class BasePresenter extends DownloadPresenter<UiPort, ViewModelHost> {

    public BasePresenter(AppComponents components, UiPort ui, ViewModelHost observable) {
        super(components, ui, observable);
    }

    public abstract void bind(UiPort port);

    @Override
    public void bindView(UiPort view) {
        // bindView does nothing else, so whatever bind subscribes is the whole view binding.
        bind(view);
    }
}
