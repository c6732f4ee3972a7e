/*
 * Click handler for the donation screen. It parses the donation address from urls.donate and opens
 * it with a view intent for the fragment's context.
 */
package app.ui.bindings2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.core.model.Urls;
import app.download.ui.FileOpener;
import link.unlinked.android.phone.ui.fragments.DonationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the donation URL in a viewer when a donation button is tapped.
 */
public final class DonationLinkListener implements View.OnClickListener {
    public final DonationFragment fragment;
    public final Urls urls;

    @Override
    public final void onClick(View view) {
        DonationFragment donationFragment = this.fragment;
        Urls urls = this.urls;
        // These checks run outside the try, so a null fragment or urls throws NullPointerException
        // before the click does anything.
        Intrinsics.checkNotNullParameter(donationFragment, "this$0");
        Intrinsics.checkNotNullParameter(urls, "$urls");
        String donate = urls.donate;
        // Any exception is ignored, including one from requireContext on a detached fragment. A
        // failed open leaves the screen as it was.
        try {
            Context context = donationFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // A null donate string makes parse throw. The catch below swallows that too, so the
            // click silently does nothing.
            Uri uri = Uri.parse(donate);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(donateUrl)");
            FileOpener.startViewIntent(context, uri);
        } catch (Exception unused) {
        }
    }

    public DonationLinkListener(DonationFragment donationFragment, Urls urls) {
        this.fragment = donationFragment;
        this.urls = urls;
    }
}
