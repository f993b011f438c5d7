/*
 * Defines the ARouter provider contract for the crypto module, with the single call initCDSServer.
 */
package com.evdevan.comm.moduleconfig;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 加密货币模块服务
 */
public interface ICryptoModuleService extends IProvider {
    void initCDSServer();
}
