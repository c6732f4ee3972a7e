/*
 * Navigation directions for action R.id.mi. Arguments are kept in a map keyed by name and turned
 * into a Bundle when navigation asks for them. The constructor stores the required storeCredential
 * and nothing else, so showWelcomeText always takes its default of false. getArguments, equals,
 * hashCode and toString all read the map through the same presence checks, so all of them treat a
 * missing showWelcomeText the same way.
 */
package app.ui.bindings2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;

/**
 * Directions for action R.id.mi carrying a required StoreCredential and an optional
 * showWelcomeText flag.
 */
public class StoresNavigateToStoreAction implements NavDirections {
    /**
     * A raw map whose values are cast back on each read; only the two keys named in this class are
     * used.
     */
    public final HashMap arguments;

    public StoresNavigateToStoreAction(StoreCredential storeCredential, DirectionsMarker marker) {
        this.arguments = new HashMap();
        // Null is rejected, so the credential key is present right after construction;
        // showWelcomeText is never set here.
        if (storeCredential != null) {
            this.arguments.put("storeCredential", storeCredential);
            return;
        }
        throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.mi;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("storeCredential")) {
            // Returns the same object that was stored, with no copy made.
            StoreCredential storeCredential = (StoreCredential) this.arguments.get("storeCredential");
            // Parcelable types, or a null value, go in as a parcelable; otherwise Serializable is
            // tried, and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(StoreCredential.class) || storeCredential == null) {
                __result.putParcelable("storeCredential", Parcelable.class.cast(storeCredential));
            } else if (Serializable.class.isAssignableFrom(StoreCredential.class)) {
                __result.putSerializable("storeCredential", Serializable.class.cast(storeCredential));
            } else {
                throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // A missing showWelcomeText is written as false.
        if (this.arguments.containsKey("showWelcomeText")) {
            __result.putBoolean("showWelcomeText", ((Boolean) this.arguments.get("showWelcomeText")).booleanValue());
        } else {
            __result.putBoolean("showWelcomeText", false);
        }
        return __result;
    }

    public boolean getShowWelcomeText() {
        // Without a stored value this is the default, false, as in getArguments.
        return this.arguments.containsKey("showWelcomeText") && ((Boolean) this.arguments.get("showWelcomeText")).booleanValue();
    }

    public StoreCredential getStoreCredential() {
        // Returns null only if the key is absent, which construction prevents.
        return (StoreCredential) this.arguments.get("storeCredential");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StoresNavigateToStoreAction that = (StoresNavigateToStoreAction) object;
        // Both instances must agree on whether each key is present, and on the values themselves.
        if (this.arguments.containsKey("storeCredential") != that.arguments.containsKey("storeCredential")) {
            return false;
        }
        // Null-safe comparison: two null credentials count as equal.
        if (getStoreCredential() != null) {
            if (!getStoreCredential().equals(that.getStoreCredential())) {
                return false;
            }
        } else if (that.getStoreCredential() != null) {
            return false;
        }
        if (this.arguments.containsKey("showWelcomeText") != that.arguments.containsKey("showWelcomeText") || getShowWelcomeText() != that.getShowWelcomeText()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: credential hash 5 and showWelcomeText true give ((31 + 5) * 31 + 1) * 31 +
        // R.id.mi = 34627 + R.id.mi.
        return ((((31 + (getStoreCredential() != null ? getStoreCredential().hashCode() : 0)) * 31) + (getShowWelcomeText() ? 1 : 0)) * 31) + R.id.mi;
    }

    @Override
    public String toString() {
        // For a credential whose toString is "c" this gives
        // "NavigateToStore(actionId=<R.id.mi>){storeCredential=c, showWelcomeText=false}".
        return "NavigateToStore(actionId=" + getActionId() + "){storeCredential=" + getStoreCredential() + ", showWelcomeText=" + getShowWelcomeText() + "}";
    }
}
