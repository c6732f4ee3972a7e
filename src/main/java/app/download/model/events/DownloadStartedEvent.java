/*
 * Hands the started DownloadInfo to StartedSubjectEvent's constructor and adds no state of its
 * own.
 */
package app.download.model.events;

import app.download.model.DownloadInfo;

import session.tokens.StartedSubjectEvent;

/**
 * A download started; posted on the listener's startedSubject.
 */
public class DownloadStartedEvent extends StartedSubjectEvent {

    public DownloadStartedEvent(final DownloadInfo download) {
        super(download);
    }
}
