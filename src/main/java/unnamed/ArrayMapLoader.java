package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Reads a string array of "key|value" items into a map; an item without "|" maps to itself.
 */
public class ArrayMapLoader {

    public static HashMap<String, String> loadMap(Context context, int arrayRes) {
        HashMap<String, String> map = new HashMap<>();
        for (String item : context.getResources().getStringArray(arrayRes)) {
            int bar = item.indexOf('|');
            if (bar < 0) {
                map.put(item, item);
            } else {
                map.put(item.substring(0, bar), item.substring(bar + 1));
            }
        }
        return map;
    }
}
