package unnamed;

import android.content.Context;

import java.util.HashMap;

public class TitleMapUtil {
    /**
     * Each item of the string array is "key|title"; the map gives the title for each key.
     */
    public static HashMap getTitleMap(Context context, int arrayResId) {
        HashMap map = new HashMap();
        for (String item : context.getResources().getStringArray(arrayResId)) {
            String[] parts = item.split("\\|", 2);
            if (parts.length == 2) {
                map.put(parts[0], parts[1]);
            }
        }
        return map;
    }
}
