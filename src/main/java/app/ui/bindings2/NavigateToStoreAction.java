/*
 * Navigation directions to the store destination, holding a required StoreCredential and an
 * optional showWelcomeText flag in a key-value map. The constructor stores the credential, and
 * callers may put the flag into the public map before navigating. getArguments turns the map into
 * a Bundle. equals, hashCode and toString compare and print the same two values, the latter two
 * with the fixed action id.
 */
package app.ui.bindings2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;

public class NavigateToStoreAction implements androidx.navigation.NavDirections {
    /**
     * Only the keys storeCredential and showWelcomeText are read; any other key is ignored by
     * getArguments, equals and hashCode.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToStoreAction(StoreCredential storeCredential, DirectionsMarker marker) {
        // A null credential is rejected here, so the storeCredential key is present once
        // construction succeeds.
        if (storeCredential == null) {
            throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("storeCredential", storeCredential);
    }

    public StoreCredential getStoreCredential() {
        return (StoreCredential) this.arguments.get("storeCredential");
    }

    public boolean getShowWelcomeText() {
        // Without a stored value this is the default, false, as in getArguments.
        return this.arguments.containsKey("showWelcomeText") && ((Boolean) this.arguments.get("showWelcomeText")).booleanValue();
    }

    @Override
    public int getActionId() {
        return R.id.mi;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("storeCredential")) {
            StoreCredential storeCredential = (StoreCredential) this.arguments.get("storeCredential");
            // Parcelable is tried first, and the check uses the declared class, not the value; a
            // null value also takes the putParcelable path. Serializable is the fallback, and a
            // type implementing neither throws.
            if (Parcelable.class.isAssignableFrom(StoreCredential.class) || storeCredential == null) {
                __result.putParcelable("storeCredential", (Parcelable) Parcelable.class.cast(storeCredential));
            } else if (Serializable.class.isAssignableFrom(StoreCredential.class)) {
                __result.putSerializable("storeCredential", (Serializable) Serializable.class.cast(storeCredential));
            } else {
                throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("showWelcomeText")) {
            boolean showWelcomeText = ((Boolean) this.arguments.get("showWelcomeText")).booleanValue();
            __result.putBoolean("showWelcomeText", showWelcomeText);
        } else {
            // A missing flag is written as false, so the Bundle always holds showWelcomeText.
            __result.putBoolean("showWelcomeText", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToStoreAction.class != object.getClass()) {
            return false;
        }
        NavigateToStoreAction that = (NavigateToStoreAction) object;
        // Key presence must match as well as the values, so an action with the flag set to false
        // is not equal to one without the flag.
        if (this.arguments.containsKey("storeCredential") != that.arguments.containsKey("storeCredential")) {
            return false;
        }
        if (getStoreCredential() != null) {
            if (!getStoreCredential().equals(that.getStoreCredential())) {
                return false;
            }
        } else if (that.getStoreCredential() != null) {
            return false;
        }
        if (this.arguments.containsKey("showWelcomeText") != that.arguments.containsKey("showWelcomeText")) {
            return false;
        }
        return getShowWelcomeText() == that.getShowWelcomeText();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example with a null credential and the flag true: (0+31)*31 = 961, plus 1 gives 962.
        // That is then multiplied by 31 and the action id is added.
        int result2 = ((getStoreCredential() != null ? getStoreCredential().hashCode() : 0) + 31) * 31;
        if (!getShowWelcomeText()) {
            result = 0;
        }
        // Continuing the example, 962 * 31 = 29822 before R.id.mi is added. An absent flag hashes
        // the same as false, even though equals tells them apart.
        return (result2 + result) * 31 + R.id.mi;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateToStore(actionId=");
        sb.append(R.id.mi);
        sb.append("){storeCredential=");
        sb.append(getStoreCredential());
        sb.append(", showWelcomeText=");
        sb.append(getShowWelcomeText());
        sb.append("}");
        return sb.toString();
    }
}
