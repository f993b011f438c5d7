package unnamed;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.base.BaseApplication;

/**
 * Resource lookups through the app's language context, for code that holds no Context.
 */
public class StringResolver {

    public static String getString(int resId) {
        return BaseApplication.context_language.getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return BaseApplication.context_language.getResources().getStringArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.context_language, resId);
    }
}
