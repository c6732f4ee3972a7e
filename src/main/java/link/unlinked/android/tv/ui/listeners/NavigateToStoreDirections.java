/*
 * Navigation action to the store screen. It holds a required StoreCredential and an optional
 * showWelcomeText flag in a map, and getArguments turns them into the Bundle that NavController
 * delivers. Callers such as AddStoreNavObserver build it and may then put showWelcomeText into the
 * public map before navigating. equals, hashCode and toString cover both arguments, and hashCode
 * also includes the action id.
 */
package link.unlinked.android.tv.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;

/**
 * @noinspection ALL
 */
public class NavigateToStoreDirections implements androidx.navigation.NavDirections {

    /**
     * The map is public and mutable; the getters cast storeCredential to StoreCredential and unbox
     * showWelcomeText as a boolean, so other value types under these keys throw
     * ClassCastException.
     */
    public final HashMap<String, Object> arguments = new HashMap<String, Object>();

    /**
     * The marker parameter is never read, so null is accepted there.
     */
    public NavigateToStoreDirections(StoreCredential storeCredential, DefaultArgsMarker marker) {
        if (storeCredential == null) {
            throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("storeCredential", storeCredential);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
        return R.id.mi;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("storeCredential")) {
            StoreCredential storeCredential = (StoreCredential) arguments.get("storeCredential");
            // The branch depends on StoreCredential's class, not on the value: a Parcelable class
            // (or a null value) uses putParcelable, otherwise a Serializable class uses
            // putSerializable, and any other class throws.
            if (Parcelable.class.isAssignableFrom(StoreCredential.class) || storeCredential == null) {
                __result.putParcelable("storeCredential", Parcelable.class.cast(storeCredential));
            } else if (Serializable.class.isAssignableFrom(StoreCredential.class)) {
                __result.putSerializable("storeCredential", Serializable.class.cast(storeCredential));
            } else {
                throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("showWelcomeText")) {
            // Unboxing throws NullPointerException if null was put under this key.
            boolean showWelcomeText = (boolean) arguments.get("showWelcomeText");
            __result.putBoolean("showWelcomeText", showWelcomeText);
        } else {
            // An absent flag becomes false, so the Bundle always carries the key.
            __result.putBoolean("showWelcomeText", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowWelcomeText() {
        // While showWelcomeText is absent this is its default, false, as in getArguments.
        return arguments.containsKey("showWelcomeText") && (boolean) arguments.get("showWelcomeText");
    }

    @SuppressWarnings("unchecked")
    public StoreCredential getStoreCredential() {
        // Can return null only if the key is removed from the public map, because the constructor
        // rejects a null credential.
        return (StoreCredential) arguments.get("storeCredential");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || NavigateToStoreDirections.class != object.getClass()) {
            return false;
        }
        NavigateToStoreDirections that = (NavigateToStoreDirections) object;
        if (arguments.containsKey("storeCredential") != that.arguments.containsKey("storeCredential")) {
            return false;
        }
        // Credentials are compared with equals, and two nulls count as equal.
        if (getStoreCredential() != null ? !getStoreCredential().equals(that.getStoreCredential()) : that.getStoreCredential() != null) {
            return false;
        }
        if (arguments.containsKey("showWelcomeText") != that.arguments.containsKey("showWelcomeText")) {
            return false;
        }
        // A missing flag and false both read as false here, but the containsKey check above still
        // tells them apart.
        if (getShowWelcomeText() != that.getShowWelcomeText()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getStoreCredential() != null ? getStoreCredential().hashCode() : 0);
        result = 31 * result + (getShowWelcomeText() ? 1 : 0);
        // Example: a null credential with no flag gives ((31*1+0)*31+0)*31 + R.id.mi = 29791 +
        // R.id.mi.
        result = 31 * result + R.id.mi;
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "NavigateToStore(actionId=" + R.id.mi + "){"
                + "storeCredential=" + getStoreCredential()
                + ", showWelcomeText=" + getShowWelcomeText()
                + "}";
    }
}
