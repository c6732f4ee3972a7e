/*
 * A small working replacement for the download library's Error enum (fetch2's Error, not served),
 * with the library's values for the errors this engine reports.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Downloader;

public enum Error {
    /**
     * Only three of the library's Error values are declared here.
     */
    NONE(0), REQUEST_NOT_SUCCESSFUL(15), UNKNOWN_IO_ERROR(16);

    private final int value;
    private Downloader.Response httpResponse;

    Error(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The server's answer to a request that was not successful, else null. */
    public Downloader.Response getHttpResponse() {
        return httpResponse;
    }

    public void setHttpResponse(Downloader.Response httpResponse) {
        this.httpResponse = httpResponse;
    }
}
