/*
 * Static LiveData adapters under a Companion name, all of which delegate to
 * LiveDataUtils.toLiveData. The overload is chosen by the argument type. An ObservableValue gives
 * LiveData of Optional, an EventRelay gives LiveData of Event, and an Rx Observable keeps its
 * element type.
 */
package common.arch.lifecycle;

import engine.arch.android.LiveDataUtils;
import engine.arch.android.StreamLiveData;

import app.core.model.events.Event;
import app.events.EventRelay;
import app.viewmodel.observable.ObservableValue;

import io.reactivex.Observable;

import java.util.Optional;

/**
 * {@link LiveDataUtils} as the TV store screen calls it (LiveDataAdapters.Companion.fromX).
 */
public final class LiveDataAdapters {

    public static final class Companion {

        public static <T> StreamLiveData<Optional<T>> fromRelay(ObservableValue<T> relay) {
            return LiveDataUtils.toLiveData(relay);
        }

        public static StreamLiveData<Event> fromRelay(EventRelay relay) {
            return LiveDataUtils.toLiveData(relay);
        }

        public static <T> StreamLiveData<T> fromObservable(Observable<T> stream) {
            return LiveDataUtils.toLiveData(stream);
        }

        /**
         * Private constructors on both classes keep them from being instantiated; they are reached
         * only through their static methods.
         */
        private Companion() {
        }
    }

    private LiveDataAdapters() {
    }
}
