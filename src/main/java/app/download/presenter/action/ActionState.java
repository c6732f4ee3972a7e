/*
 * A view-model output with one observable slot for a download update, plus a stream of that slot's
 * changes.
 */
package app.download.presenter.action;

import java.util.Optional;

import app.viewmodel.ViewModelHost;
import app.viewmodel.observable.ObservableValue;
import download.presenter.DownloadUpdate;

import io.reactivex.Observable;

/**
 * What an action presenter publishes, as a status card reads it: source holds the last update of
 * the download and source.updates streams them.
 */
public class ActionState extends ViewModelHost {

    public final Source source = new Source();

    public static final class Source extends ObservableValue<DownloadUpdate> {
        /**
         * updates wraps the slot's own subject, so each value set on source is emitted here,
         * wrapped in an Optional.
         */
        public final Observable<Optional<DownloadUpdate>> updates = Observable.wrap(subject);
    }
}
