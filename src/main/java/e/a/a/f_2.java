package e.a.a;

import engine.arch.android.LiveDataUtils;
import engine.arch.android.StreamLiveData;

import app.viewmodel.observable.ObservableValue;

import io.reactivex.Observable;

import java.util.Optional;

/**
 * {@link LiveDataUtils} under its obfuscated name: a for a stream, b for a state value.
 */
public class f_2 extends LiveDataUtils {

    public static <T> StreamLiveData<T> a(Observable<T> stream) {
        return toLiveData(stream);
    }

    public static <T> StreamLiveData<Optional<T>> b(ObservableValue<T> state) {
        return toLiveData(state);
    }
}
