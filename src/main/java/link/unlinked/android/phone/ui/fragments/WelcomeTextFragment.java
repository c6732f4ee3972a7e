/*
 * Shows a welcome message with a scrollable subtitle and one button. The view-model holder is
 * built in onCreate, and onViewCreated wires the button to WelcomeTextClickListener. It also feeds
 * the page state to WelcomeTextOptionalObserver, which gets this fragment and so can reach binding
 * and navController.
 */
package link.unlinked.android.phone.ui.fragments;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import mvvm.lifecycle.viewmodel.LiveDataUtils;
import mvvm.lifecycle.viewmodel.ViewModelBuilder;
import mvvm.lifecycle.viewmodel.ViewModelHolder;

import app.ui.bindings2.WelcomeTextClickListener;
import app.ui.bindings2.WelcomeTextOptionalObserver;
import app.ui.bindings2.WelcomeTextViewModelFactory;
import app.page.sync.PageSyncPresenter;
import app.page.sync.PageSyncState;
import app.databinding.ButtonTextBaseBinding;

import link.unlinked.R;

public class WelcomeTextFragment extends Fragment {

	public ButtonTextBaseBinding binding;

	public NavController navController;
	public ViewModelHolder<PageSyncPresenter> provider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provider = new ViewModelBuilder<>(this, new WelcomeTextViewModelFactory(this)).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.ei, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		navController = Navigation.findNavController(view);

		binding.button.setOnClickListener(new WelcomeTextClickListener(this));
		// Lets the subtitle scroll inside its bounds when the text is longer than the view.
		binding.subtitleView.setMovementMethod(new ScrollingMovementMethod());
		// Observed under the view lifecycle, so updates stop once the view is destroyed.
		LiveDataUtils.fromState(((PageSyncState) provider.viewModel.observable).pageState.source).observe(getViewLifecycleOwner(), new WelcomeTextOptionalObserver(this));
	}
}
