/*
 * Reads and writes the night-skin flag in the user's JYB_User preferences, so the choice outlives
 * the process.
 */
package unnamed;

import android.content.Context;

import com.evdevan.comm.utils.shareprefe.JYB_User;

/**
 * The stored night-skin choice (JYB_User "is_night_skin").
 */
public class SkinUtils {
    public static void setNightSkin(Context context, boolean night) {
        JYB_User.getInstance(context).setBoolean(JYB_User.FLAG_IS_NIGHT_SKIN, night);
    }

    public static boolean isNightSkin(Context context) {
        // With nothing stored yet, this returns false, which means the day skin.
        return JYB_User.getInstance(context).getBoolean(JYB_User.FLAG_IS_NIGHT_SKIN, false);
    }
}
