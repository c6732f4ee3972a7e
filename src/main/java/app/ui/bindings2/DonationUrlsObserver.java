/*
 * Wires the donation screen to a received Urls value. Both donate buttons in the fragment's view
 * binding get a DonationLinkListener built from the same fragment and Urls. The URL button's label
 * is then set from a formatted string resource. The binding is read again from the fragment before
 * each use, and a null binding at any step ends in an uninitialized-property exception. So this
 * must only run while the fragment's view binding is set.
 */
package app.ui.bindings2;

import app.core.model.Urls;
import app.databinding.ScrollActionBinding;
import link.unlinked.R;
import link.unlinked.android.phone.ui.fragments.DonationFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DonationUrlsObserver implements Observer {
    public final DonationFragment fragment;

    @Override
    public final void onChanged(Object v) {
        DonationFragment donationFragment = this.fragment;
        // The cast requires a Urls value, and the not-null check right after rejects a null one
        // before any button is touched.
        Urls urls = (Urls) v;
        Intrinsics.checkNotNullParameter(donationFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(urls, "it");
        ScrollActionBinding scrollActionBinding = donationFragment.binding;
        if (scrollActionBinding != null) {
            // The two buttons get separate listener instances that share the same fragment and
            // Urls.
            scrollActionBinding.donateButton.setOnClickListener(new DonationLinkListener(donationFragment, urls));
            ScrollActionBinding scrollActionBinding2 = donationFragment.binding;
            if (scrollActionBinding2 != null) {
                scrollActionBinding2.donateUrlButton.setOnClickListener(new DonationLinkListener(donationFragment, urls));
                ScrollActionBinding scrollActionBinding3 = donationFragment.binding;
                if (scrollActionBinding3 != null) {
                    // The format string receives urls.donate as its only argument.
                    scrollActionBinding3.donateUrlButton.setText(donationFragment.getString(R.string.ai, new Object[]{urls.donate}));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public DonationUrlsObserver(DonationFragment donationFragment) {
        this.fragment = donationFragment;
    }
}
