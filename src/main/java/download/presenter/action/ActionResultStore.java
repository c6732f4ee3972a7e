package download.presenter.action;

import app.download.presenter.action.ActionState;
import app.viewmodel.observable.ObservableValue;
import download.presenter.DownloadUpdate;

/**
 * Store presenter action result
 * <p>
 * Use this to observe the state of the download the actions are run on
 */
public class ActionResultStore extends ActionState {

    /**
     * Subject for context based result observing
     */
    public final ObservableValue<DownloadUpdate> resultSubject = source;

}
