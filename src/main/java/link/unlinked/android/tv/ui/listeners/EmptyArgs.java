package link.unlinked.android.tv.ui.listeners;

/**
 * Marker parameter type for the {@link FooterDirections} constructor.
 */
public class EmptyArgs {
}
