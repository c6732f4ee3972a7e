/*
 * A small working replacement for the download library's FetchException (not served).
 */
package com.tonyodev.fetch2.exception;

public class FetchException extends RuntimeException {

    public FetchException(String message) {
        super(message);
    }
}
