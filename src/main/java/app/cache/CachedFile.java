/*
 * An immutable value that holds a downloaded file, the name it came under and its MIME type. It
 * has no equals, so instances compare by identity.
 */
package app.cache;

import java.io.File;

/**
 * A finished download's file on disk, with the name it was downloaded under and its MIME type
 * (null when it could not be told).
 */
public final class CachedFile {

    public final String name;
    public final File file;
    public final String mimeType;

    public CachedFile(String name, File file, String mimeType) {
        this.name = name;
        this.file = file;
        this.mimeType = mimeType;
    }
}
