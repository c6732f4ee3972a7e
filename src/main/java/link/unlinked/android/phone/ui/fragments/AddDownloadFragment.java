/*
 * Shows an input form for a URL and, on submission, runs an AddDownloadUrlTask built from the
 * entered text on the RxJava io scheduler. The task's result goes to an
 * AddDownloadNavigateObserver through LiveData bound to the view lifecycle. onCreateView inflates
 * and stores the binding. onViewCreated then looks up the NavController and attaches the
 * editor-action and button listeners, each given this fragment. submitUrl depends on the binding
 * set by onCreateView, and each read of a null binding throws Kotlin's uninitialized-property
 * exception.
 */
package link.unlinked.android.phone.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import io.reactivex.Observable;
import io.reactivex.BackpressureStrategy;
import androidx.lifecycle.LiveDataReactiveStreams;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.databinding.InputFormBinding;
import app.ui.bindings2.AddDownloadBackClickListener;
import app.ui.bindings2.AddDownloadClickListener;
import app.ui.bindings2.AddDownloadEditorActionListener;
import app.ui.bindings2.AddDownloadNavigateObserver;
import app.ui.bindings2.AddDownloadUrlTask;

import link.unlinked.R;

public final class AddDownloadFragment extends Fragment {
    /**
     * Set in onCreateView and null before that. Each read in this class throws an
     * uninitialized-property exception rather than a NullPointerException when it is still null.
     */
    public InputFormBinding binding;
    /**
     * Assigned in onViewCreated from the binding's root view; this class itself never reads it.
     */
    public NavController navController;

    /**
     * Starts work only when the text field holds non-blank text. Null, empty or whitespace-only
     * input returns without starting a task and without any feedback.
     */
    public final void submitUrl() {
        InputFormBinding inputFormBinding = this.binding;
        if (inputFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (inputFormBinding.text.getText() != null) {
            InputFormBinding inputFormBinding1 = this.binding;
            if (inputFormBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = inputFormBinding1.text.getText();
            Intrinsics.checkNotNull(text);
            Intrinsics.checkNotNullExpressionValue(text, "binding.etUrl.text!!");
            // isBlank treats whitespace-only text as blank, so "  \t" is turned away just like
            // empty text.
            if (!StringsKt.isBlank(text)) {
                InputFormBinding inputFormBinding2 = this.binding;
                if (inputFormBinding2 != null) {
                    // String.valueOf turns the Editable into an immutable String, so the task gets
                    // the text as it was at submission time.
                    String obj = String.valueOf(inputFormBinding2.text.getText());
                    AddDownloadUrlTask addDownloadUrlTask = new AddDownloadUrlTask(obj);
                    Observable obs = Observable.fromCallable(addDownloadUrlTask);
                    Intrinsics.checkNotNullExpressionValue(obs, "fromCallable {\n         …)\n            )\n        }");
                    // subscribeOn runs the callable on the io scheduler instead of the main
                    // thread. No observeOn is needed because LiveData delivers to its observers on
                    // the main thread.
                    Observable ioObs = obs.subscribeOn(Schedulers.io());
                    Intrinsics.checkNotNullExpressionValue(ioObs, "obs.subscribeOn(Schedulers.io())");
                    // fromCallable emits at most one item, so BackpressureStrategy.ERROR cannot
                    // overflow here. Observing with the view lifecycle owner ends the subscription
                    // when the view is destroyed. Each call builds a new stream and observer, so
                    // submitting twice runs the task twice.
                    LiveDataReactiveStreams.fromPublisher(ioObs.toFlowable(BackpressureStrategy.ERROR))
                            .observe(getViewLifecycleOwner(), new AddDownloadNavigateObserver(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.e8, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n            inf…ontainer, false\n        )");
        InputFormBinding inputFormBinding = (InputFormBinding) viewDataBinding;
        this.binding = inputFormBinding;
        if (inputFormBinding != null) {
            View view = inputFormBinding.getRoot();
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
        InputFormBinding inputFormBinding = this.binding;
        if (inputFormBinding != null) {
            View view2 = inputFormBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
            // findNavController throws IllegalStateException when neither the root view nor any of
            // its ancestors carries a NavController.
            this.navController = Navigation.findNavController(view2);
            InputFormBinding inputFormBinding2 = this.binding;
            if (inputFormBinding2 != null) {
                // The keyboard action in the text field goes to AddDownloadEditorActionListener,
                // which is constructed with this fragment.
                inputFormBinding2.text.setOnEditorActionListener(new AddDownloadEditorActionListener(this));
                InputFormBinding inputFormBinding3 = this.binding;
                if (inputFormBinding3 != null) {
                    // The ok button gets AddDownloadBackClickListener and the cancel button below
                    // gets AddDownloadClickListener, each constructed with this fragment.
                    inputFormBinding3.ok.setOnClickListener(new AddDownloadBackClickListener(this));
                    InputFormBinding inputFormBinding4 = this.binding;
                    if (inputFormBinding4 != null) {
                        inputFormBinding4.cancel.setOnClickListener(new AddDownloadClickListener(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
