/*
 * Describes navigation to the store welcome destination carrying one required StoreCredential
 * argument. The constructor rejects null and stores the credential in the arguments map;
 * getArguments packs it into a Bundle, and equals, hashCode and toString read it back through
 * getStoreCredential. StoreStateConsumer builds one when a listing has welcome text.
 */
package app.ui.bindings2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;

public class NavigateToStoreWelcomeAction implements NavDirections {
    public final HashMap arguments;

    public NavigateToStoreWelcomeAction(StoreCredential storeCredential, DirectionsMarker marker) {
        this.arguments = new HashMap();
        // Refusing null here means an instance built by this constructor holds a non-null
        // credential under the key.
        if (storeCredential != null) {
            this.arguments.put("storeCredential", storeCredential);
            return;
        }
        throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.mf;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("storeCredential")) {
            StoreCredential storeCredential = (StoreCredential) this.arguments.get("storeCredential");
            // The type checks pick how the credential is stored: as a Parcelable when
            // StoreCredential implements Parcelable or the stored value is null, otherwise as a
            // Serializable, and with neither interface getArguments throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(StoreCredential.class) || storeCredential == null) {
                __result.putParcelable("storeCredential", Parcelable.class.cast(storeCredential));
            } else if (Serializable.class.isAssignableFrom(StoreCredential.class)) {
                __result.putSerializable("storeCredential", Serializable.class.cast(storeCredential));
            } else {
                throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public StoreCredential getStoreCredential() {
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
        NavigateToStoreWelcomeAction that = (NavigateToStoreWelcomeAction) object;
        // Two instances are equal only when both hold the key or both lack it, and their
        // credentials are both null or equal by StoreCredential.equals.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same credential as equals, with 0 for null, so equal instances hash alike: a
        // credential hashing to 5 gives (31+5)*31 + the action id = 1116 + the action id.
        return ((31 + (getStoreCredential() != null ? getStoreCredential().hashCode() : 0)) * 31) + R.id.mf;
    }

    @Override
    public String toString() {
        return "NavigateToFgStoreWelcome(actionId=" + getActionId() + "){storeCredential=" + getStoreCredential() + "}";
    }
}
