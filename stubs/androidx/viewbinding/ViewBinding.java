/*
 * A small working replacement for androidx.viewbinding.ViewBinding (viewbinding is not served): the one
 * interface the served sheets core's generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
