/*
 * Module start-up hook whose onCreate does nothing with the application.
 */
package com.ixnelia.module_flutter;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.listener.ApplicationImpl;

public class FlutterApplication implements ApplicationImpl {

    @Override
    public void onCreate(BaseApplication application) {
    }
}
