/*
 * Reads two facts about the device and the build once, at construction, into final flags.
 */
package app.lib.android.core;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import link.unlinked.android.core.Application;

/**
 * What the device and the build are: a TV or not, a debug build or not.
 */
public final class AppHelper {

    public final boolean isTv;
    public final boolean isDebug;

    public AppHelper(Application application) {
        UiModeManager uiModeManager = (UiModeManager) application.getSystemService(Context.UI_MODE_SERVICE);
        // Compares the current UI mode type with the television one; any other mode, such as a
        // phone, gives false.
        isTv = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        // Tests the debuggable bit in the application info flags; a build without that bit gives
        // false.
        isDebug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
