package app.base.data;

import com.tonyodev.fetch2.Request;

/**
 * Maps each incoming Request to the owner's fetch operation for that request.
 */
public final class RequestMapper implements h.a.o.c_2 {

    public final DownloadFetcher owner;

    @Override
    public final Object apply(Object obj) {
        Request request = (Request) obj;
        return owner.fetch.q(request.o).a();
    }

    public RequestMapper(DownloadFetcher owner) {
        this.owner = owner;
    }

}
