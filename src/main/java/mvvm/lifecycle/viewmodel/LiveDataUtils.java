/*
 * Adds three named entry points over the inherited toLiveData overloads; each one only delegates.
 */
package mvvm.lifecycle.viewmodel;

import engine.arch.android.StreamLiveData;

import app.viewmodel.observable.ObservableValue;

import io.reactivex.Observable;

import java.util.Optional;

/**
 * {@link engine.arch.android.LiveDataUtils}: fromState for a state value or stream, fromEvents
 * for an event stream.
 */
public class LiveDataUtils extends engine.arch.android.LiveDataUtils {

    /**
     * For an ObservableValue the LiveData carries Optional values, while the Observable overloads
     * keep the element type unchanged.
     */
    public static <T> StreamLiveData<Optional<T>> fromState(ObservableValue<T> state) {
        return toLiveData(state);
    }

    public static <T> StreamLiveData<T> fromState(Observable<T> state) {
        return toLiveData(state);
    }

    /**
     * Makes the same call as the Observable fromState; the two differ only in name.
     */
    public static <T> StreamLiveData<T> fromEvents(Observable<T> events) {
        return toLiveData(events);
    }
}
