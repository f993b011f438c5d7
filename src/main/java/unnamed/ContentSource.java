package unnamed;

/** Where a document comes from. */
public interface ContentSource {

    ContentSourceConfig DEFAULT_CONFIG = new ContentSourceConfig();
}
