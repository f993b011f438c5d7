/*
 * Runnable base carrying float x and y offsets, both starting at zero.
 */
package unnamed;

public abstract class ValueRunnable implements Runnable {
    public float offsetX = 0;
    public float offsetY = 0;

}
