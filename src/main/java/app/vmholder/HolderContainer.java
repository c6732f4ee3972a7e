package app.vmholder;

/**
 * {@link engine.arch.android.ResultRegistry} as the phone downloads screen names it.
 */
public class HolderContainer extends app.binding.LiveBinder {
}
