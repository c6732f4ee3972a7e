/*
 * Republishes each non-null posted event through a hot PublishSubject, so subscribers see only the
 * events posted after they subscribe.
 */
package app.events;

import app.core.model.events.Event;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventRelay implements EventSink {
    public final Subject<Event> subject = PublishSubject.create();

    @Override
    public void post(Event event) {
        if (event == null) { throw new NullPointerException(); }

        subject.onNext(event);
    }
}
