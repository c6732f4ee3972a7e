/*
 * Stateless shared transformer that moves both subscription work and downstream delivery of an
 * observable onto RxJava's io scheduler pool.
 */
package app.viewmodel;

public final class ScheduleTransformer implements io.reactivex.ObservableTransformer {
    public static final ScheduleTransformer INSTANCE = new ScheduleTransformer();

    @Override
    public final io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        return upstream.subscribeOn(scheduler).observeOn(scheduler);
    }
}
