/*
 * Non-instantiable holder that gives the view model builder factory a nested Factory name.
 */
package arch.lifecycle.support;

import engine.arch.android.ViewModelBuilder;

/**
 * Holds the view model factory under the TV stores screen's name.
 */
public final class ViewModels {

    public interface Factory extends ViewModelBuilder.Factory {
    }

    private ViewModels() {
    }
}
