package unnamed;

import android.content.Context;
import android.view.View;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;

/** Small view chores the quote pages share: tab indicators and the title bar's settings button. */
public class QuotesUiHelper {

    private static QuotesUiHelper instance;

    public static synchronized QuotesUiHelper getInstance() {
        if (instance == null) {
            instance = new QuotesUiHelper();
        }
        return instance;
    }

    /** Opens the settings page. */
    public void openSetting(Context context) {
        Router.getInstance().route(BaseRouteConfig.Route_SettingActivity).navigation(context);
    }

    /** Shows the indicator line under the checked tab. */
    public void showSelected(View indicator) {
        indicator.setVisibility(View.VISIBLE);
    }

    /** Hides the indicator line of a tab that is not checked (keeping its room). */
    public void showUnselected(View indicator) {
        indicator.setVisibility(View.INVISIBLE);
    }
}
