/*
 * A small working replacement for the download library's RxFetch interface (fetch2rx, not served).
 * RxFetchImpl implements it. Each action runs when called; its result is read through
 * Convertible.asObservable().
 */
package com.tonyodev.fetch2rx;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;

import java.util.List;

/**
 * Only these actions exist in this stub, while Fetch's RxFetch also offers more, such as
 * removeListener.
 */
public interface RxFetch {

    /** Adds a listener. */
    RxFetch addListener(FetchListener listener);

    /** Enqueues the request, replacing a download with the same id. */
    Convertible<Request> enqueue(Request request);

    /** The download with this id, none when unknown. */
    Convertible<Download> getDownload(int id);

    /** All downloads. */
    Convertible<List<Download>> getDownloads();

    /** Resumes a paused download. */
    Convertible<Download> resume(int id);

    /** Pauses a queued or running download, keeping its file. */
    Convertible<Download> pause(int id);

    /** Cancels a download that is not completed, keeping its record. */
    Convertible<Download> cancel(int id);

    /** Retries a failed or cancelled download. */
    Convertible<Download> retry(int id);

    /** Deletes a download: its record and its file. */
    Convertible<Download> delete(int id);

    /** Cancels every download that is not completed. */
    Convertible<List<Download>> cancelAll();

    /** Deletes every download. */
    Convertible<List<Download>> deleteAll();

    void close();
}
