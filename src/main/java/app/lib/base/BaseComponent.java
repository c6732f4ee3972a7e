/*
 * Holds the executor and the credentials subject that every component shares.
 */
package app.lib.base;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.cache.Credentials;

import io.reactivex.subjects.BehaviorSubject;

/**
 * What every component of the app shares: the background executor and the saved store codes.
 */
public class BaseComponent {

    /**
     * A cached pool starts threads as needed and reuses idle ones, so submitted work does not wait
     * for a free thread.
     */
    public final Executor executor = Executors.newCachedThreadPool();
    public final Auth auth = new Auth();

    /**
     * The saved store codes; each change is stored by the application.
     */
    public static final class Auth {
        /**
         * A BehaviorSubject replays its latest list to each new subscriber; it has none until
         * StartupTask posts one.
         */
        public final BehaviorSubject<List<Credentials>> credentials = BehaviorSubject.create();
    }
}
