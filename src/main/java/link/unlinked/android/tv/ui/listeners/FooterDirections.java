/*
 * NavDirections for the action given by getActionId, carrying one optional boolean, firstTime.
 * Both constructors leave arguments empty. getArguments, getFirstTime, equals and hashCode all
 * read firstTime from that map and treat a missing value as false.
 */
package link.unlinked.android.tv.ui.listeners;

import android.os.Bundle;

import java.util.HashMap;

import link.unlinked.R;

/**
 * Navigation action to the add-store screen; firstTime is the only argument read.
 */
public class FooterDirections implements androidx.navigation.NavDirections {
  /**
   * Keyed by argument name. A stored firstTime must be a non-null Boolean, or the unboxing casts
   * throw.
   */
  public final HashMap arguments;

  /**
   * The marker argument is not read.
   */
  public FooterDirections(EmptyArgs marker) {
    arguments =new HashMap();
  }

  public FooterDirections() {
    arguments =new HashMap();
  }

  @Override
  public int getActionId() {
    return R.id.md;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result=new Bundle();
    // The bundle always holds firstTime, so a receiver reads false when none was stored.
    if (arguments.containsKey("firstTime")) {
      boolean firstTime=(boolean)arguments.get("firstTime");
      __result.putBoolean("firstTime", firstTime);
    } else {
      __result.putBoolean("firstTime", false);
    }
    return __result;
  }

  public boolean getFirstTime() {
    // Without a stored value this is the default, false, as in getArguments.
    return arguments.containsKey("firstTime") && (boolean)arguments.get("firstTime");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || FooterDirections.class != object.getClass()) {
        return false;
    }
    FooterDirections that = (FooterDirections) object;
    // Presence is compared first, so a stored false is unequal to no stored value even though
    // getFirstTime returns false for both.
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
    // With firstTime false: 31 * 1 + 0 = 31, then 31 * 31 + 2131296740 = 2131297701. With true:
    // 32, then 992 + 2131296740 = 2131297732.
    int result =1;
    result=31 * result + (getFirstTime() ? 1 : 0);
    // For a non-negative constant below 2^31 the upper 32 bits are zero, so this fold leaves the
    // constant unchanged.
    result=31 * result + ((int)((long)(2131296740) ^ ((long)(2131296740) >>> 32)));
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToAddStore(actionId=" + 2131296740 + "){"
        + "firstTime=" + getFirstTime()
        + "}";
  }
}
