package extensions.android.lifecycle;

/**
 * {@link engine.arch.android.LiveDataUtils} under the TV stores initializer's import.
 */
public class LiveDataUtils extends engine.arch.android.LiveDataUtils {
}
