/*
 * Defines the ARouter provider contract for broker-specific app settings: privacy policy and
 * disclaimer texts, the loading icon, the US quote-timing tip, and three screens to launch.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBrokerAppConfigRouter extends IProvider {

    String getPrivacyPolicyLink();

    String getPrivacyPolicyText();

    String getDisclaimerText();

    /**
     * app登录页 logo id
     */
    @DrawableRes
    int getAppLoadingIcon();

    /**
     * 显示美股行情时效性提示
     */
    boolean showUsProPostTimeTips(Context con);

    void startBrokerAboutActivity();
    void startBrokerPushMessageActivity();
    void startBrokerPersonalActivity();

}
