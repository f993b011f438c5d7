package unnamed;

/**
 * What an ItemDelegate is told about the list it builds item views for.
 */
public interface ItemContext {
}
