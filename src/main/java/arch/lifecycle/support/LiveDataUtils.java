/*
 * Static converters from Rx streams and ObservableValue to StreamLiveData, all of which delegate
 * to the engine's toLiveData. The overload is chosen by argument type.
 */
package arch.lifecycle.support;

import engine.arch.android.StreamLiveData;

import app.viewmodel.observable.ObservableValue;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Optional;

/**
 * {@link engine.arch.android.LiveDataUtils} as the TV card presenters name it.
 */
public class LiveDataUtils extends engine.arch.android.LiveDataUtils {

    public static <T> StreamLiveData<T> fromFlowable(Flowable<T> stream) {
        return toLiveData(stream);
    }

    public static <T> StreamLiveData<T> fromObservable(Observable<T> stream) {
        return toLiveData(stream);
    }

    /**
     * An ObservableValue arrives wrapped in Optional, which is why the store observers unwrap
     * Optional values.
     */
    public static <T> StreamLiveData<Optional<T>> fromObservable(ObservableValue<T> value) {
        return toLiveData(value);
    }
}
