/*
 * Predicate matching a taken file whose canonical path equals finalFile's, so dir/./a.mp4 and
 * dir/a.mp4 count as the same file; a path that fails to resolve counts as different.
 */
package app.base.data;

import java.util.function.Predicate;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class SameFileFilter implements Predicate {

    public final FileAllocator owner;
    public final File finalFile;

    @Override
    public final boolean test(Object obj) {
        File takenFile = (File) obj;
        boolean same = false;
        try {
            same = Intrinsics.areEqual(finalFile.getCanonicalPath(), takenFile.getCanonicalPath());
        } catch (IOException e) {
            // paths that cannot be resolved count as different files
        }
        return same;
    }

    public SameFileFilter(FileAllocator owner, File finalFile) {
        this.owner = owner;
        this.finalFile = finalFile;
    }

}
