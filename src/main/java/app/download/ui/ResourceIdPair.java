/*
 * Immutable pairing of a label resource id with an icon resource id, each boxed as an Integer when
 * constructed.
 */
package app.download.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceIdPair {
    public final Integer labelId;

    public final Integer iconId;

    public ResourceIdPair(int labelId, int iconId) {
        String id = String.valueOf(labelId);
        Intrinsics.checkNotNullParameter(id, "id");
        this.labelId = Integer.valueOf(labelId);
        this.iconId = Integer.valueOf(iconId);
    }
}
