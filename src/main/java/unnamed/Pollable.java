package unnamed;

/**
 * A source that hands out its next element, or null when it has none.
 */
public interface Pollable {
    Object poll();
}
