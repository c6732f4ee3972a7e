/*
 * Describes navigation to the add-store destination with one optional boolean argument, firstTime,
 * kept in the arguments map and defaulting to false. getArguments, getFirstTime, equals, hashCode
 * and toString all read that map; neither constructor fills it.
 */
package app.ui.bindings2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import link.unlinked.R;

public class NavigateToAddStoreAction implements NavDirections {
    public final HashMap arguments;

    public NavigateToAddStoreAction(DirectionsMarker marker) {
        this.arguments = new HashMap();
    }

    public NavigateToAddStoreAction() {
        this.arguments = new HashMap();
    }

    @Override
    public int getActionId() {
        return R.id.md;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // With no stored entry the bundle still carries firstTime=false, so the destination always
        // finds the key.
        if (this.arguments.containsKey("firstTime")) {
            __result.putBoolean("firstTime", ((Boolean) this.arguments.get("firstTime")).booleanValue());
        } else {
            __result.putBoolean("firstTime", false);
        }
        return __result;
    }

    public boolean getFirstTime() {
        // Without a stored value this is the default, false, as in getArguments.
        return this.arguments.containsKey("firstTime") && ((Boolean) this.arguments.get("firstTime")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToAddStoreAction that = (NavigateToAddStoreAction) object;
        // Key presence is compared as well as value, so an instance holding an explicit false
        // differs from an empty one even though both produce the same bundle.
        if (this.arguments.containsKey("firstTime") != that.arguments.containsKey("firstTime") || getFirstTime() != that.getFirstTime()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: firstTime false gives (31+0)*31 + the action id = 961 + id; true gives 992 +
        // id.
        return ((31 + (getFirstTime() ? 1 : 0)) * 31) + R.id.md;
    }

    @Override
    public String toString() {
        return "NavigateToAddStore(actionId=" + getActionId() + "){firstTime=" + getFirstTime() + "}";
    }
}
