/*
 * Adds two entry points that both delegate to the base class's toLiveData: one for a plain stream
 * and one for an observable value, whose items come as Optionals.
 */
package app.livedata;

import engine.arch.android.StreamLiveData;

import app.viewmodel.observable.ObservableValue;

import io.reactivex.Observable;

import java.util.Optional;

/**
 * {@link engine.arch.android.LiveDataUtils} as the phone adapters name it.
 */
public class LiveDataUtils extends engine.arch.android.LiveDataUtils {

    public static <T> StreamLiveData<T> fromStream(Observable<T> stream) {
        return toLiveData(stream);
    }

    public static <T> StreamLiveData<Optional<T>> fromValueHolder(ObservableValue<T> value) {
        return toLiveData(value);
    }
}
