package com.evdevan.comm.moduleconfig;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Personal-centre and message module service.
 */
public interface IPersonalAndMessageRouter extends IProvider {

    /** Told whether the login started for an action succeeded. */
    interface LoginListener {
        void login(boolean success);
    }
}
