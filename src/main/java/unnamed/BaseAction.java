package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * One action of a pushed intent, handled for the page (host) that registered it.
 */
public abstract class BaseAction {
    public final RegisterHelper host;

    public BaseAction(RegisterHelper host) {
        this.host = host;
    }

    public abstract void handle(Context context, Intent intent);
}
