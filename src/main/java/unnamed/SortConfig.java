package unnamed;

/**
 * The column and direction that the warrant (JNZ) and CBBC lists sort by. Order 0 leaves the list
 * as it is, 1 and -1 pick the direction.
 */
public class SortConfig {
    public static int jnzSortKey = 0;
    public static int jnzSortOrder = 0;
    public static int cbbcSortKey = 0;
    public static int cbbcSortOrder = 0;
}
