package unnamed;

/**
 * Root of the trade listener interfaces.
 */
public interface BaseListener {
}
