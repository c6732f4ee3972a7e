package app.ui.bindings2;

/** Marker parameter type for the constructor of {@link NavigateToStoreWelcomeAction}. */
public class NoArgsMarkerA {
}
