package unnamed;

import android.text.TextUtils;

import com.fennoto.module.tradecashio2.R;

/**
 * The text shown for an error code: the app's own codes ("local_error_1": the server could not
 * be reached) have a text; any other code gets the fallback.
 */
public class ErrorMessageResolver {
    static final ErrorMessageResolver INSTANCE = new ErrorMessageResolver();

    public static ErrorMessageResolver getInstance() {
        return INSTANCE;
    }

    public String getMessage(String code) {
        return getMessage(code, code);
    }

    public String getMessage(String code, String fallback) {
        if (TextUtils.equals(code, "local_error_1")) {
            return StringResolver.getString(R.string.error_network);
        }
        return fallback;
    }
}
