package download.presenter;

import android.annotation.SuppressLint;

import app.core.AppComponents;
import app.core.model.events.Event;
import app.viewmodel.UiPort;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelHost;

import io.reactivex.exceptions.OnErrorNotImplementedException;

/**
 * A light download presenter base
 *
 * @param <TUi>        UI
 * @param <TObservable> Observable provider
 */
public abstract class DownloadPresenter<TUi extends UiPort, TObservable extends ViewModelHost> extends ViewModel<TUi, TObservable> {

    @SuppressLint("CheckResult")
    @Override
    public void onInitialized() {
        // Every event from the lifecycle's secondary subject is routed to onDownloadEvent, the
        // hook subclasses override. Disposing the presenter (its page is left) interrupts an event
        // still being handled: that error ends the stream; any other stays unhandled.
        lifecycle.secondaryCipher.subject.compose(bindTransformer).subscribe(event -> onDownloadEvent((Event) event), error -> {
            if (!isDisposed()) {
                throw new OnErrorNotImplementedException(error);
            }
        });
    }

    public DownloadPresenter(AppComponents components, TUi events, TObservable observable) {
        super(components, events, observable);
    }

    @Override
    public void bindUi(TUi ui) {
        bindView(ui);
    }

    /**
     * Binds the UI's action stream to the presenter.
     */
    public abstract void bindView(UiPort view);

    /**
     * On download event callback
     *
     * @param o Event
     */
    public void onDownloadEvent(Event o) {
        // Throws NullPointerException on a null event; the results are discarded.
        o.getClass();
        o.hashCode();
    }
}
