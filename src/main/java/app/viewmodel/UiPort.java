package app.viewmodel;

/**
 * Marks the UI side that a {@link ViewModel} is bound to.
 */
public interface UiPort {
}
