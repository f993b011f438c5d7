/*
 * Declares position-based access to items: their count, the item at a position, and an item's
 * position.
 */
package unnamed;

public interface IndexedItems {

    int size();

    Object getItem(int position);

    int indexOf(Object item);
}
