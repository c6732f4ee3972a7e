/*
 * Maps a fetch Request to an Observable of the Download stored under that request's id, looked up
 * through the owner's fetch instance.
 */
package app.base.data;

import com.tonyodev.fetch2.Request;

import io.reactivex.functions.Function;

public final class RequestMapper implements Function {

    public final DownloadFetcher owner;

    @Override
    public final Object apply(Object obj) {
        Request request = (Request) obj;
        return owner.fetch.getDownload(request.id).asObservable();
    }

    public RequestMapper(DownloadFetcher owner) {
        this.owner = owner;
    }

}
