/*
 * An obfuscated name of androidx.databinding.DataBindingUtil (the data-binding runtime is not served;
 * see stubs/androidx/databinding): c = inflate.
 */
package f.k;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class e_2 extends androidx.databinding.DataBindingUtil {

    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }
}
