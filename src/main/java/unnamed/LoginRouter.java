package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IPersonalAndMessageRouter;
import com.evdevan.comm.utils.AccountUtils;

/**
 * Runs an action that needs a signed-in user: a signed-in user's listener is told success at once;
 * otherwise the login page opens (what says why, back page the page to return to) and the listener
 * is told the action did not run, so the user starts it again once signed in.
 */
public class LoginRouter {

    public static void startWithLogin(Context context, Class<?> backPage, Intent backIntent, int what,
                                      IPersonalAndMessageRouter.LoginListener listener) {
        if (AccountUtils.isLogin(context)) {
            listener.login(true);
            return;
        }
        BaseRouteConfig.startLoginActivity(what);
        listener.login(false);
    }
}
