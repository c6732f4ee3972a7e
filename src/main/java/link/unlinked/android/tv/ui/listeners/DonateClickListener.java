/*
 * Opens the donation page when a button is clicked. The address is read from the Urls object
 * captured at construction, not fetched again. A fresh instance is attached each time new Urls are
 * observed.
 */
package link.unlinked.android.tv.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.download.ui.FileOpener;
import link.unlinked.android.tv.ui.fragments.DonationFragment;
import app.core.model.Urls;

public final class DonateClickListener implements View.OnClickListener
{
    public final DonationFragment fragment;
    public final Urls urls;
    
    public DonateClickListener(final DonationFragment fragment, final Urls urls) {
        this.fragment = fragment;
        this.urls = urls;
    }
    
    @Override
    public final void onClick(final View view) {
        // Both fields are checked on every click, and a null one throws before anything is opened.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(urls, "$urls");
        final String donate = urls.donate;
        // Any exception is caught and dropped, so the click then does nothing. That covers
        // requireContext on a detached fragment, a parse failure, or no activity able to view the
        // Uri.
        try {
            final Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            final Uri parse = Uri.parse(donate);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(donateUrl)");
            FileOpener.startViewIntent(requireContext, parse);
        }
        catch (Exception ex) {}
    }
}
