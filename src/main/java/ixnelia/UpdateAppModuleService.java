/*
 * Implements the update-app module interface by passing the activity and response to
 * UpdateApkUtils update dialogs, and init does nothing.
 */
package ixnelia;

import android.app.Activity;
import android.content.Context;

import com.evdevan.comm.moduleconfig.IUpdateAppModuleService;
import com.evdevan.comm.service.response.ResponseUpdateApp;

public class UpdateAppModuleService implements IUpdateAppModuleService {
    @Override
    public void init(Context context) {

    }


    // android 应用更新
    @Override
    public void setUpdateAppConfig(Activity activity, ResponseUpdateApp response) {
        UpdateApkUtils.INSTANCE.showUpdateDialog(activity, response);
    }

    @Override
    public void setUpdateAppConfigNew(Activity activity, ResponseUpdateApp response) {
        // The New variant opens showNewUpdataDialog instead of showUpdateDialog and takes the same
        // arguments.
        UpdateApkUtils.INSTANCE.showNewUpdataDialog(activity, response);
    }
}
