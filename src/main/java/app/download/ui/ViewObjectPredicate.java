/*
 * Tests whether a given view matches a given item.
 */
package app.download.ui;

import android.view.View;

public interface ViewObjectPredicate {

    boolean matchesView(View view, Object item);

}
