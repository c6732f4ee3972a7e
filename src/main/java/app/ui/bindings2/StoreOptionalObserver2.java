package app.ui.bindings2;

import java.util.Optional;

import java.util.Objects;

import link.unlinked.android.phone.ui.fragments.StoreFragment;

/**
 * Passes a present result to StoreResultConsumer. An empty Optional is ignored.
 */
public final class StoreOptionalObserver2 implements f.q.t {
    public final StoreFragment fragment;

    @Override
    public final void a(Object v) {
        StoreFragment storeFragment = this.fragment;
        Optional optional = (Optional) v;
        Objects.requireNonNull(storeFragment);
        optional.ifPresent(new StoreResultConsumer(storeFragment));
    }

    public StoreOptionalObserver2(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }
}
