/*
 * Serializable holder that wraps a Credentials object in its value field.
 */
package link.unlinked.android.core.navigation;

import app.cache.Credentials;

import java.io.Serializable;

public final class StoreCredential implements Serializable {

    /**
     * Typed as Serializable, so Credentials must implement it.
     */
    public final Serializable value;

    public StoreCredential(Credentials value) {
        this.value = value;
    }
}
