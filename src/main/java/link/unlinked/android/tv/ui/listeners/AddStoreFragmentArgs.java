/*
 * Reads the fragment's navigation arguments from a Bundle into a map and exposes the single
 * firstTime flag, with equality, hashing and string form all based on that flag's value.
 */
package link.unlinked.android.tv.ui.listeners;

import android.os.Bundle;

import java.util.HashMap;

/**
 * @noinspection ALL
 */
public class AddStoreFragmentArgs {
    public final HashMap<String, Object> arguments = new HashMap<String, Object>();

    @SuppressWarnings("unchecked")
    public static AddStoreFragmentArgs fromBundle(Bundle bundle) {
        AddStoreFragmentArgs __result = new AddStoreFragmentArgs();
        // The bundle's class loader is set before anything is read from it, so any custom classes
        // stored in it resolve through this class's loader.
        bundle.setClassLoader(AddStoreFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("firstTime")) {
            boolean firstTime;
            firstTime = bundle.getBoolean("firstTime");
            __result.arguments.put("firstTime", firstTime);
        } else {
            // A missing key defaults to false, so after fromBundle the map always holds firstTime
            // and getFirstTime can unbox it.
            __result.arguments.put("firstTime", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFirstTime() {
        // On an instance made only by the constructor the map is empty, and unboxing the null from
        // get throws NullPointerException.
        return (boolean)arguments.get("firstTime");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AddStoreFragmentArgs.class != object.getClass()) {
            return false;
        }
        AddStoreFragmentArgs that = (AddStoreFragmentArgs) object;
        if (arguments.containsKey("firstTime") != that.arguments.containsKey("firstTime")) {
            return false;
        }
        if (getFirstTime() != that.getFirstTime()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one boolean field the hash is 31 + 1 = 32 for true and 31 + 0 = 31 for false.
        result = 31 * result + (getFirstTime() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "AddStoreFragmentArgs{"
                + "firstTime=" + getFirstTime()
                + "}";
    }
}
