/*
 * Answers every MockWebServer request from one seeded random body, so a download test can compare
 * the saved file byte for byte and resume from a Range offset. The tests read body and ranges
 * after the run, and may lower pace while a transfer is paused.
 */
package link.unlinked;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves one random body at any path, as a file server does for a download: HEAD gives its length,
 * GET sends it from the Range offset in 8 KB parts, pace milliseconds apart; a path ending in
 * /gone.bin is not found.
 */
final class PacedFiles extends Dispatcher {

    final byte[] body;
    /** The Range header of each GET ("null" without one). */
    final List<String> ranges = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test thread changes it while the server thread reads it in dispatch.
     * Each response uses the value current when it is dispatched.
     */
    volatile long pace;

    PacedFiles(int size, long seed, long pace) {
        body = new byte[size];
        new Random(seed).nextBytes(body);
        this.pace = pace;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (request.getPath().endsWith("/gone.bin")) {
            return new MockResponse().setStatus("HTTP/1.1 404 Not Found");
        }
        if (request.getMethod().equals("HEAD")) {
            return new MockResponse().setHeader("Content-Length", body.length).setHeader("Content-Type", "text/plain");
        }
        String range = request.getHeader("Range");
        // String.valueOf turns a missing header into the text "null", so every GET leaves one
        // entry.
        ranges.add(String.valueOf(range));
        // Only the start of the range is read, and the reply always runs to the end. For example,
        // "bytes=32768-" gives 32768, so a 65536-byte body is answered with 206 and its last 32768
        // bytes, sent as four 8192-byte parts pace ms apart.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
        return new MockResponse().setResponseCode(from == 0 ? 200 : 206).setHeader("Content-Type", "text/plain")
                .setBody(new Buffer().write(body, from, body.length - from))
                .throttleBody(8 * 1024, pace, TimeUnit.MILLISECONDS);
    }
}
