package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both ids are boxed at construction and are never null, since ints are passed in.
 */
public final class ResourceIdPair {
    public final Integer firstId;

    public final Integer secondId;

    public ResourceIdPair(int firstId, int secondId) {
        String id = String.valueOf(firstId);
        Intrinsics.checkNotNullParameter(id, "id");
        this.firstId = Integer.valueOf(firstId);
        this.secondId = Integer.valueOf(secondId);
    }
}
