/*
 * Adapts each reactive source the view models expose into a StreamLiveData, which subscribes only
 * while a fragment observes it; every overload ends in that one class.
 */
package engine.arch.android;

import app.core.model.events.Event;
import app.events.EventRelay;
import app.viewmodel.ValueHolder;
import app.viewmodel.observable.ObservableValue;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Optional;

/**
 * Turns the view models' streams into LiveData that fragments observe with their lifecycle owner.
 */
public class LiveDataUtils {

    public static <T> StreamLiveData<T> toLiveData(Observable<T> stream) {
        return new StreamLiveData<>(stream);
    }

    public static <T> StreamLiveData<T> toLiveData(Flowable<T> stream) {
        // Converted with toObservable so the one Observable-based LiveData serves Flowables too.
        return new StreamLiveData<>(stream.toObservable());
    }

    /**
     * Delivers the value's Optional: the current one first, then each change.
     */
    public static <T> StreamLiveData<Optional<T>> toLiveData(ObservableValue<T> value) {
        return new StreamLiveData<>(value.subject);
    }

    public static StreamLiveData<Event> toLiveData(EventRelay relay) {
        return new StreamLiveData<>(relay.subject);
    }

    public static <T> StreamLiveData<T> toLiveData(ValueHolder<T> holder) {
        // Reads holder.value once, at call time; later changes to the holder are not delivered.
        return StreamLiveData.of(holder.value);
    }
}
