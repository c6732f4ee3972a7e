/*
 * A small working replacement for the download library's RxFetchImpl (fetch2rx, not served),
 * the Rx client: a download engine over OkHttp. It keeps one record per id as JSON under the app's
 * files dir (one file per namespace), runs at most concurrentLimit transfers at once, continues a
 * partial file with a Range request, and retries an I/O failure up to retryCount times.
 */
package com.tonyodev.fetch2rx;

import android.content.Context;
import android.util.Log;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.exception.FetchException;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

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

public class RxFetchImpl implements RxFetch {

    private final String namespace;
    private final int concurrentLimit;
    private final long progressInterval;
    private final boolean enableLogger;
    private final int retryCount;
    private final OkHttpDownloader downloader;
    private final File store;
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    /** The ids being transferred, with their HTTP call once it is open. */
    private final Map<Integer, Call> running = new HashMap<>();
    private final Map<Integer, Integer> retries = new HashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    /** One thread, so listeners see the changes in the order they happened. */
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor();
    private boolean closed;

    public RxFetchImpl(Context context, String namespace, int concurrentLimit, long progressInterval,
                       boolean enableLogger, int retryCount, OkHttpDownloader downloader) {
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressInterval = progressInterval;
        this.enableLogger = enableLogger;
        this.retryCount = retryCount;
        this.downloader = downloader;
        // This stub keeps the records as a JSON file, while Fetch keeps them in a database.
        this.store = new File(context.getFilesDir(), "_fetchData/" + namespace + ".json");
        load();
        startNext();
    }

    @Override
    public RxFetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public synchronized Convertible<Request> enqueue(Request request) {
        Download old = downloads.remove(request.id);
        if (old != null) {
            stop(old);
        }
        Download d = new Download(request.id, request.url, request.file, new Extras(new LinkedHashMap<>(request.extras.data)));
        // Reported as added, then as queued: the added status tells the downloads list that this
        // client now holds the download.
        d.status = Status.ADDED;
        downloads.put(d.id, d);
        retries.remove(d.id);
        changed(d, FetchListener::onAdded);
        d.status = Status.QUEUED;
        // waitingOnNetwork is always false here because this stub never checks the network, while
        // Fetch reports true when a queued download is waiting for an allowed network.
        changed(d, (l, c) -> l.onQueued(c, false));
        startNext();
        return new Convertible<>(request, null);
    }

    @Override
    public synchronized Convertible<Download> getDownload(int id) {
        Download d = downloads.get(id);
        return new Convertible<>(d != null ? d.copy() : null, null);
    }

    @Override
    public synchronized Convertible<List<Download>> getDownloads() {
        List<Download> list = new ArrayList<>();
        for (Download d : downloads.values()) {
            list.add(d.copy());
        }
        return new Convertible<>(list, null);
    }

    @Override
    public synchronized Convertible<Download> resume(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        if (d.status == Status.PAUSED) {
            d.status = Status.QUEUED;
            retries.remove(id);
            changed(d, FetchListener::onResumed);
            startNext();
        }
        return new Convertible<>(d.copy(), null);
    }

    @Override
    public synchronized Convertible<Download> pause(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        if (d.status == Status.QUEUED || d.status == Status.DOWNLOADING) {
            d.status = Status.PAUSED;
            d.speed = d.eta = -1;
            stop(d);
            changed(d, FetchListener::onPaused);
        }
        return new Convertible<>(d.copy(), null);
    }

    @Override
    public synchronized Convertible<Download> cancel(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        cancel(d);
        return new Convertible<>(d.copy(), null);
    }

    @Override
    public synchronized Convertible<Download> retry(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        if (d.status == Status.FAILED || d.status == Status.CANCELLED) {
            d.status = Status.QUEUED;
            d.error = Error.NONE;
            d.response = null;
            retries.remove(id);
            changed(d, (l, c) -> l.onQueued(c, false));
            startNext();
        }
        return new Convertible<>(d.copy(), null);
    }

    @Override
    public synchronized Convertible<Download> delete(int id) {
        Download d = downloads.get(id);
        if (d == null) {
            return missing();
        }
        delete(d);
        return new Convertible<>(d.copy(), null);
    }

    @Override
    public synchronized Convertible<List<Download>> cancelAll() {
        List<Download> list = new ArrayList<>();
        for (Download d : downloads.values()) {
            if (cancel(d)) {
                list.add(d.copy());
            }
        }
        return new Convertible<>(list, null);
    }

    @Override
    public synchronized Convertible<List<Download>> deleteAll() {
        List<Download> list = new ArrayList<>();
        for (Download d : new ArrayList<>(downloads.values())) {
            delete(d);
            list.add(d.copy());
        }
        return new Convertible<>(list, null);
    }

    /** Stops the transfers; a running download continues at the next start. */
    @Override
    public synchronized void close() {
        // After close, this stub still accepts calls but saves and reports nothing, while Fetch
        // throws a FetchException when a closed instance is used.
        closed = true;
        for (Call call : running.values()) {
            if (call != null) {
                call.cancel();
            }
        }
        workers.shutdown();
        callbacks.shutdown();
    }

