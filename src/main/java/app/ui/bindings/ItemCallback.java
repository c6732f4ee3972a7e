/*
 * Receives clicks and long presses on list rows as their view holders.
 */
package app.ui.bindings;

public interface ItemCallback<Item> {
    void onItemClick(Item item);

    boolean onItemLongClick(Item item);
}
