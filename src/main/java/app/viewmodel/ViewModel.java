/*
 * Base for view models that count their subscribers and dispose themselves when the last one
 * leaves. subscribe adds a subscriber and, on the first call that asks to bind, runs
 * BindUiRunnable on a new thread. unsubscribe removes a subscriber; when none remain it calls
 * onCleared and sets disposed to true, which ends the streams built with the transformers.
 */
package app.viewmodel;

import app.core.AppComponents;

import app.viewmodel.observable.ObservableValue;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewModel<TUi extends UiPort, TObservable extends ViewModelHost> {
    public final AppComponents components;
    public final TUi ui;
    public final TObservable observable;

    public final ObservableValue<Boolean> disposed = new ObservableValue<>();
    public final List<Object> subscribers = new ArrayList<>();
    public boolean started;

    public final io.reactivex.ObservableTransformer<Object, Object> scheduleTransformer = ScheduleTransformer.INSTANCE;
    public final io.reactivex.ObservableTransformer<Object, Object> disposeTransformer = new ValueTransformer(this);
    public final io.reactivex.ObservableTransformer<Object, Object> bindTransformer = new SubscribeTransformer(this);

    public boolean isDisposed() {
        Boolean value = disposed.value;
        // disposed holds null until its first setValue, so a fresh model reads as not disposed.
        return value == null ? false : value;
    }

    public void unsubscribe(Object subscriber) {
        // An unknown subscriber is rejected; membership uses equals, and if the same object
        // subscribed twice, only one occurrence is removed.
        if (!subscribers.contains(subscriber)) {
            throw new IllegalStateException();
        }

        subscribers.remove(subscriber);

        if (subscribers.isEmpty()) {
            // Reaching zero again, for example after subscribing to an already disposed model and
            // leaving, throws instead of clearing a second time.
            if (isDisposed()) {
                throw new IllegalStateException("ViewModel is already disposed.");
            }

            onCleared();

            disposed.setValue(true);
        }
    }

    public ViewModel(AppComponents components, TUi ui, TObservable observable) {
        this.components = components;
        this.ui = ui;
        this.observable = observable;
    }

    /**
     * Binds a Ui to the viewmodel.
     */
    public abstract void bindUi(TUi ui);

    /**
     * Called after bindUi.
     */
    public abstract void onInitialized();

    public void subscribe(Object subscriber, boolean shouldBind) {
        subscribers.add(subscriber);

        // Binding starts at most once per instance: started stays true, so later subscribe calls
        // only add to the list.
        if (!started && shouldBind) {
            started = true;
            runInBackground(new BindUiRunnable(this));
        }
    }

    /**
     * Runs the given task on a new thread.
     */
    public void runInBackground(Runnable runnable) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                runnable.run();
            }
        }.start();
    }

    public void onCleared() {
        getClass().getName();
    }
}
