package com.evdevan.comm.moduleconfig;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.service.response.ResponseUpdateApp;

/**
 * App-update module service: shows the update dialogs for a version check response.
 */
public interface IUpdateAppModuleService extends IProvider {

    void setUpdateAppConfig(Activity activity, ResponseUpdateApp response);

    void setUpdateAppConfigNew(Activity activity, ResponseUpdateApp response);
}
