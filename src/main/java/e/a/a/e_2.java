package e.a.a;

import androidx.fragment.app.Fragment;

import engine.arch.android.ViewModelBuilder;

/**
 * {@link ViewModelBuilder} under its obfuscated name: b() builds an {@link e.a.a.b}.
 */
public class e_2<T> extends ViewModelBuilder<T> {

    /**
     * The factory, with a for create.
     */
    public interface a_2 extends ViewModelBuilder.Factory {
        Object a();

        @Override
        default Object create() {
            return a();
        }
    }

    public e_2(Fragment fragment, ViewModelBuilder.Factory factory) {
        super(fragment, factory, b.class);
    }

    public <R> b<R> b() {
        return (b<R>) this.<R>build();
    }
}
