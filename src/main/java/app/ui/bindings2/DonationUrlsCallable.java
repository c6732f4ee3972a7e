/*
 * Supplies the donation fragment's URLs on demand: call() checks that the captured fragment is not
 * null, then returns whatever the fragment's app config yields from fetchUrls.
 */
package app.ui.bindings2;

import java.util.concurrent.Callable;

import link.unlinked.android.phone.ui.fragments.DonationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DonationUrlsCallable implements Callable {
    public final DonationFragment fragment;

    @Override
    public final Object call() {
        DonationFragment donationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(donationFragment, "this$0");
        return donationFragment.app.config.fetchUrls();
    }

    public DonationUrlsCallable(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
