package unnamed;

/** Settings a content source reads its document with; DEFAULT_CONFIG when none is given. */
public class ContentSourceConfig {
}
