/*
 * Parsed arguments of the store destination, read from a Bundle under the same storeCredential and
 * showWelcomeText keys that NavigateToStoreAction writes. fromBundle requires a non-null
 * credential and fills the flag, defaulting to false, so the objects it returns hold both keys.
 * The getters, equals, hashCode and toString read those two entries from the public map.
 */
package app.ui.bindings2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.android.core.navigation.StoreCredential;

public class StoreFragmentArgs {
    /**
     * getShowWelcomeText needs the showWelcomeText key, which fromBundle always sets; on a map
     * without it, unboxing throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public static StoreFragmentArgs fromBundle(Bundle bundle) {
        StoreFragmentArgs __result = new StoreFragmentArgs();
        // The class loader is set before reading so the Bundle can rebuild the credential's own
        // class when it is read back.
        bundle.setClassLoader(StoreFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storeCredential")) {
            // This type check depends only on the declared class and runs before the value is
            // read.
            if (!Parcelable.class.isAssignableFrom(StoreCredential.class) && !Serializable.class.isAssignableFrom(StoreCredential.class)) {
                throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            StoreCredential storeCredential = (StoreCredential) bundle.get("storeCredential");
            // A present key holding null is rejected, so the key alone is not enough.
            if (storeCredential == null) {
                throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("storeCredential", storeCredential);
            // The flag is read only after the credential passes; a missing flag becomes false, the
            // same default that NavigateToStoreAction writes.
            if (bundle.containsKey("showWelcomeText")) {
                boolean showWelcomeText = bundle.getBoolean("showWelcomeText");
                __result.arguments.put("showWelcomeText", Boolean.valueOf(showWelcomeText));
            } else {
                __result.arguments.put("showWelcomeText", false);
            }
            return __result;
        }
        // Every Bundle without the credential key ends here.
        throw new IllegalArgumentException("Required argument \"storeCredential\" is missing and does not have an android:defaultValue");
    }

    public StoreCredential getStoreCredential() {
        return (StoreCredential) this.arguments.get("storeCredential");
    }

    public boolean getShowWelcomeText() {
        return ((Boolean) this.arguments.get("showWelcomeText")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || StoreFragmentArgs.class != object.getClass()) {
            return false;
        }
        StoreFragmentArgs that = (StoreFragmentArgs) object;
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
        // For a null credential and a false flag: (0 + 31) * 31 = 961, plus 0 gives 961. Unlike
        // NavigateToStoreAction, no action id is mixed in.
        int result2 = ((getStoreCredential() != null ? getStoreCredential().hashCode() : 0) + 31) * 31;
        if (!getShowWelcomeText()) {
            result = 0;
        }
        return result2 + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoreFragmentArgs{storeCredential=");
        sb.append(getStoreCredential());
        sb.append(", showWelcomeText=");
        sb.append(getShowWelcomeText());
        sb.append("}");
        return sb.toString();
    }
}
