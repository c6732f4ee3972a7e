package app.page.load;

/**
 * The name the phone's add-store screen gives {@link PageLoadState}.
 */
public class PageObservables extends PageLoadState {
}
