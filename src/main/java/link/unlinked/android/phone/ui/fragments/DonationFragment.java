/*
 * Shows a scrolling page whose toolbar is installed as the activity's action bar, and loads its
 * links in the background. DonationUrlsCallable runs on the io scheduler, and its result reaches
 * DonationUrlsObserver through LiveData tied to the view lifecycle. The AppComponent is taken from
 * the application singleton during construction, so Application.instance must already be set by
 * then.
 */
package link.unlinked.android.phone.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.BackpressureStrategy;
import androidx.lifecycle.LiveDataReactiveStreams;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.lib.android.core.AppComponent;
import app.databinding.ScrollActionBinding;
import app.ui.bindings2.DonationUrlsCallable;
import app.ui.bindings2.DonationUrlsObserver;

import link.unlinked.R;
import link.unlinked.android.core.Application;

public final class DonationFragment extends Fragment {
    /**
     * Read once from Application.instance.services in the constructor; a null value makes the
     * not-null check there throw.
     */
    public final AppComponent app;
    public ScrollActionBinding binding;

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
        ((AppCompatActivity) requireActivity()).setSupportActionBar(view.findViewById(R.id.r_));
        Observable obs = Observable.fromCallable(new DonationUrlsCallable(this));
        Intrinsics.checkNotNullExpressionValue(obs, "fromCallable {\n         …ateService.urls\n        }");
        // When the links can't be fetched, the page stays without them, as the settings do.
        Observable ioObs = obs.subscribeOn(Schedulers.io()).onErrorResumeNext(Observable.empty());
        Intrinsics.checkNotNullExpressionValue(ioObs, "obs.subscribeOn(Schedulers.io())");
        // fromCallable emits at most one item, so BackpressureStrategy.ERROR cannot overflow. The
        // view lifecycle owner ends the observation when the view is destroyed.
        LiveDataReactiveStreams.fromPublisher(ioObs.toFlowable(BackpressureStrategy.ERROR))
            .observe(getViewLifecycleOwner(), new DonationUrlsObserver(this));
    }
}
