package unnamed;

import java.util.Map;

/**
 * Reads one entry of the broker's settings map (the entry's key and the whole map) into the app's
 * stores.
 */
public interface Parser {
    void parse(String key, Map data);
}
