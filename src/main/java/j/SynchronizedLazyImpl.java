package j;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
/**
 * Computes its value once on first access, guarded by a lock.
 */
public final class h_2<T> implements d<T>, Serializable {
    public kotlin.jvm.functions.Function0<? extends T> e;
    public volatile Object f;
    public final Object g;

    public h_2(kotlin.jvm.functions.Function0 initializer, Object lock, int mask) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        int lockMask = mask & 2;
        this.e = initializer;
        this.f = k_2.a;
        // Without a lock (or with the default-lock bit set) the instance itself is the lock.
        this.g = lockMask != 0 || lock == null ? this : lock;
    }

    public String toString() {
        // Does not force initialization; an unset value prints a fixed message.
        return f != k_2.a ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    // Serializes as an already initialized value.
    private final Object writeReplace() {
        return new b<>(getValue());
    }

    @Override
    public T getValue() {
        // The fast path reads the volatile field once, without locking.
        Object current = this.f;
        k_2 uninitialized = k_2.a;
        if (current != uninitialized) {
            return (T) current;
        }
        Object value;
        synchronized (g) {
            value = this.f;
            // Checked again under the lock, so the initializer runs at most once across threads.
            if (value == uninitialized) {
                kotlin.jvm.functions.Function0<? extends T> initializer = this.e;
                Intrinsics.checkNotNull(initializer);
                value = initializer.b();
                this.f = value;
                // The initializer is dropped after use so it can be collected.
                this.e = null;
            }
        }
        return (T) value;
    }
}
