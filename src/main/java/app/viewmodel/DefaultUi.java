package app.viewmodel;

/**
 * Base class for {@link ViewModel} UI that does nothing.
 */
public class DefaultUi implements UiPort { }
