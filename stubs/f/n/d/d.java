/*
 * A thin stand-in for androidx.fragment.app.BackStackRecord under its obfuscated name f.n.d.d (that
 * name is not served): a transaction of the given FragmentManager; c is replace, k is commit.
 */
package f.n.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class d {

    public final FragmentTransaction transaction;

    public d(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public d c(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int k() {
        return transaction.commit();
    }
}
