/*
 * Fragment lifecycle callbacks that, when a fragment is created, gets its view, or is destroyed,
 * check their arguments for null and read the fragment's simple class name. They change neither
 * the fragment nor its manager.
 */
package app.download.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTraceCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * savedInstanceState is left unchecked because the framework passes null when there is no
     * saved state.
     */
    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        String simpleName = f.getClass().getSimpleName();
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        String simpleName = f.getClass().getSimpleName();
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        String simpleName = f.getClass().getSimpleName();
    }
}
