/*
 * Fills in the donation screen once its Urls arrive. The secondary button gets a
 * DonateClickListener bound to these Urls, and the primary button gets a
 * DonationNavigateUpListener. The message text is formatted with the donate address. The
 * fragment's binding is read again before each step, and a null binding throws
 * UninitializedPropertyAccessException. Updates must therefore only reach this observer while the
 * binding is set.
 */
package link.unlinked.android.tv.ui.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import link.unlinked.R;
import link.unlinked.android.tv.ui.fragments.DonationFragment;
import app.core.model.Urls;
import app.databinding.TvButtonPairBinding;

public final class DonationInfoObserver implements Observer
{
    public final DonationFragment fragment;
    
    public DonationInfoObserver(final DonationFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final Urls urls = (Urls)o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(urls, "it");
        TvButtonPairBinding tvButtonPairBinding;
        if ((tvButtonPairBinding = fragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new listener is built on every emission, so the secondary button always opens the most
        // recently observed address.
        tvButtonPairBinding.secondaryButton.setOnClickListener(new DonateClickListener(fragment, urls));
        if ((tvButtonPairBinding = fragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tvButtonPairBinding.primaryButton.setOnClickListener(new DonationNavigateUpListener(fragment));
        if ((tvButtonPairBinding = fragment.binding) != null) {
            // The resource string is formatted with urls.donate as its single argument.
            tvButtonPairBinding.messageText.setText(fragment.getString(R.string.ai, urls.donate));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
