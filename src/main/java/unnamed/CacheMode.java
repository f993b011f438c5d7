package unnamed;

/**
 * Where CacheManager keeps its entries.
 */
public enum CacheMode {
    ONLY_DISK
}
