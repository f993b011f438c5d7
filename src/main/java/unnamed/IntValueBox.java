/*
 * Mutable holder for a single int, read and written through its public field.
 */
package unnamed;

public class IntValueBox {
    public int value;

    public IntValueBox(int initialValue) {
        value = initialValue;
    }
}
