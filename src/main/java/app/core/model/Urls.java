/*
 * Value holder for three non-null link strings, compared, hashed and printed by all three fields.
 */
package app.core.model;

import kotlin.jvm.internal.Intrinsics;

public final class Urls {

    public final String home;
    public final String donate;
    public final String contact;

    public Urls(final String homeUrl, final String donateUrl, final String contactUrl) {
        Intrinsics.checkNotNullParameter(homeUrl, "homeUrl");
        Intrinsics.checkNotNullParameter(donateUrl, "donateUrl");
        Intrinsics.checkNotNullParameter(contactUrl, "contactUrl");

        home = homeUrl;
        donate = donateUrl;
        contact = contactUrl;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Urls)) return false;
        Urls that = (Urls) other;
        if (!Intrinsics.areEqual(home, that.home)) return false;
        if (!Intrinsics.areEqual(donate, that.donate)) return false;
        if (!Intrinsics.areEqual(contact, that.contact)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so each field's hashCode can be called directly; the 31
        // multiplier folds the fields in order, so swapping home and donate usually changes the
        // hash.
        int result = home.hashCode();
        result = 31 * result + donate.hashCode();
        result = 31 * result + contact.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels use the constructor's parameter names, not the field names.
        return "Urls(homeUrl=" + home + ", donateUrl=" + donate + ", contactUrl=" + contact + ')';
    }
}
