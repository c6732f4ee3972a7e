/*
 * Reads the codeInput and passwordInput fields, checks them, and pushes a Credentials value into
 * the presenter's page subject. The presenter's failed, loading, notFound and pageResult streams
 * are turned into LiveData and handed to observers that each receive this fragment. onCreate
 * obtains the presenter holder and reads firstTime from the arguments. onCreateView inflates the
 * binding, and onViewCreated wires the observers, listeners and view visibility. submitStore
 * therefore works only after all three have run.
 */
package link.unlinked.android.phone.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.cache.Credentials;
import app.databinding.EditFormBinding;
import app.page.load.PageInputs;
import app.page.load.PageObservables;
import app.page.load.PagePresenter;
import app.ui.bindings2.AddStoreBackClickListener;
import app.ui.bindings2.AddStoreSubmitClickListener;
import app.ui.bindings2.AddStoreEditorActionListener;
import app.ui.bindings2.AddStoreErrorObserver;
import app.ui.bindings2.AddStoreFragmentArgs;
import app.ui.bindings2.AddStoreResultObserver;
import app.ui.bindings2.AddStoreTextObserver;
import app.ui.bindings2.AddStoreViewModelFactory;
import app.ui.bindings2.AddStoreVisibilityObserver;
import app.viewmodel.ValueHolder;
import app.vmholder.LiveDataUtils;
import app.vmholder.ViewModelHolder;
import app.vmholder.ViewModelHolderProvider;

import link.unlinked.R;

/**
 * Form for an email and an optional password. firstTime, read from the arguments, decides which
 * header and footer views are shown.
 */
public class AddStoreFragment extends Fragment {

    /**
     * Created in onCreate. Its viewModel's inputs and observables are cast to PageInputs and
     * PageObservables at each use.
     */
    public ViewModelHolder<PagePresenter> androidViewModel;
    public EditFormBinding binding;
    public NavController navController;
    /**
     * Holds the most recently submitted credentials and is replaced on each accepted submission.
     */
    public Credentials storeRequest;
    public boolean firstTime;

    /**
     * Checks run in this order. An empty or missing code shows R.string.iu. A non-empty code with
     * a visible but empty password shows R.string.gq. Otherwise the credentials are emitted. A
     * hidden password field skips the password check, so code "a@b" with a hidden empty password
     * becomes Credentials("a@b", null).
     */
    public final void submitStore() {
        String emailText = null;
        if (binding.codeInput.getText() != null) {
            emailText = binding.codeInput.getText().toString();
        }
        String passwordText = null;
        if (binding.passwordInput.getText() != null) {
            passwordText = binding.passwordInput.getText().toString();
        }
        if (emailText != null && !emailText.isEmpty()) {
            // a visible password field must not be left empty
            if (binding.passwordInput.getVisibility() != View.VISIBLE
                    || (passwordText != null && !passwordText.isEmpty())) {
                String password = passwordText;
                // Only a hidden password field can reach this point with "", since a visible empty
                // field was rejected above. A null text stays null.
                if ("".equals(password)) {
                    password = null;
                }
                storeRequest = new Credentials(emailText, password);
                storeRequest.getPassword();
                ((PageInputs) androidViewModel.viewModel.inputs).pageSubject.onNext(new ValueHolder<>(storeRequest));
                return;
            } else {
                binding.errorText.setText(R.string.gq);
                return;
            }
        }
        binding.errorText.setText(R.string.iu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the activity's layout inflater instead of the one passed in, with
        // attachToRoot false. getActivity must not return null here.
        binding = DataBindingUtil.inflate(
            getActivity().getLayoutInflater(), R.layout.e9, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        NavController navController = Navigation.findNavController(binding.getRoot());
        AddStoreFragment.this.navController = navController;
        LifecycleOwner owner = getViewLifecycleOwner();

        // All four streams are observed with the view lifecycle owner, so their subscriptions end
        // with the view and are set up again for each new view.
        LiveDataUtils.toLiveData(((PageObservables) androidViewModel.viewModel.observables).failed)
                .observe(
                        owner, new AddStoreTextObserver(this));
        LiveDataUtils.toLiveData(((PageObservables) androidViewModel.viewModel.observables).loading)
                .observe(getViewLifecycleOwner(), new AddStoreVisibilityObserver(this));

        LiveDataUtils.toLiveData(((PageObservables) androidViewModel.viewModel.observables).notFound)
                .observe(owner, new AddStoreErrorObserver(this));
        LiveDataUtils.toLiveData(((PageObservables) androidViewModel.viewModel.observables).pageResult)
                .observe(owner, new AddStoreResultObserver(this));

        // Both text fields get their own AddStoreEditorActionListener, so the keyboard action on
        // either field is handled the same way.
        binding.codeInput.setOnEditorActionListener(
            new AddStoreEditorActionListener(this));
        binding.passwordInput.setOnEditorActionListener(
            new AddStoreEditorActionListener(this));
        binding.create.setOnClickListener(
            new AddStoreSubmitClickListener(this));
        binding.cancel.setOnClickListener(
            new AddStoreBackClickListener(this));

        // When firstTime is set, the primary button and title are hidden and the footer and
        // subtitle are shown. Otherwise the reverse applies.
        binding.cancel.setVisibility(
            firstTime ? View.GONE : View.VISIBLE);
        binding.messageText.setVisibility(
            firstTime ? View.GONE : View.VISIBLE);
        binding.firstMessageText.setVisibility(
            firstTime ? View.VISIBLE : View.GONE);
        binding.firstStoreText.setVisibility(
            firstTime ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, which runs before onViewCreated reads the holder's observables and
        // before any submission can use its inputs.
        androidViewModel = new ViewModelHolderProvider<>(this,
            AddStoreViewModelFactory.instance).get();
        Bundle args = getArguments();
        // fromBundle reads the navigation arguments once, so firstTime stays fixed for this
        // fragment instance.
        AddStoreFragmentArgs argsObj = AddStoreFragmentArgs.fromBundle(args);
        // Takes the firstTime argument as it is.
        firstTime = argsObj.getFirstTime();
    }
}
