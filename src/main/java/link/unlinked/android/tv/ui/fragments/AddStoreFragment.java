/*
 * Collects a store url and an optional token, submits them to a page presenter, and reacts to the
 * presenter's load state. onCreate builds the presenter and reads the firstTime flag. onCreateView
 * inflates the binding. onViewCreated then subscribes observers to four presenter streams,
 * attaches listeners to the fields and buttons, and sets which texts show. saveStore checks the
 * input and emits Credentials on the presenter's page subject. Each listener and observer is
 * handed this fragment, so they share its public fields: binding, navController and pendingStore.
 */
package link.unlinked.android.tv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import engine.arch.android.ViewModelHolder;
import engine.arch.android.ViewModelBuilder;
import engine.arch.android.LiveDataUtils;

import app.viewmodel.ValueHolder;

import app.cache.Credentials;
import app.page.load.PageLoadState;
import app.page.load.PageModel;
import app.page.load.PagePresenter;
import app.databinding.TvStoreFormBaseBinding;

import link.unlinked.android.tv.ui.listeners.AddStoreBackClickListener;
import link.unlinked.android.tv.ui.listeners.AddStoreEditorActionListener;
import link.unlinked.android.tv.ui.listeners.AddStorePasswordEditorActionListener;
import link.unlinked.android.tv.ui.listeners.AddStoreFragmentArgs;
import link.unlinked.android.tv.ui.listeners.AddStoreHintObserver;
import link.unlinked.android.tv.ui.listeners.AddStoreNotFoundObserver;
import link.unlinked.android.tv.ui.listeners.AddStoreNavObserver;
import link.unlinked.android.tv.ui.listeners.AddStoreProgressObserver;
import link.unlinked.android.tv.ui.listeners.AddStoreSubmitClickListener;
import link.unlinked.android.tv.ui.listeners.AddStoreViewModelProvider;

import link.unlinked.R;

public class AddStoreFragment extends Fragment {
    /**
     * Built in onCreate, so it exists before onViewCreated and saveStore cast its observable and
     * ui parts.
     */
    public ViewModelHolder<PagePresenter> presenter;

    /**
     * Stays false unless the fragment arguments set it; onViewCreated reads it to choose which
     * texts and buttons show.
     */
    public boolean firstTime;

    @Nullable public NavController navController;

    public TvStoreFormBaseBinding binding;

    /**
     * Null until the first valid submission in saveStore; observers reach it through this
     * fragment.
     */
    @Nullable public Credentials pendingStore;

    /**
     * Shows a hint when the url, or the token while its field is visible, is missing;
     * otherwise submits the entered store.
     */
    public final void saveStore() {
        // A null text yields a null string, and the checks below treat null and empty alike.
        final String url = binding.codeInput.getText() != null ?
                String.valueOf(binding.codeInput.getText()) : null;
        final String token = binding.passwordInput.getText() != null ?
                String.valueOf(binding.passwordInput.getText()) : null;
        // The url is checked first, so with both fields empty only the url hint shows.
        if (url == null || url.isEmpty()) {
            binding.errorText.setText(R.string.iu);
        } else if (binding.passwordInput.getVisibility() == View.VISIBLE && (token == null || token.isEmpty())) {
            // The token is required only while its field is VISIBLE; a hidden, empty token field
            // passes the check.
            binding.errorText.setText(R.string.gq);
        } else {
            // An empty token is stored as null, so url "x" with token "" gives Credentials("x",
            // null); the result is then wrapped in a ValueHolder and emitted on the presenter's
            // page subject.
            pendingStore = new Credentials(url, "".equals(token) ? null : token);
            pendingStore.getPassword();
            ((PageModel) presenter.viewModel.ui).pageSubject.onNext(new ValueHolder<>(pendingStore));
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers and listeners read this field to navigate, so it is set before any of them are
        // attached.
        navController = Navigation.findNavController(binding.getRoot());

        final LifecycleOwner owner = getViewLifecycleOwner();
        // Each presenter stream becomes LiveData observed with the view lifecycle owner, so
        // observers stop when the view is destroyed and attach again when it is recreated.
        LiveDataUtils.toLiveData(((PageLoadState) presenter.viewModel.observable).failed)
            .observe(owner, new AddStoreHintObserver(this));

        LiveDataUtils.toLiveData(((PageLoadState) presenter.viewModel.observable).loading)
            .observe(getViewLifecycleOwner(), new AddStoreProgressObserver(this));

        LiveDataUtils.toLiveData(((PageLoadState) presenter.viewModel.observable).notFound)
            .observe(owner, new AddStoreNotFoundObserver(this));

        LiveDataUtils.toLiveData(((PageLoadState) presenter.viewModel.observable).pageResult)
            .observe(owner, new AddStoreNavObserver(this));

        // The editor action listeners and the submit click listener all receive this fragment,
        // giving them access to saveStore and the binding.
        binding.codeInput.setOnEditorActionListener(new AddStoreEditorActionListener(this));
        binding.passwordInput.setOnEditorActionListener(new AddStorePasswordEditorActionListener(this));
        binding.create.setOnClickListener(new AddStoreSubmitClickListener(this));
        binding.cancel.setOnClickListener(new AddStoreBackClickListener(this));

        // When firstTime is true, the cancel button and messageText are hidden and welcomeText and
        // firstStoreText show. Otherwise it is the reverse.
        binding.cancel.setVisibility(!firstTime ? View.VISIBLE : View.GONE);
        binding.messageText.setVisibility(!firstTime ? View.VISIBLE : View.GONE);
        binding.welcomeText.setVisibility(firstTime ? View.VISIBLE : View.GONE);
        binding.firstStoreText.setVisibility(firstTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ViewModelBuilder<>(this, AddStoreViewModelProvider.INSTANCE).build();
        // Without arguments firstTime keeps its default of false, so the cancel button and
        // messageText show.
        if (getArguments() != null) {
            final AddStoreFragmentArgs args = AddStoreFragmentArgs.fromBundle(getArguments());
            firstTime = args.getFirstTime();
        }
    }
}
