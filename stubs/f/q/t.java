/*
 * A thin stand-in for androidx.lifecycle.Observer under its obfuscated name f.q.t (that name is not
 * served): a is onChanged.
 */
package f.q;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {

    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
