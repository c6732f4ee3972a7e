package app.vmholder;

/**
 * {@link engine.arch.android.LiveDataUtils} under the phone add-store screen's import.
 */
public class LiveDataUtils extends engine.arch.android.LiveDataUtils {
}
