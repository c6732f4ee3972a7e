package support.arch.android.factory;

import engine.arch.android.ViewModelBuilder;

/**
 * {@link ViewModelBuilder.Factory} under the TV add-store provider's import.
 */
public interface ViewModelCreator extends ViewModelBuilder.Factory {
}
