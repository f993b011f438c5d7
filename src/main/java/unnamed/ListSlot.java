/*
 * Holds a mutable index and count, count starting at zero, plus an offset and scale fixed at
 * construction.
 */
package unnamed;

public class ListSlot {

    public final float scale;
    public int count;
    public int index;
    public final int offset;

    public ListSlot(int index, int offset, float scale) {
        this.index = index;
        this.offset = offset;
        this.scale = scale;
    }

}
