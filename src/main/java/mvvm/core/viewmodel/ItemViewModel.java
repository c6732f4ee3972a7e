/*
 * An abstract ViewModel subtype with the same type parameters and constructor. It adds no members,
 * so subclasses get ViewModel's behaviour unchanged.
 */
package mvvm.core.viewmodel;

import app.core.AppComponents;
import app.viewmodel.UiPort;
import app.viewmodel.ViewModel;
import app.viewmodel.ViewModelHost;

/**
 * {@link ViewModel} under the name the store row factories use.
 */
public abstract class ItemViewModel<TUi extends UiPort, TObservable extends ViewModelHost> extends ViewModel<TUi, TObservable> {

    public ItemViewModel(AppComponents components, TUi ui, TObservable observable) {
        super(components, ui, observable);
    }
}
