/*
 * Navigation action for the store welcome screen that carries one StoreCredential in an argument
 * map. The constructor puts the credential under the key storeCredential. getArguments copies it
 * into a Bundle as a Parcelable or a Serializable, depending on which interface StoreCredential
 * implements. equals, hashCode and toString all read the credential back through
 * getStoreCredential.
 */
package link.unlinked.android.tv.ui.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import link.unlinked.R;
import link.unlinked.android.core.navigation.StoreCredential;

/**
 * Navigation action to the store welcome screen, carrying a non-null StoreCredential.
 */
public class StoreWelcomeDirections implements NavDirections {
  /**
   * Keyed by argument name. The constructor puts exactly one entry and nothing in this class
   * removes it.
   */
  public final HashMap arguments;

  /**
   * The marker argument is not read.
   */
  public StoreWelcomeDirections(StoreCredential storeCredential, NoArgsMarker marker) {
    arguments =new HashMap();
    // Rejects null up front, so the credential is always present in the map.
    if (storeCredential == null) {
      throw new IllegalArgumentException("Argument \"storeCredential\" is marked as non-null but was passed a null value.");
    }
    arguments.put("storeCredential", storeCredential);
  }

  @Override
  public int getActionId() {
    // The action id comes from the generated resource class R.
    return R.id.mf;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result=new Bundle();
    // The constructor always puts this key, so the branch runs unless the public map has been
    // changed from outside.
    if (arguments.containsKey("storeCredential")) {
      StoreCredential storeCredential=(StoreCredential)arguments.get("storeCredential");
      // The branch depends on the class type, not the value; a null credential goes the Parcelable
      // way.
      if (Parcelable.class.isAssignableFrom(StoreCredential.class) || storeCredential == null) {
        __result.putParcelable("storeCredential", (Parcelable)Parcelable.class.cast(storeCredential));
      } else if (Serializable.class.isAssignableFrom(StoreCredential.class)) {
        __result.putSerializable("storeCredential", (Serializable)Serializable.class.cast(storeCredential));
      } else {
        // Reached only when StoreCredential implements neither interface. It then fails on the
        // first getArguments call, not at construction.
        throw new UnsupportedOperationException(StoreCredential.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public StoreCredential getStoreCredential() {
    return (StoreCredential)arguments.get("storeCredential");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The classes must match exactly, so an instance of a subclass is never equal to this one.
    if (object == null || StoreWelcomeDirections.class != object.getClass()) {
        return false;
    }
    StoreWelcomeDirections that = (StoreWelcomeDirections) object;
    if (arguments.containsKey("storeCredential") != that.arguments.containsKey("storeCredential")) {
      return false;
    }
    // Credentials are compared with their own equals, and two absent credentials count as equal.
    if (getStoreCredential() != null ? !getStoreCredential().equals(that.getStoreCredential()) : that.getStoreCredential() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the credential together with a fixed constant.
   */
  @Override
  public int hashCode() {
    int result =1;
    // Starts from 1 and multiplies by 31 at each step, so equal credentials give equal hashes,
    // which keeps hashCode consistent with equals.
    result=31 * result + (getStoreCredential() != null ? getStoreCredential().hashCode() : 0);
    // For a non-negative constant below 2^31 the upper 32 bits are zero, so this fold leaves the
    // constant unchanged.
    result=31 * result + ((int)((long)(2131296742) ^ ((long)(2131296742) >>> 32)));
    return result;
  }

  @Override
  public String toString() {
    // The action id shown here is a literal and is not read from getActionId.
    return "NavigateToFgStoreWelcome(actionId=" + 2131296742 + "){"
        + "storeCredential=" + getStoreCredential()
        + "}";
  }
}
