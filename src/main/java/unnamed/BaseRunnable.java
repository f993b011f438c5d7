/*
 * Abstract Runnable base that adds no members of its own.
 */
package unnamed;

public abstract class BaseRunnable implements Runnable {
}
