/*
 * The obfuscated name of androidx.databinding.DataBindingUtil (the data-binding runtime is not served;
 * see stubs/androidx/databinding): its statics are inherited.
 */
package f.k;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
}
