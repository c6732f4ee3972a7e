/*
 * A small working replacement for androidx.databinding.ViewDataBinding (the data-binding runtime is not
 * served): the base of the app's binding classes. It maps the views of an inflated layout into the slots
 * of a binding (by tag and by id, binding included layouts through the mappers) and runs pending
 * bindings on the main thread. The layouts have no variables, so there is no observable support.
 * The bindings read the root as the field mRoot, set mContainingBinding, call executeBindingsInternal
 * and, for a binding over several roots, the per-view mapBindings, so these are not private here.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The root view of the layout. */
    public final View mRoot;

    /** The binding of the layout that includes this one; rebinds go to it. */
    public ViewDataBinding mContainingBinding;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The bindings run at once here, while the library's rebind first waits until the root
            // is attached to a window.
            executePendingBindings();
        }
    };

    /**
     * bindingComponent and localFieldCount are ignored here, whereas the library keeps the
     * component and sizes its local-field observers from the count.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void invalidateAll() {
    }

    /**
     * This is fixed at false here, and invalidateAll and executeBindings have empty bodies. The
     * library declares these abstract, for each generated binding to implement.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public void executeBindings() {
    }

    /**
     * This runs on this binding even when it is included, while the library hands the call to
     * mContainingBinding instead.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void executeBindingsInternal() {
        executePendingBindings();
    }

    public void requestRebind() {
        ViewDataBinding containing = mContainingBinding;
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The rebind is always posted to a main-thread Handler here, while on newer API levels the
        // library posts a Choreographer frame callback.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Maps the views under root into numBindings slots: a root tagged "layout/..._N" goes to slot N, a
     * view tagged "binding_N" to slot N, a view whose id is in viewsWithIds to its slot, and an included
     * layout to the slot that includes names, as its own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int indexInIncludes = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // A root tag whose text after the last underscore is not a number throws
            // NumberFormatException here. The library checks that the text is numeric and
            // otherwise leaves the view unbound.
            int index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int includeIndex = -1;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                includeIndex = findInclude((String) child.getTag(), minInclude, includes.layouts[indexInIncludes]);
            }
            if (includeIndex >= 0) {
                minInclude = includeIndex + 1;
                int index = includes.indexes[indexInIncludes][includeIndex];
                int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                // Only a single-root include is bound here, while the library also gathers the
                // consecutive children of a merge-rooted include and binds them together as one.
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in layouts of the layout whose root carries tag "layout/NAME_0", or -1. */
    private static int findInclude(String tag, int minInclude, String[] layouts) {
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Which layouts a binding includes, per the slot of the view group that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
