/*
 * Shows the list of saved stores and lets the user open a store or add one. onCreate builds the
 * view-model holder from the shared StoresViewModelFactory instance. onViewCreated connects the
 * toolbar to the navigation controller, puts StoreAdapter behind an AdapterFacade and observes the
 * pages state with StoresOptionalObserver, which can then reach the fragment's fields. The add
 * button and the button in itemAdapter's rows both open the add-store flow through
 * OpenAddStoreClickListener.
 */
package link.unlinked.android.phone.ui.fragments;

import android.lifecycle.viewmodel.AdapterFacade;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.util.HashSet;

import mvvm.lifecycle.viewmodel.LiveDataUtils;
import mvvm.lifecycle.viewmodel.ViewModelBuilder;
import mvvm.lifecycle.viewmodel.ViewModelHolder;

import app.ui.bindings.BindingAdapter;
import app.ui.bindings2.StoresAdapterHandler;
import app.ui.bindings2.OpenAddStoreClickListener;
import app.ui.bindings2.StoresMenuItemClickListener;
import app.ui.bindings2.StoresOptionalObserver;
import app.ui.bindings2.StoresViewModelFactory;
import app.page.list.PagesPresenter;
import app.page.list.PagesState;
import app.page.load.PagePresenter;
import app.databinding.ButtonBinding;
import app.databinding.ListToolbarBinding;

import link.unlinked.R;
import link.unlinked.android.phone.ui.adapters.StoreAdapter;

import link.unlinked.android.phone.ui.widget.RecyclerViewUtils;
import androidx.recyclerview.widget.DiffUtil;

public class StoresFragment extends Fragment {

	public static final int DEFAULT_INDEX = 0;

	/**
	 * Every row holder this adapter creates gets its button wired to the add-store listener.
	 */
	public final BindingAdapter itemAdapter = new BindingAdapter(R.layout.ek) {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The row layout must bind to ButtonBinding, or this cast fails.
			var holder = super.createBindingViewHolder(parent, viewType);
			((ButtonBinding) holder.binding).button.setOnClickListener(new OpenAddStoreClickListener(StoresFragment.this));
			return holder;
		}
	};

	public ListToolbarBinding binding;

	public ViewModelHolder<PagesPresenter> provider;
	public AdapterFacade<PagePresenter, DiffUtil.Callback> listFacade;

	public NavController navController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.ej, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The root is the same view that onCreateView returned, so it must sit inside a navigation
		// host.
		navController = Navigation.findNavController(binding.getRoot());

		// Toolbar navigation with the graph's start destination as the only top-level destination
		Toolbar toolbar = binding.toolbar;
		NavGraph graph = navController.getGraph();
		AppBarConfiguration configuration = new AppBarConfiguration.Builder(graph).build();
		// On destinations other than the start destination, the toolbar shows an Up button that
		// navigates through navController.
		NavigationUI.setupWithNavController(toolbar, navController, configuration);

		binding.toolbar.setOnMenuItemClickListener(new StoresMenuItemClickListener(this));

		StoreAdapter adapter = new StoreAdapter(new StoresAdapterHandler(this));
		// Bound to the view lifecycle, so every recreated view gets a new facade and adapter.
		this.listFacade = new AdapterFacade<>(getViewLifecycleOwner(), adapter);
		binding.list.setAdapter(adapter);
		binding.list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
		RecyclerViewUtils.clearAdapterOnDestroy(getViewLifecycleOwner(), binding.list);

		binding.add.setOnClickListener(new OpenAddStoreClickListener(this));
		// The observer is tied to the view lifecycle. provider is already set here because
		// onCreate runs before onViewCreated, even though it is declared later in the class.
		LiveDataUtils.fromState(((PagesState) provider.viewModel.observable).pages).observe(getViewLifecycleOwner(), new StoresOptionalObserver(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		provider = new ViewModelBuilder<>(this, StoresViewModelFactory.instance).build();
	}

	public final void reset() {
	}

}
