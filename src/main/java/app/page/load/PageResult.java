/*
 * Immutable result value with three shared constants for outcomes that carry no data and two
 * factories that attach a listing or an error; callers branch on status.
 */
package app.page.load;

import app.cache.Listing;

/**
 * One outcome of loading a store: still loading, its listing, not found (unknown code, or a
 * missing or wrong password), unavailable (taken off the server), or failed (network or server
 * error, in error).
 */
public final class PageResult {

    public enum Status { LOADING, LISTING, NOT_FOUND, UNAVAILABLE, FAILED }

    /**
     * These outcomes carry nothing, so one shared instance of each serves every load.
     */
    public static final PageResult LOADING = new PageResult(Status.LOADING, null, null);
    public static final PageResult NOT_FOUND = new PageResult(Status.NOT_FOUND, null, null);
    public static final PageResult UNAVAILABLE = new PageResult(Status.UNAVAILABLE, null, null);

    public final Status status;
    /** Set for LISTING only. */
    public final Listing listing;
    /** Set for FAILED only. */
    public final Throwable error;

    private PageResult(Status status, Listing listing, Throwable error) {
        this.status = status;
        this.listing = listing;
        this.error = error;
    }

    public static PageResult listing(Listing listing) {
        return new PageResult(Status.LISTING, listing, null);
    }

    public static PageResult failed(Throwable error) {
        return new PageResult(Status.FAILED, null, error);
    }
}
