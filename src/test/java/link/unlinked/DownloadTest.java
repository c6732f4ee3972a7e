/*
 * Checks the app's download service end to end against a local mock HTTP server: each test queues
 * the server's responses, then adds a URL through the service. The download helper records every
 * event from the app's event relay and polls that list until a download event reaches the expected
 * final status. A completed download must hold the served bytes under the URL's file name, and a
 * failed one must carry its error and count as finished.
 */
package link.unlinked;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.core.model.events.Event;
import app.download.model.BaseDownloadInfo;
import app.download.model.DownloadStatus;
import app.download.model.BaseDownloadRequest;
import app.download.model.events.DownloadEvent;
import link.unlinked.android.core.Application;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** A URL added through the app's download service ends on disk, or FAILED with its error. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Answers requests in the order responses were queued, so each test queues exactly as many
     * responses as the download makes requests.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Events arrive on the relay's thread while the test thread iterates the list, which a
     * copy-on-write list allows without a ConcurrentModificationException.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private BaseDownloadInfo download(String path, DownloadStatus end) throws Exception {
        // Subscribing before the enqueue means no event from this download can be missed.
        Application.instance.services.eventRelay.subject.subscribe(events::add);
        // The request is enqueued from its own thread, and join waits for that call to return
        // before polling starts.
        Thread enqueue = new Thread(() -> Application.instance.services.dataSource
                .enqueue(new BaseDownloadRequest(server.url(path).toString())));
        enqueue.start();
        enqueue.join();
        long deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20);
        while (System.currentTimeMillis() < deadline) {
            for (Event event : events) {
                // Each pass rescans every event so far and returns the first download whose status
                // equals end, so earlier progress events are skipped.
                if (event instanceof DownloadEvent && ((DownloadEvent) event).download.status == end) {
                    return ((DownloadEvent) event).download;
                }
            }
            Thread.sleep(50);
        }
        // Reached only after 20 seconds without a match; listing the events shows which statuses
        // did arrive.
        throw new AssertionError("no " + end + " event in " + events);
    }

    @Test
    public void addedUrlIsDownloadedWithTheServedBytes() throws Exception {
        byte[] body = "the served bytes".getBytes();
        // The download makes two requests: the first gets only the length header, the second gets
        // the bytes.
        server.enqueue(new MockResponse().setHeader("Content-Length", body.length));
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        BaseDownloadInfo done = download("/files/notes.txt", DownloadStatus.COMPLETED);
        assertEquals("notes.txt", done.file.getName());
        assertArrayEquals(body, Files.readAllBytes(done.file.toPath()));
    }

    @Test
    public void missingFileEndsFailedWithItsError() throws Exception {
        // Both requests must get 404, or the second would find no queued response.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(404));
        BaseDownloadInfo failed = download("/files/gone.bin", DownloadStatus.FAILED);
        assertNotNull(failed.error);
        assertTrue(failed.isFinished());
    }
}