    private Convertible<Download> missing() {
        return new Convertible<>(null, new FetchException("request_does_not_exist"));
    }

    private boolean cancel(Download d) {
        if (d.status == Status.COMPLETED || d.status == Status.CANCELLED) {
            return false;
        }
        d.status = Status.CANCELLED;
        d.speed = d.eta = -1;
        stop(d);
        changed(d, FetchListener::onCancelled);
        return true;
    }

    private void delete(Download d) {
        downloads.remove(d.id);
        stop(d);
        new File(d.file).delete();
        d.status = Status.DELETED;
        changed(d, FetchListener::onDeleted);
    }

    private void stop(Download d) {
        Call call = running.get(d.id);
        if (call != null) {
            call.cancel();
        }
    }

    /** True while d is the current record of its id and is downloading. */
    private boolean active(Download d) {
        return !closed && downloads.get(d.id) == d && d.status == Status.DOWNLOADING;
    }

    private synchronized void startNext() {
        for (Download d : downloads.values()) {
            if (closed || running.size() >= concurrentLimit) {
                return;
            }
            if (d.status == Status.QUEUED && !running.containsKey(d.id)) {
                running.put(d.id, null);
                d.status = Status.DOWNLOADING;
                // The block list is always empty and the block count always 1 here, while Fetch
                // passes the download's blocks, which can be several for a parallel download.
                changed(d, (l, c) -> l.onStarted(c, new ArrayList<>(), 1));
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
                call = downloader.newCall(d.url, d.downloaded);
                running.put(d.id, call);
            }
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    fail(d, Error.REQUEST_NOT_SUCCESSFUL,
                            new Downloader.Response(response.code(), false, response.message()), null);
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
                                changed(d, (l, c) -> l.onProgress(c, c.eta, c.speed));
                            }
                        }
                    }
                }
                synchronized (this) {
                    if (active(d)) {
                        d.status = Status.COMPLETED;
                        d.total = d.downloaded;
                        d.speed = -1;
                        d.eta = 0;
                        retries.remove(d.id);
                        changed(d, FetchListener::onCompleted);
                    }
                }
            }
        } catch (IOException e) {
            fail(d, Error.UNKNOWN_IO_ERROR, null, e);
        } finally {
            synchronized (this) {
                running.remove(d.id);
            }
            startNext();
        }
    }

    private synchronized void fail(Download d, Error error, Downloader.Response response, Throwable throwable) {
        if (!active(d)) {
            return;
        }
        d.speed = d.eta = -1;
        Integer tries = retries.get(d.id);
        int done = tries != null ? tries : 0;
        if (error == Error.UNKNOWN_IO_ERROR && done < retryCount) {
            retries.put(d.id, done + 1);
            d.status = Status.QUEUED;
            changed(d, (l, c) -> l.onQueued(c, false));
            return;
        }
        d.status = Status.FAILED;
        d.error = error;
        d.response = response;
        if (enableLogger) {
            Log.e(namespace, "Download " + d.id + " failed: " + error, throwable);
        }
        changed(d, (l, c) -> l.onError(c, c.getError(), throwable));
    }

    /** Saves the records and hands a copy of d to the listeners on the callback thread; a closed client reports nothing. */
    private void changed(Download d, BiConsumer<FetchListener, Download> callback) {
        if (closed) {
            return;
        }
        save();
        Download copy = d.copy();
        callbacks.execute(() -> {
            for (FetchListener listener : listeners) {
                callback.accept(listener, copy);
            }
        });
    }

    private void save() {
        try {
            JSONArray array = new JSONArray();
            for (Download d : downloads.values()) {
                JSONObject json = new JSONObject().put("id", d.id).put("url", d.url).put("file", d.file)
                        .put("extras", new JSONObject(d.extras.data)).put("status", d.status.name())
                        .put("error", d.error.name()).put("downloaded", d.downloaded).put("total", d.total);
                if (d.response != null) {
                    json.put("code", d.response.code).put("message", d.response.errorResponse);
                }
                array.put(json);
            }
            store.getParentFile().mkdirs();
            try (okio.BufferedSink sink = Okio.buffer(Okio.sink(store))) {
                sink.writeUtf8(array.toString());
            }
        } catch (JSONException | IOException e) {
            throw new FetchException("Cannot save the downloads: " + e);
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
                d.status = Status.valueOf(json.getString("status"));
                d.status = d.status == Status.DOWNLOADING ? Status.QUEUED : d.status;
                d.error = Error.valueOf(json.getString("error"));
                d.downloaded = json.getLong("downloaded");
                d.total = json.getLong("total");
                if (json.has("code")) {
                    d.response = new Downloader.Response(json.getInt("code"), false, json.optString("message", null));
                }
                downloads.put(d.id, d);
            }
        } catch (JSONException | IOException e) {
            throw new FetchException("Cannot read the downloads: " + e);
        }
    }
}
