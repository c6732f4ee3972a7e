/*
 * A small working replacement for the download library's Rx client interface (its obfuscated name
 * c.a.d.b, not served). c.a.d.c_2 implements it. Each action runs when called; its result is read
 * through a_2.a().
 */
package c.a.d;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import java.util.List;

public interface b {

    /** Adds a listener. */
    b d(c.a.a.j_2 listener);

    /** Enqueues the request, replacing a download with the same id. */
    a_2<Request> b(Request request);

    /** The download with this id, none when unknown. */
    a_2<Download> q(int id);

    /** All downloads. */
    a_2<List<Download>> o();

    /** Resumes a paused download. */
    a_2<Download> e(int id);

    /** Pauses a queued or running download, keeping its file. */
    a_2<Download> l(int id);

    /** Cancels a download that is not completed, keeping its record. */
    a_2<Download> c(int id);

    /** Retries a failed or cancelled download. */
    a_2<Download> m(int id);

    /** Deletes a download: its record and its file. */
    a_2<Download> g(int id);

    /** Cancels every download that is not completed. */
    a_2<List<Download>> a();

    /** Deletes every download. */
    a_2<List<Download>> i();

    void close();
}
