package link.unlinked.android.tv.ui.listeners;

/**
 * Marker parameter type for the {@link NavigateToStoreWelcomeDirections} constructor.
 */
public class NoArgsMarker {
}
