package app.viewmodel;

/**
 * Makes the view model for one entity, under the name the TV listeners implement.
 */
public interface ViewModelSupplier<Entity, Model extends ViewModel<?, ?>> extends ViewModelRegistry.ViewModelSupplier<Entity, Model> {
}
