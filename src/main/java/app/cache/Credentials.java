/*
 * An immutable, serializable key for a store, with value equality over both of its fields.
 */
package app.cache;

import java.io.Serializable;
import java.util.Objects;

/**
 * A store's code and, for a store that asks for one, its password (null otherwise).
 */
public final class Credentials implements Serializable {

    public final String identifier;
    public final String password;

    public Credentials(String identifier, String password) {
        this.identifier = identifier;
        this.password = password;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Credentials)) {
            return false;
        }
        Credentials that = (Credentials) other;
        // identifier must be non-null, or equals throws NullPointerException. password is compared
        // null-safely, so two null passwords match.
        return identifier.equals(that.identifier) && Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the hash covers the same two fields.
        return Objects.hash(identifier, password);
    }
}
