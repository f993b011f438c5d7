package com.evdevan.comm.moduleconfig;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Share module service.
 */
public interface IShareRouter extends IProvider {

    /** App download page put in the QR code of shared pictures (the local back end in runs). */
    String ANDROID_DOWNLOAD_URL = "http://127.0.0.1:18080/download";
}
