package unnamed;

import com.fennoto.module.dataservice.socket.response.BaseResponse;

/**
 * Reads a trade server answer: true only for result "1". An answer that the session is no longer
 * valid also ends the local trade session, so the next trade step asks for the login again.
 */
public final class ResponseUtils {
    public static final String SESSION_INVALID = "TSCI_110_00021";

    public static boolean handleRespone(BaseResponse response) {
        if (response == null) {
            return false;
        }
        if (SESSION_INVALID.equals(response.result)) {
            AccountSession.getInstance().tradeSession = "";
        }
        return "1".equals(response.result);
    }
}
