package link.unlinked.android.phone.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import h.a.f_2;
import h.a.p.e.a.d;
import h.a.p.e.b.g_2;
import h.a.s.a_2;

import kotlin.jvm.internal.Intrinsics;

import app.component.AppComponent;
import app.databinding.ScrollActionBinding;
import app.ui.bindings2.DonationUrlsCallable;
import app.ui.bindings2.DonationUrlsObserver;

import link.unlinked.R;
import link.unlinked.android.core.Application;

/**
 * Shows donation URLs loaded in the background. The load happens each time the view is created.
 */
public final class DonationFragment extends Fragment {
    public final AppComponent app;
    public ScrollActionBinding binding;

    /**
     * Reads Application.instance.services while the fragment is being constructed, including when
     * the system recreates it. That application instance must already be set, or the check throws.
     */
    public DonationFragment() {
        AppComponent appComponent = Application.instance.services;
        Intrinsics.checkNotNullExpressionValue(appComponent, "getInstance().app");
        this.app = appComponent;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.e_, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inf…ontainer, false\n        )");
        ScrollActionBinding scrollActionBinding = (ScrollActionBinding) viewDataBinding;
        this.binding = scrollActionBinding;
        if (scrollActionBinding != null) {
            View view = scrollActionBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new load starts for every view creation, for example on returning from the back stack.
        // The result is observed only while the view is alive.
        f_2 obs = new g_2<>(new DonationUrlsCallable(this));
        Intrinsics.checkNotNullExpressionValue(obs, "fromCallable {\n         …ateService.urls\n        }");
        f_2 ioObs = obs.l(a_2.b);
        Intrinsics.checkNotNullExpressionValue(ioObs, "obs.subscribeOn(Schedulers.io())");
        c.b.a.a.a_2.m(new h.a.p.e.a.g_2<>(new d<>(ioObs)),
            "fromPublisher(this.toFlo…le(backPressureStrategy))")
            .observe(getViewLifecycleOwner(), new DonationUrlsObserver(this));
    }
}
