package link.unlinked.android.tv.ui.listeners;

/**
 * Marker parameter type for the {@link NavigateToAddStoreDirections} constructor.
 */
public class EmptyArgs {
}
