package link.unlinked.android.tv.ui.listeners;

/**
 * @noinspection ALL
 */
public class DefaultArgsMarker {
}
