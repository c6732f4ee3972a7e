package download.presenter.action;

import h.a.t.c_2;

import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

/*
 * Use to execute an action on a download ID
 * see the {@link ActionPresenter} and how to use it.
 */
public class ActionViewModel extends DefaultUi implements UiPort {
    /**
     * Emits the actions to run on the download
     */
    public final c_2<ValueHolder<DownloadAction>> actionEvents = new h.a.t.b<>();
}
