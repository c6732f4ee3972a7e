/*
 * Describes one navigation action, identified by R.id.mi, that carries a required StoreCredential
 * and an optional showWelcomeText flag to its destination. Values live in the arguments map, keyed
 * by name. getArguments turns them into a Bundle, while equals, hashCode and toString read them
 * back through the getters.
 */
package link.unlinked.android.tv.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;

public class NavigateToStoreDirections2 implements NavDirections {
    /**
     * Raw map keyed by argument name; within this class only the constructor writes to it, so it
     * holds storeCredential unless other code adds keys.
     */
    public final HashMap arguments = new HashMap();

    // The second parameter only marks the constructor and is never read.
    public NavigateToStoreDirections2(StoreCredential storeCredential, DefaultArgsMarker marker) {
        // A null credential is rejected at construction rather than later, when the Bundle is
        // built.
        if (storeCredential == null) {
            throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("storeCredential", storeCredential);
        }
    }


    @Override
    public int getActionId()
    {
        // The same id also feeds hashCode and toString, so every instance shares that part of
        // both.
        return R.id.mi;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("storeCredential")) {
            StoreCredential storeCredential = (StoreCredential) this.arguments.get("storeCredential");
            // The check is made on the declared class, not the instance, and Parcelable wins; a
            // null credential also takes the Parcelable branch and is stored as a null entry.
            if (!Parcelable.class.isAssignableFrom(StoreCredential.class) && storeCredential != null) {
                if (!Serializable.class.isAssignableFrom(StoreCredential.class)) {
                    // A credential class that implements neither interface cannot be put into a
                    // Bundle at all.
                    throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("storeCredential", (Serializable)Serializable.class.cast(storeCredential));
            } else {
                bundle.putParcelable("storeCredential", (Parcelable)Parcelable.class.cast(storeCredential));
            }
        }

        if (this.arguments.containsKey("showWelcomeText")) {
            bundle.putBoolean("showWelcomeText", ((Boolean) this.arguments.get("showWelcomeText")).booleanValue());
        } else {
            // When the flag is absent it is still written, as false, so the destination always
            // finds the key.
            bundle.putBoolean("showWelcomeText", false);
        }

        return bundle;
    }

    /**
     * The stored value, or the default, false, as in getArguments, while none is stored.
     */
    public boolean getShowWelcomeText() {
        return arguments.containsKey("showWelcomeText") && (boolean)arguments.get("showWelcomeText");
    }


    public StoreCredential getStoreCredential() {
        // Returns null if the key was never put; the cast assumes that whatever is stored is a
        // StoreCredential.
        return (StoreCredential)this.arguments.get("storeCredential");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && NavigateToStoreDirections2.class == object.getClass()) {
            NavigateToStoreDirections2 that = (NavigateToStoreDirections2)object;

            // The presence of each key must match first; after that the values are compared, and
            // two null credentials count as equal.
            if (this.arguments.containsKey("storeCredential") != that.arguments.containsKey("storeCredential")) {
                return false;
            } else if (this.getStoreCredential() != null) {
                if (!this.getStoreCredential().equals(that.getStoreCredential())) {
                    return false;
                }
            } else if (that.getStoreCredential() != null) {
                return false;
            }

            if (this.arguments.containsKey("showWelcomeText") != that.arguments.containsKey("showWelcomeText")) {
                return false;
            } else {
                // Both sides either hold the key or lack it here, so this compares the stored
                // flags, or false with false.
                return this.getShowWelcomeText() == that.getShowWelcomeText();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: a credential hashing to 5 with the flag false gives
        // (31+5)*31 = 1116, then 1116*31 + R.id.mi.
        short result = 1;
        int result_ = 31 * result + (this.getStoreCredential() != null ? this.getStoreCredential().hashCode() : 0);
        result_ = 31 * result_ + (this.getShowWelcomeText() ? 1 : 0);
        result_ = 31 * result_ + R.id.mi;
        return result_;
    }

    @Override
    public String toString() {
        // The label names the action NavigateToStore rather than using the class name.
        return "NavigateToStore(actionId=" + R.id.mi + "){storeCredential=" + this.getStoreCredential() + ", showWelcomeText=" + this.getShowWelcomeText() + "}";
    }
}
