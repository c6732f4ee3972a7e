/*
 * Lets implementers write only provide(). The default create() calls it, so each create returns
 * whatever provide returns.
 */
package uikit.core.binding.providers;

import engine.arch.android.ViewModelBuilder;

/**
 * {@link ViewModelBuilder.Factory} under the TV welcome text provider's import: provide is create.
 */
public interface InstanceProvider extends ViewModelBuilder.Factory {
    Object provide();

    @Override
    default Object create() {
        return provide();
    }
}
