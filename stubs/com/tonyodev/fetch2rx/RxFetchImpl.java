/*
 * A small working replacement for the download library's Rx client (its obfuscated name c.a.d.c_2,
 * not served): a download engine over OkHttp. It keeps one record per id as JSON under the app's
 * files dir (one file per namespace), runs at most concurrentLimit transfers at once, continues a
 * partial file with a Range request, and retries an I/O failure up to retryCount times.
 */
package c.a.d;

import android.content.Context;
import android.util.Log;

import c.a.a.j_2;
import c.a.a.q_2;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Extras;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import okhttp3.Call;
import okhttp3.Response;
import okio.Okio;

public class c_2 implements b {

    private final String namespace;
    private final int concurrentLimit;
    private final long progressInterval;
    private final boolean enableLogger;
    private final int retryCount;
    private final c.a.c.a_2 downloader;
    private final File store;
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    /** The ids being transferred, with their HTTP call once it is open. */
    private final Map<Integer, Call> running = new HashMap<>();
    private final Map<Integer, Integer> retries = new HashMap<>();
    private final List<j_2> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    /** One thread, so listeners see the changes in the order they happened. */
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor();
    private boolean closed;

    public c_2(Context context, String namespace, int concurrentLimit, long progressInterval,
               boolean enableLogger, int retryCount, c.a.c.a_2 downloader) {
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressInterval = progressInterval;
        this.enableLogger = enableLogger;
        this.retryCount = retryCount;
        this.downloader = downloader;
        this.store = new File(context.getFilesDir(), "_fetchData/" + namespace + ".json");
        load();
        startNext();
    }

