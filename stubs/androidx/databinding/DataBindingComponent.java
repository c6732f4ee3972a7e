/*
 * A small working replacement for androidx.databinding.DataBindingComponent (the data-binding runtime is
 * not served). The layouts bind no adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
