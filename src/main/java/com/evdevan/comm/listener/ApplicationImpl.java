/*
 * Declares a single onCreate hook that is handed a BaseApplication instance.
 */
package com.evdevan.comm.listener;

import com.evdevan.comm.base.BaseApplication;

public interface ApplicationImpl {

    void onCreate(BaseApplication application);

}
