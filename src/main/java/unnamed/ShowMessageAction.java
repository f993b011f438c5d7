/*
 * Handles an action intent by showing the host's message dialog with the title and content from
 * the intent's data bundle. When that bundle is missing, it shows a toast with a localized error
 * string instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.fennoto.module.personalcenter.R;

public class ShowMessageAction extends BaseAction {
    public ShowMessageAction(RegisterHelper onRegisterHelper) {
        super(onRegisterHelper);
    }

    @Override
    public void handle(Context context, Intent intent) {
        BaseBundle data = intent.getBundleExtra("data");
        if (data != null) {
            String string = data.getString("title");
            String string2 = data.getString("content");
            host.showMessageDialog(string, string2);
        } else {
            host.showToastString(ResourceUtils.getString(R.string.base_net_work_error11));
        }
    }
}
