package com.fennoto.module.tradebase.route.iprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The trade settings of a broker (route provider): price type, confirmations, warnings, how long
 * the trade stays unlocked and when the trade password must be entered again.
 */
public interface ISettingsModConfigProvider extends IProvider {
    void init(Context context);

    String getDefaultPriceType();

    void setDefaultPriceType(String type);

    void setInputPasswordTime(long time);

    int getKeepOnlineTime();

    boolean isSupportSalePoint();

    void setSupportSalePoint(boolean supportSalePoint);

    boolean isQuickChangeConfirm();

    void setQuickChangeConfirm(boolean quickChangeConfirm);

    boolean isOptionTradeTips();

    void setOptionTradeTips(boolean optionTradeTips);

    boolean isSecondConfirm();

    void setSecondConfirm(boolean secondConfirm);

    boolean isCancelConfirm();

    void setCancelConfirm(boolean cancelConfirm);

    boolean isCancelAllOrder();

    void setCancelAllOrder(boolean cancelAllOrder);

    void setUnlockTradeValue(String unlockTradeValue);

    String getUnlockTradeValue();

    boolean isSpreadWarn();

    void setSpreadWarn(boolean spreadWarn);

    void setSupportClearOrder(boolean supportClearOrder);

    boolean isSupportClearOrder();

    boolean isNeedInputPassword(String actionFrom);

    void updateInputPasswordTime(boolean success);

    /** Whether a quick price change asks for confirmation: the quick-change confirmation setting. */
    default boolean isShowModifyConfirm() {
        return isQuickChangeConfirm();
    }

    /** Whether an action must pass the trade verification first: the password rule of the action. */
    default boolean isFeatureEnabled(String feature) {
        return isNeedInputPassword(feature);
    }
}
