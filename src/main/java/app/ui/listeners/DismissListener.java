package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import link.unlinked.android.phone.ui.MainActivity;

/**
 * One shared instance is enough because it holds no state. Any button simply dismisses the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Static read of MainActivity; the value is unused.
        int flags = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