    @Override
    public b d(j_2 listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public synchronized a_2<Request> b(Request request) {
        Download old = downloads.remove(request.o);
        if (old != null) {
            stop(old);
        }
        Download d = new Download(request.o, request.url, request.file, new Extras(new LinkedHashMap<>(request.extras.e)));
        // Reported as added, then as queued: the added status tells the downloads list that this
        // client now holds the download.
        d.status = q_2.ADDED;
        downloads.put(d.id, d);
        retries.remove(d.id);
        changed(d, j_2::e);
        d.status = q_2.QUEUED;
        changed(d, (l, c) -> l.y(c, false));
        startNext();
        return new a_2<>(request, null);
    }

    @Override
    public synchronized a_2<Download> q(int id) {
        Download d = downloads.get(id);
        return new a_2<>(d != null ? d.copy() : null, null);
    }

    @Override
    public synchronized a_2<List<Download>> o() {
        List<Download> list = new ArrayList<>();
        for (Download d : downloads.values()) {
            list.add(d.copy());
        }
        return new a_2<>(list, null);
    }

    @Override
    public synchronized a_2<Download> e(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        if (d.status == q_2.PAUSED) {
            d.status = q_2.QUEUED;
            retries.remove(id);
            changed(d, j_2::v);
            startNext();
        }
        return new a_2<>(d.copy(), null);
    }

    @Override
    public synchronized a_2<Download> l(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        if (d.status == q_2.QUEUED || d.status == q_2.DOWNLOADING) {
            d.status = q_2.PAUSED;
            d.speed = d.eta = -1;
            stop(d);
            changed(d, j_2::n);
        }
        return new a_2<>(d.copy(), null);
    }

    @Override
    public synchronized a_2<Download> c(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        cancel(d);
        return new a_2<>(d.copy(), null);
    }

    @Override
    public synchronized a_2<Download> m(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        if (d.status == q_2.FAILED || d.status == q_2.CANCELLED) {
            d.status = q_2.QUEUED;
            d.error = c.a.a.c_2.NONE;
            d.response = null;
            retries.remove(id);
            changed(d, (l, c) -> l.y(c, false));
            startNext();
        }
        return new a_2<>(d.copy(), null);
    }

    @Override
    public synchronized a_2<Download> g(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        delete(d);
        return new a_2<>(d.copy(), null);
    }

    @Override
    public synchronized a_2<List<Download>> a() {
        List<Download> list = new ArrayList<>();
        for (Download d : downloads.values()) {
            if (cancel(d)) {
                list.add(d.copy());
            }
        }
        return new a_2<>(list, null);
    }

    @Override
    public synchronized a_2<List<Download>> i() {
        List<Download> list = new ArrayList<>();
        for (Download d : new ArrayList<>(downloads.values())) {
            delete(d);
            list.add(d.copy());
        }
        return new a_2<>(list, null);
    }

    /** Stops the transfers; a running download continues at the next start. */
    @Override
    public synchronized void close() {
        closed = true;
        for (Call call : running.values()) {
            if (call != null) {
                call.cancel();
            }
        }
        workers.shutdown();
        callbacks.shutdown();
    }

    private a_2<Download> missing() {
        return new a_2<>(null, new c.a.a.t.a_2("request_does_not_exist"));
    }

    private boolean cancel(Download d) {
        if (d.status == q_2.COMPLETED || d.status == q_2.CANCELLED) {
            return false;
        }
        d.status = q_2.CANCELLED;
        d.speed = d.eta = -1;
        stop(d);
        changed(d, j_2::h);
        return true;
    }

    private void delete(Download d) {
        downloads.remove(d.id);
        stop(d);
        new File(d.file).delete();
        d.status = q_2.DELETED;
        changed(d, j_2::m);
    }

    private void stop(Download d) {
        Call call = running.get(d.id);
        if (call != null) {
            call.cancel();
        }
    }

    /** True while d is the current record of its id and is downloading. */
    private boolean active(Download d) {
        return !closed && downloads.get(d.id) == d && d.status == q_2.DOWNLOADING;
    }

    private synchronized void startNext() {
        for (Download d : downloads.values()) {
            if (closed || running.size() >= concurrentLimit) {
                return;
            }
            if (d.status == q_2.QUEUED && !running.containsKey(d.id)) {
                running.put(d.id, null);
                d.status = q_2.DOWNLOADING;
                changed(d, (l, c) -> l.a(c, new ArrayList<>(), 1));
                workers.execute(() -> transfer(d));
            }
        }
    }

    private void transfer(Download d) {
        File file = new File(d.file);
        try {
            Call call;
            synchronized (this) {
                if (!active(d)) {
                    return;
                }
                d.downloaded = file.length();
                call = downloader.a(d.url, d.downloaded);
                running.put(d.id, call);
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    fail(d, c.a.a.c_2.REQUEST_NOT_SUCCESSFUL,
                            new c.a.a.c_2.Response(response.code(), false, response.message()), null);
                    return;
                }
                // 206 continues the partial file; 200 sends the whole file again.
                boolean append = response.code() == 206;
                long length = response.body().contentLength();
                synchronized (this) {
                    d.downloaded = append ? d.downloaded : 0;
                    d.total = length < 0 ? -1 : d.downloaded + length;
                }
                file.getAbsoluteFile().getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long mark = System.currentTimeMillis();
                    long markBytes = d.downloaded;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        synchronized (this) {
                            if (!active(d)) {
                                return;
                            }
                            out.write(buffer, 0, n);
                            d.downloaded += n;
                            long now = System.currentTimeMillis();
                            if (now - mark >= progressInterval) {
                                d.speed = (d.downloaded - markBytes) * 1000 / Math.max(1, now - mark);
                                d.eta = d.total < 0 || d.speed <= 0 ? -1 : (d.total - d.downloaded) * 1000 / d.speed;
                                mark = now;
                                markBytes = d.downloaded;
                                changed(d, (l, c) -> l.b(c, c.eta, c.speed));
                            }
                        }
                    }
                }
                synchronized (this) {
                    if (active(d)) {
                        d.status = q_2.COMPLETED;
                        d.total = d.downloaded;
                        d.speed = -1;
                        d.eta = 0;
                        retries.remove(d.id);
                        changed(d, j_2::j);
                    }
                }
            }
        } catch (IOException e) {
            fail(d, c.a.a.c_2.UNKNOWN_IO_ERROR, null, e);
        } finally {
            synchronized (this) {
                running.remove(d.id);
            }
            startNext();
        }
    }

    private synchronized void fail(Download d, c.a.a.c_2 error, c.a.a.c_2.Response response, Throwable throwable) {
        if (!active(d)) {
            return;
        }
        d.speed = d.eta = -1;
        Integer tries = retries.get(d.id);
        int done = tries != null ? tries : 0;
        if (error == c.a.a.c_2.UNKNOWN_IO_ERROR && done < retryCount) {
            retries.put(d.id, done + 1);
            d.status = q_2.QUEUED;
            changed(d, (l, c) -> l.y(c, false));
            return;
        }
        d.status = q_2.FAILED;
        d.error = error;
        d.response = response;
        if (enableLogger) {
            Log.e(namespace, "Download " + d.id + " failed: " + error, throwable);
        }
        changed(d, (l, c) -> l.c(c, c.K(), throwable));
    }

    /** Saves the records and hands a copy of d to the listeners on the callback thread; a closed client reports nothing. */
    private void changed(Download d, BiConsumer<j_2, Download> callback) {
        if (closed) {
            return;
        }
        save();
        Download copy = d.copy();
        callbacks.execute(() -> {
            for (j_2 listener : listeners) {
                callback.accept(listener, copy);
            }
        });
    }

    private void save() {
        try {
            JSONArray array = new JSONArray();
            for (Download d : downloads.values()) {
                JSONObject json = new JSONObject().put("id", d.id).put("url", d.url).put("file", d.file)
                        .put("extras", new JSONObject(d.extras.e)).put("status", d.status.name())
                        .put("error", d.error.name()).put("downloaded", d.downloaded).put("total", d.total);
                if (d.response != null) {
                    json.put("code", d.response.a).put("message", d.response.i);
                }
                array.put(json);
            }
            store.getParentFile().mkdirs();
            try (okio.BufferedSink sink = Okio.buffer(Okio.sink(store))) {
                sink.writeUtf8(array.toString());
            }
        } catch (JSONException | IOException e) {
            throw new c.a.a.t.a_2("Cannot save the downloads: " + e);
        }
    }

    /** Reads the saved records; one that was downloading is queued again. */
    private void load() {
        if (!store.exists()) {
            return;
        }
        try (okio.BufferedSource source = Okio.buffer(Okio.source(store))) {
            JSONArray array = new JSONArray(source.readUtf8());
            for (int k = 0; k < array.length(); k++) {
                JSONObject json = array.getJSONObject(k);
                Map<String, String> extras = new LinkedHashMap<>();
                JSONObject extrasJson = json.getJSONObject("extras");
                for (Iterator<String> keys = extrasJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    extras.put(key, extrasJson.getString(key));
                }
                Download d = new Download(json.getInt("id"), json.getString("url"), json.getString("file"), new Extras(extras));
                d.status = q_2.valueOf(json.getString("status"));
                d.status = d.status == q_2.DOWNLOADING ? q_2.QUEUED : d.status;
                d.error = c.a.a.c_2.valueOf(json.getString("error"));
                d.downloaded = json.getLong("downloaded");
                d.total = json.getLong("total");
                if (json.has("code")) {
                    d.response = new c.a.a.c_2.Response(json.getInt("code"), false, json.optString("message", null));
                }
                downloads.put(d.id, d);
            }
        } catch (JSONException | IOException e) {
            throw new c.a.a.t.a_2("Cannot read the downloads: " + e);
        }
    }
}
