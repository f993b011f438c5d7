package unnamed;

/**
 * Marks a branch that the code's own state cannot reach (e.g. an exhaustive when over a sealed
 * type); reaching it is a bug, so it throws.
 */
public final class UnreachableGuard {
    private UnreachableGuard() {
    }

    public static RuntimeException unreachable() {
        throw new IllegalStateException("unreachable branch reached");
    }
}
