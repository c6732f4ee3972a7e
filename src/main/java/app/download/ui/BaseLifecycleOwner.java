package app.download.ui;

/**
 * The lifecycle receives ON_CREATE in the constructor and is not moved further here.
 */
public class BaseLifecycleOwner implements f.q.m_2 {
    public final f.q.n_2 registry;

    @Override // f.q.m_2
    public f.q.h_2 getLifecycle() {
        return this.registry;
    }

    public BaseLifecycleOwner() {
        f.q.n_2 lifecycleRegistry = new f.q.n_2(this);
        this.registry = lifecycleRegistry;
        lifecycleRegistry.f(f.q.h_2.a_2.ON_CREATE);
    }
}
