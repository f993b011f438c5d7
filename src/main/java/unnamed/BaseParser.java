package unnamed;

import java.util.Map;

/**
 * The common broker's settings parser: its settings carry nothing the trade pages keep, so every
 * entry is passed over. Brokers with their own entries (such as the bank lists) override parse.
 */
public class BaseParser implements Parser {

    @Override
    public void parse(String key, Map data) {
    }
}
