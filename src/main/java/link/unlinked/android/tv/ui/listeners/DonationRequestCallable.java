/*
 * Returns the result of the app config's fetchUrls unchanged when called. The thread that runs
 * this Callable is the one that performs the fetch.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.concurrent.Callable;

import link.unlinked.android.tv.ui.fragments.DonationFragment;

public final class DonationRequestCallable implements Callable
{
    public final DonationFragment fragment;
    
    public DonationRequestCallable(final DonationFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object call() {
        return fragment.app.config.fetchUrls();
    }
}
