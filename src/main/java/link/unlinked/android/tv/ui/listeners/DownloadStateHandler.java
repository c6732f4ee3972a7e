/*
 * Kotlin one-argument callback holding a store fragment and a DownloadPresenter. Invoking it
 * checks the argument, then the fragment, and yields Unit.
 */
package link.unlinked.android.tv.ui.listeners;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import link.unlinked.android.tv.ui.fragments.StoreFragment;
import app.download.control.DownloadPresenter;

/**
 * Function1 that takes one item. It rejects a null item with the Kotlin parameter check, then
 * returns Unit.
 */
public final class DownloadStateHandler extends Lambda implements Function1
{
    public final StoreFragment fragment;
    public final DownloadPresenter item;
    
    public DownloadStateHandler(final StoreFragment fragment, final DownloadPresenter item) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.fragment = fragment;
        this.item = item;
    }
    
    @Override
    public Object invoke(final Object o) {
        // A null argument fails here with the Kotlin parameter error naming item, before the
        // fragment is looked at.
        Intrinsics.checkNotNullParameter(o, "item");
        // Throws NullPointerException when the handler was constructed with a null fragment.
        Objects.requireNonNull(this.fragment);
        return Unit.INSTANCE;
    }
}
