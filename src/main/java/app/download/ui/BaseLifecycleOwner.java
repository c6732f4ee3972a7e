/*
 * Supplies a LifecycleOwner whose registry moves to CREATED inside the constructor, so the owner
 * is already created as soon as it exists.
 */
package app.download.ui;

public class BaseLifecycleOwner implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.LifecycleRegistry registry;

    @Override // LifecycleOwner
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return this.registry;
    }

    public BaseLifecycleOwner() {
        androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        this.registry = lifecycleRegistry;
        // The registry stays at CREATED. Nothing here moves it further, so any later state has to
        // be driven through the public registry field.
        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }
}
