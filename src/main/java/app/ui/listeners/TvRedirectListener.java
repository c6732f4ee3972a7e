/*
 * Handles a dialog button by recording true under the preference key R.string.i6, then switching
 * from the phone MainActivity to the TV MainActivity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import link.unlinked.R;
import link.unlinked.android.phone.ui.MainActivity;

public final class TvRedirectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public TvRedirectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.app.prefs.writeBoolean(R.string.i6, true);
        // finish() only schedules the close, so the startActivity call on the next line still runs
        // from this activity.
        mainActivity.finish();
        mainActivity.startActivity(new Intent(mainActivity, link.unlinked.android.tv.ui.MainActivity.class));
    }
}
