package app.ui.bindings2;

/**
 * Marker parameter type for the constructors of {@link NavigateToAddStoreAction} and
 * {@link NavigateToStoreAction2}.
 */
public class NoArgsMarkerB {
}
