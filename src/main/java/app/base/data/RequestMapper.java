package app.base.data;

import com.tonyodev.fetch2.Request;

import io.reactivex.functions.Function;
/**
 * Maps each incoming Request to the owner's fetch operation for that request.
 */
public final class RequestMapper implements Function {

    public final DownloadManager owner;

    @Override
    public final Object apply(Object obj) {
        Request request = (Request) obj;
        return owner.fetch.q(request.o).a();
    }

    public RequestMapper(DownloadManager owner) {
        this.owner = owner;
    }

}
