package engine.arch.android;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * A LiveData over an Rx stream: it subscribes while it has an active (started) observer and
 * disposes when the last one stops, posting each value to the main thread.
 */
public class StreamLiveData<T> extends LiveData<T> {

    public final Observable<T> source;
    public Disposable subscription;

    public StreamLiveData(Observable<T> source) {
        this.source = source;
    }

    private StreamLiveData(T value, Observable<T> source) {
        super(value);
        this.source = source;
    }

    /**
     * A LiveData that holds one fixed value.
     */
    public static <T> StreamLiveData<T> of(T value) {
        return new StreamLiveData<>(value, null);
    }

    @Override
    protected void onActive() {
        if (source != null) {
            subscription = source.subscribe(this::postValue);
        }
    }

    @Override
    protected void onInactive() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
