package com.evdevan.comm.moduleconfig;

import android.app.Application;

/**
 * Start-up hook of an optional module, created by class name from the application.
 */
public interface IModuleApplication {

    void init(Application application);
}
