package app.page.load;

/**
 * The name the TV screens give {@link PageInputs}.
 */
public class PageModel extends PageInputs {
}
