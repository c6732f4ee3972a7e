/*
 * Lazy value computed once under a lock with double-checked reads of a volatile field: _value
 * holds k_2.a until the initializer has run, then the result, after which the initializer is
 * released.
 */
package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computes its value once on first access, guarded by a lock.
 */
public final class SynchronizedLazyImpl<T> implements d<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> initializer;
    public volatile Object _value;
    public final Object lock;

    public SynchronizedLazyImpl(kotlin.jvm.functions.Function0 initializer, Object lock, int mask) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Bit 2 of mask makes the instance the lock; e.g. mask 2 with a given lock still locks on
        // this, while mask 0 uses the given lock.
        int lockMask = mask & 2;
        this.initializer = initializer;
        // Every later read compares _value against this same k_2.a reference.
        this._value = k_2.a;
        // Without a lock (or with the default-lock bit set) the instance itself is the lock.
        this.lock = lockMask != 0 || lock == null ? this : lock;
    }

    public String toString() {
        // Does not force initialization; an unset value prints a fixed message.
        return _value != k_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // Serializes as an already initialized value.
    private final Object writeReplace() {
        // Calling getValue here runs the initializer if it has not run yet.
        return new InitializedLazyImpl<>(getValue());
    }

    @Override
    public T getValue() {
        // The fast path reads the volatile field once, without locking.
        Object current = this._value;
        k_2 uninitialized = k_2.a;
        if (current != uninitialized) {
            return (T) current;
        }
        Object value;
        synchronized (lock) {
            value = this._value;
            // Checked again under the lock, so the initializer runs at most once across threads.
            if (value == uninitialized) {
                kotlin.jvm.functions.Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                // An exception from the initializer leaves _value and initializer unchanged, so
                // the next call tries again.
                value = initializer.invoke();
                this._value = value;
                // The initializer is dropped after use so it can be collected.
                this.initializer = null;
            }
        }
        return (T) value;
    }
}
