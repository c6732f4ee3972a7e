package app.ui.bindings2;

/**
 * Has no fields or methods, so instances carry no state.
 */
public class NoOpPlaceholder {

}
