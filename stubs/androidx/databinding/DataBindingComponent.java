/*
 * A small working replacement for androidx.databinding.DataBindingComponent (the data-binding runtime is
 * not served). The layouts bind no adapters, so it has no members; it is an f.k.d, the name the bindings use.
 */
package androidx.databinding;

public interface DataBindingComponent extends f.k.d {
}
