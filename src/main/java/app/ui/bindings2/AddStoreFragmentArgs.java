/*
 * Holds the add-store screen's navigation arguments in a map under the key firstTime, and gives
 * that flag value-based equality, hashing and a readable form. fromBundle fills the map, and
 * getFirstTime needs that entry to be present.
 */
package app.ui.bindings2;

import android.os.Bundle;

import java.util.HashMap;

public class AddStoreFragmentArgs {
    public final HashMap values;

    public AddStoreFragmentArgs () { values = new HashMap (); }

    public static AddStoreFragmentArgs fromBundle (Bundle bundle) {
        final AddStoreFragmentArgs result = new AddStoreFragmentArgs ();
        // Setting the class loader lets the bundle unparcel its values with this app's classes.
        bundle.setClassLoader (AddStoreFragmentArgs.class.getClassLoader ());

        if (bundle.containsKey ("firstTime")) {
            result.values.put ("firstTime", bundle.getBoolean ("firstTime"));
        } else {
            // A missing key defaults to false, so firstTime is present in every object that
            // fromBundle returns.
            result.values.put ("firstTime", Boolean.FALSE);
        }

        return result;
    }

    public boolean getFirstTime () { return (Boolean) values.get ("firstTime"); }
    @SuppressWarnings ("unchecked") public boolean equals (Object obj) {
        if (this == obj) return true;
        boolean equals;
        if (obj == null) equals = false;
        else if (AddStoreFragmentArgs.class == obj.getClass ()) {

            // The objects are equal when both hold or both lack firstTime and the flag values
            // match; getFirstTime is read on both sides, so each must hold the key.
            equals = values.containsKey ("firstTime") == ((AddStoreFragmentArgs) obj).values.containsKey ("firstTime") && this.getFirstTime () == ((AddStoreFragmentArgs) obj).getFirstTime ();
        } else equals = false;
        return equals;
    }
    @SuppressWarnings ("unchecked") public int hashCode () {
        int result = 1;

        // Example: false gives 31 × 1 + 0 = 31, and true gives 31 × 1 + 1 = 32.
        result = 31 * result + (this.getFirstTime () ? 1 : 0);
        return result;
    }
    @SuppressWarnings ("unchecked") public String toString () {
        final StringBuilder builder = new StringBuilder ();
        builder.append ("AddStoreFragmentArgs{firstTime=");
        builder.append (this.getFirstTime ());
        builder.append ("}");
        return builder.toString ();
    }
}
