/*
 * Click handler that dispatches the RESUME_ALL bulk action to the downloads fragment. The clicked
 * view is ignored, so one instance behaves the same on any button it is attached to.
 */
package link.unlinked.android.tv.ui.listeners;

import android.view.View;

import link.unlinked.android.tv.ui.fragments.DownloadsFragment;
import download.presenter.bulk.BulkAction;

public final class DownloadsResumeAllClickListener implements View.OnClickListener
{
    public final DownloadsFragment fragment;
    
    public DownloadsResumeAllClickListener(final DownloadsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        fragment.dispatchAction(BulkAction.RESUME_ALL);
    }
}
