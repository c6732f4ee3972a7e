/*
 * A small working replacement for the download library's Downloader (fetch2core, not served): only
 * its Response, the HTTP answer an Error carries.
 */
package com.tonyodev.fetch2core;

public interface Downloader {

    /** An HTTP answer: its status code, whether it was successful, and its message. */
    final class Response {
        public final int code;
        public final boolean isSuccessful;
        public final String errorResponse;

        public Response(int code, boolean isSuccessful, String errorResponse) {
            this.code = code;
            this.isSuccessful = isSuccessful;
            this.errorResponse = errorResponse;
        }
    }
}
