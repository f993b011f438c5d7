package unnamed;

/** Told by a quote session what happens to it. */
public interface SessionCallback {
}
