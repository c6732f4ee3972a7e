/*
 * Fetches a store's listing over HTTP and turns the JSON reply into a Listing. observe wraps the
 * blocking load in an Observable that first emits LOADING and then one PageResult. load builds the
 * GET URL from the credentials, maps the status code to a result, and parses a 200 body with the
 * static converters. The reloads subject only broadcasts: PagesPresenter posts to it and each
 * PagePresenter filters it for its own store.
 */
package app.page.load;

import app.cache.Credentials;
import app.cache.ListItem;
import app.cache.Listing;
import app.cache.PageRef;
import app.cache.SortKey;
import app.cache.SortOrder;
import app.cache.StoreFileId;
import app.core.net.StoreApi;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a store's listing for its code (and password) from the store server.
 */
public final class PageLoader {

    public final StoreApi api;
    /** Requests to load a store again: each presenter showing that store reloads it. */
    public final Subject<Credentials> reloads = PublishSubject.<Credentials>create().toSerialized();

    public PageLoader(StoreApi api) {
        this.api = api;
    }

    /** LOADING, then the outcome of {@link #load}, which runs on the io scheduler. */
    public Observable<PageResult> observe(Credentials credentials) {
        // startWith emits LOADING as soon as a subscriber arrives, before the call starts on the
        // io scheduler; the stream then ends after its single result.
        return Observable.fromCallable(() -> load(credentials))
                .subscribeOn(Schedulers.io())
                .startWith(PageResult.LOADING);
    }

    /** Blocks on the network: call it off the main thread. */
    public PageResult load(Credentials credentials) {
        // The identifier is added as one path segment after api/stores; for example, code abc with
        // password p gives a path ending in abc and the query password=p.
        HttpUrl.Builder url = api.url("api/stores").addPathSegment(credentials.getIdentifier());
        if (credentials.getPassword() != null) {
            url.addQueryParameter("password", credentials.getPassword());
        }
        Request request = new Request.Builder().url(url.build()).build();
        // try-with-resources closes the response, and its body, on every branch, including the
        // error branches.
        try (Response response = api.client.newCall(request).execute()) {
            switch (response.code()) {
                case 200:
                    return PageResult.listing(toListing(new JSONObject(response.body().string())));
                case 404:
                    return PageResult.NOT_FOUND;
                case 410:
                    return PageResult.UNAVAILABLE;
                default:
                    // Any other status, for example 500, becomes FAILED with an IOException that
                    // names the code and the URL.
                    return PageResult.failed(new IOException("HTTP " + response.code() + " for " + request.url()));
            }
        } catch (IOException | JSONException e) {
            return PageResult.failed(e);
        }
    }

    /**
     * name and files are required, because getString and getJSONArray throw when they are missing.
     * The other keys may be absent or null and then give null, and absent categories give an empty
     * list.
     */
    static Listing toListing(JSONObject json) throws JSONException {
        Listing listing = new Listing();
        listing.name = json.getString("name");
        listing.description = string(json, "description");
        listing.welcomeText = string(json, "welcomeText");
        listing.updatedOn = json.isNull("updatedOn") ? null : json.getLong("updatedOn");
        listing.sortKey = json.isNull("sortKey") ? null : SortKey.valueOf(json.getString("sortKey"));
        listing.sortOrder = json.isNull("sortOrder") ? null : SortOrder.valueOf(json.getString("sortOrder"));
        listing.pages = toPageRefs(json.optJSONArray("categories"));
        // cats and pages refer to the same list object, so a change made through one shows through
        // the other.
        listing.cats = listing.pages;
        listing.items = new ArrayList<>();
        JSONArray files = json.getJSONArray("files");
        for (int i = 0; i < files.length(); i++) {
            listing.items.add(toListItem(files.getJSONObject(i)));
        }
        return listing;
    }

    static ListItem toListItem(JSONObject json) throws JSONException {
        ListItem item = new ListItem();
        item.title = json.getString("title");
        item.name = item.title;
        // The file's url key fills both subtitle and url, and on the next lines image fills notes.
        item.subtitle = json.getString("url");
        item.url = item.subtitle;
        item.notes = string(json, "image");
        item.source = new StoreFileId(json.getString("id"));
        item.pages = toPageRefs(json.optJSONArray("categories"));
        // entries and pages refer to the same list object.
        item.entries = item.pages;
        item.rating = json.isNull("rating") ? null : json.getDouble("rating");
        item.updatedOn = json.isNull("updatedOn") ? null : json.getLong("updatedOn");
        item.tutorialUrl = string(json, "tutorialUrl");
        return item;
    }

    static List<PageRef> toPageRefs(JSONArray array) throws JSONException {
        List<PageRef> refs = new ArrayList<>();
        // A null array (no categories key) ends the loop at once and gives an empty list; each
        // entry needs both an id and a name.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject ref = array.getJSONObject(i);
            refs.add(new PageRef(ref.getString("id"), ref.getString("name")));
        }
        return refs;
    }

    static String string(JSONObject json, String key) throws JSONException {
        // isNull is true both for a missing key and for JSON null, so either case gives null
        // rather than an exception.
        return json.isNull(key) ? null : json.getString(key);
    }
}
