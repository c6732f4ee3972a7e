/*
 * The obfuscated name of androidx.databinding.DataBindingComponent (the data-binding runtime is not
 * served; see stubs/androidx/databinding).
 */
package f.k;

public interface d {
}
