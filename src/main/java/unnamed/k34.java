package unnamed;

/**
 * Something an s24 can be built from (what the mapper of s24.l hands back).
 */
public interface k34<T> {
}
