/*
 * Holds the store screen's navigation arguments in a string-keyed map: a required non-null
 * StoreCredential and a showWelcomeText flag that defaults to false. fromBundle fills both keys.
 * getShowWelcomeText, and through it equals, hashCode and toString, needs the flag entry to be
 * present.
 */
package link.unlinked.android.tv.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.android.core.navigation.StoreCredential;

public class StoreFragmentArgs {
  public final HashMap arguments;

  public StoreFragmentArgs() {
    arguments =new HashMap();
  }

  public static StoreFragmentArgs fromBundle(Bundle bundle) {
    StoreFragmentArgs __result=new StoreFragmentArgs();
    // The class loader is set before reading, so the bundle can unparcel the app's StoreCredential
    // class.
    bundle.setClassLoader(StoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("storeCredential")) {
      // A type that is neither Parcelable nor Serializable is rejected before any value is read.
      if (!Parcelable.class.isAssignableFrom(StoreCredential.class) && !Serializable.class.isAssignableFrom(StoreCredential.class)) {
        throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      StoreCredential storeCredential=(StoreCredential)bundle.get("storeCredential");
      // A key that is present but holds null is rejected just like a missing key, so
      // getStoreCredential never returns null after fromBundle.
      if (storeCredential == null) {
        throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("storeCredential", storeCredential);
    } else {
      throw new IllegalArgumentException("Required argument \"storeCredential\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showWelcomeText")) {
      boolean showWelcomeText=bundle.getBoolean("showWelcomeText");
      __result.arguments.put("showWelcomeText", showWelcomeText);
    } else {
      // A missing flag is stored as false, so every object returned by fromBundle has both keys.
      __result.arguments.put("showWelcomeText", false);
    }
    return __result;
  }

  public boolean getShowWelcomeText() {
    return (boolean)arguments.get("showWelcomeText");
  }

  public StoreCredential getStoreCredential() {
    return (StoreCredential)arguments.get("storeCredential");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The classes are compared exactly rather than with instanceof, so an instance of a subclass
    // never equals this class.
    if (object == null || StoreFragmentArgs.class != object.getClass()) {
        return false;
    }
    StoreFragmentArgs that = (StoreFragmentArgs) object;
    if (arguments.containsKey("storeCredential") != that.arguments.containsKey("storeCredential")) {
      return false;
    }
    // Credentials are compared with their own equals, so two equal credentials unparcelled
    // separately still match.
    if (getStoreCredential() != null ? !getStoreCredential().equals(that.getStoreCredential()) : that.getStoreCredential() != null) {
      return false;
    }
    if (arguments.containsKey("showWelcomeText") != that.arguments.containsKey("showWelcomeText")) {
      return false;
    }
    if (getShowWelcomeText() != that.getShowWelcomeText()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result =1;
    // Example: with a null credential and showWelcomeText true, result is 31*1+0=31, then
    // 31*31+1=962.
    result=31 * result + (getStoreCredential() != null ? getStoreCredential().hashCode() : 0);
    result=31 * result + (getShowWelcomeText() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreFragmentArgs{"
        + "storeCredential=" + getStoreCredential()
        + ", showWelcomeText=" + getShowWelcomeText()
        + "}";
  }
}
