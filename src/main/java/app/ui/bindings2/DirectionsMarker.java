package app.ui.bindings2;

/**
 * Marker parameter type for the constructors of the navigation directions in this package.
 */
public class DirectionsMarker {
}
