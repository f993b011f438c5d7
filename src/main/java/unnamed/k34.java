package unnamed;

/**
 * Something an s24 can be built from (what a px1 hands back to s24.l).
 */
public interface k34<T> {
}
