package unnamed;

/**
 * Marks the holder of the Gson that a cache converts its values with (GsonHolder).
 */
public interface GsonProvider {
}
