/*
 * Accepts a DownloadStatus only if it appears in the list held by a shared Ref.ObjectRef. The list
 * is read from the ref on every test. Assigning a new list to statuses.element therefore changes
 * what later tests accept without building a new filter.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.function.Predicate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.download.model.DownloadStatus;

public final class DownloadStatusFilter implements Predicate
{
    public final Ref.ObjectRef statuses;
    
    @Override
    public final boolean test(final Object o) {
        final Ref.ObjectRef statuses = this.statuses;
        final DownloadStatus downloadStatus = (DownloadStatus)o;
        Intrinsics.checkNotNullParameter(statuses, "$statuses");
        return ((List)statuses.element).contains(downloadStatus);
    }
    
    public DownloadStatusFilter(final Ref.ObjectRef statuses) {
        this.statuses = statuses;
    }
}
