package download.presenter.action;

import app.viewmodel.DefaultUi;
import app.viewmodel.UiPort;
import app.viewmodel.ValueHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/*
 * Use to execute an action on a download ID
 * see the {@link ActionPresenter} and how to use it.
 */
public class ActionViewModel extends DefaultUi implements UiPort {
    /**
     * Emits the actions to run on the download
     */
    public final Subject<ValueHolder<DownloadAction>> actionEvents = PublishSubject.create();
}
