/*
 * Reads and writes trade settings through TradeSettings and decides when a trade password prompt
 * is due. Each setter stores its value and then reports the change through logSettingChange with
 * the setting's label and new value. isNeedInputPassword combines the validity index from
 * getUnlockTradeValue with the last password time from TradeSettings. updateInputPasswordTime
 * refreshes that time after a successful entry. The public fields hold the price type key and the
 * values read by the latest password check.
 */
package com.fennoto.module.tradebase.mvp;

import android.content.Context;

import com.fennoto.module.tradebase.route.iprovider.ISettingsModConfigProvider;

import java.util.Calendar;
import java.util.Date;

import unnamed.AppLogger;
import unnamed.MarketCodes;
import unnamed.ErrorReport;
import unnamed.DateFormatter;
import unnamed.Router;
import unnamed.TradeSettings;
import unnamed.ConfigHolder;

public class CommTradeSetConfigProvider implements ISettingsModConfigProvider {

    /**
     * This key is passed only when reading the default price type; setDefaultPriceType stores the
     * type without it.
     */
    public String settingKey = MarketCodes.DEFAULT;

    public boolean inputEnabled = false;

    /**
     * Overwritten on every isNeedInputPassword call, here and in the SIEFA subclass, with the
     * parsed index from getUnlockTradeValue.
     */
    public int validityPeriodIndex;

    /**
     * Overwritten on every isNeedInputPassword call; getLastInputTime itself reads TradeSettings,
     * not this field.
     */
    public long lastInputTime;

    @Override
    public void init(Context context) {

    }

    @Override
    public String getDefaultPriceType() {
        return TradeSettings.getDefaultPriceType(settingKey);
    }

    @Override
    public void setDefaultPriceType(String type) {
        TradeSettings.setDefaultPriceType(type);
        logSettingChange("默认盘型", "  ", "设置盘型:" + type);
    }

    public long getLastInputTime() {
        // The stored value is in epoch milliseconds, because updateInputPasswordTime writes
        // System.currentTimeMillis through setInputPasswordTime.
        return TradeSettings.getInputPasswordTime();
    }

    @Override
    public void setInputPasswordTime(long time) {
        TradeSettings.setInputPasswordTime(time);
    }

    @Override
    public int getKeepOnlineTime() {
        // Passes 30 to TradeSettings; SIEFA_TradeSetConfigProvider overrides this method and
        // passes 525600 instead.
        return TradeSettings.getKeepOnlineTime(30);
    }

    @Override
    public boolean isSupportSalePoint() {
        return TradeSettings.isSupportSalePoint(true);
    }

    @Override
    public void setSupportSalePoint(boolean supportSalePoint) {
        TradeSettings.setSupportSalePoint(supportSalePoint);
        logSettingChange("买卖打点", "  ", "设置买卖打点:" + supportSalePoint);
    }

    @Override
    public boolean isQuickChangeConfirm() {
        return TradeSettings.isQuickChangeConfirm(true);
    }

    @Override
    public void setQuickChangeConfirm(boolean quickChangeConfirm) {
        TradeSettings.setQuickChangeConfirm(quickChangeConfirm);
        logSettingChange("快速改单确认", "  ", "设置快速改单确认:" + quickChangeConfirm);
    }

    @Override
    public boolean isOptionTradeTips() {
        return TradeSettings.isOptionTradeTips(true);
    }

    @Override
    public void setOptionTradeTips(boolean optionTradeTips) {
        TradeSettings.setOptionTradeTips(optionTradeTips);
        logSettingChange("期权交易提醒", "  ", "设置 :" + optionTradeTips);
    }

    @Override
    public boolean isSecondConfirm() {
        return TradeSettings.isSecondConfirm(true);
    }


    @Override
    public void setSecondConfirm(boolean secondConfirm) {
        TradeSettings.setSecondConfirm(secondConfirm);
        logSettingChange("下单确认", "  ", "设置下单确认:" + secondConfirm);
    }

    @Override
    public boolean isCancelConfirm() {
        return TradeSettings.isCancelConfirm(true);
    }

    @Override
    public void setCancelConfirm(boolean cancelConfirm) {
        TradeSettings.setCancelConfirm(cancelConfirm);
        logSettingChange("撤单确认", "  ", "设置撤单确认:" + cancelConfirm);
    }

    @Override
    public boolean isCancelAllOrder() {
        return TradeSettings.isCancelAllOrder(true);
    }

    @Override
    public void setCancelAllOrder(boolean cancelAllOrder) {
        TradeSettings.setCancelAllOrder(cancelAllOrder);
        logSettingChange("一键撤单", "  ", "设置:" + cancelAllOrder);
    }

    @Override
    public void setUnlockTradeValue(String unlockTradeValue) {
        TradeSettings.setUnlockTradeValue(unlockTradeValue);
        logSettingChange("交易密码有效时长", " 修改有效时长", "设置时长:" + unlockTradeValue);
    }

    @Override
    public String getUnlockTradeValue() {
        // Passes the market code from ConfigHolder's current config. The SIEFA subclass passes "0"
        // instead, so the same stored index can read differently per provider.
        return TradeSettings.getUnlockTradeValue(ConfigHolder.getInstance().config.marketCode);
    }

    @Override
    public boolean isSpreadWarn() {
        return TradeSettings.isSpreadWarn(true);
    }

    @Override
    public void setSpreadWarn(boolean spreadWarn) {
        TradeSettings.setSpreadWarn(spreadWarn);
        logSettingChange("价差提示", "  ", "设置 :" + spreadWarn);
    }

    @Override
    public void setSupportClearOrder(boolean supportClearOrder) {
        TradeSettings.setSupportClearOrder(supportClearOrder);
        logSettingChange("清除下单信息", "  ", "设置 :" + supportClearOrder);
    }

    @Override
    public boolean isSupportClearOrder() {
        // Unlike the other toggles in this class, this one passes false rather than true.
        return TradeSettings.isSupportClearOrder(false);
    }

    @Override
    public boolean isNeedInputPassword(String actionFrom) {
        // 判断是否需要弹出输入密码框
        long currentTimeMillis = System.currentTimeMillis();
        // Integer.parseInt throws NumberFormatException when the stored value is not an integer,
        // so the check throws instead of returning.
        validityPeriodIndex = Integer.parseInt(getUnlockTradeValue());
        lastInputTime = getLastInputTime();

        if (validityPeriodIndex == 0) {
            // 有效期档位0，不需要输入密码
            return false;
        }

        // Indices 1 to 4 give windows of 1, 2, 4 and 6 hours from the last entry. For example,
        // index 2 with the last entry 90 minutes ago gives 5,400,000 < 7,200,000, so no prompt.
        // Once the window has passed, the check falls through to the final return true.
        if (validityPeriodIndex == 1 && currentTimeMillis - lastInputTime < (60 * 60 * 1000)) {
            // 有效期选中1小时内，不用输入密码
            return false;
        }

        if (validityPeriodIndex == 2 && currentTimeMillis - lastInputTime < (2 * 60 * 60 * 1000)) {
            // 有效期选中2小时内，不用输入密码
            return false;
        }

        if (validityPeriodIndex == 3 && currentTimeMillis - lastInputTime < (4 * 60 * 60 * 1000)) {
            // 有效期选中4小时内，不用输入密码
            return false;
        }

        if (validityPeriodIndex == 4 && currentTimeMillis - lastInputTime < (6 * 60 * 60 * 1000)) {
            // 有效期选中6小时内，不用输入密码
            return false;
        }

        if (validityPeriodIndex == 5) {
            // 有效期选中每天首次，当天已输入过则不用输入密码
            Calendar lastInputPassTime = Calendar.getInstance();
            // This reads TradeSettings again rather than using lastInputTime, so it reads the
            // stored value a second time. The prompt is skipped only when DateFormatter.isToday
            // accepts the formatted yyyy/MM/dd day.
            Date date = new Date(getLastInputTime());
            lastInputPassTime.setTime(date);
            String format = DateFormatter.format(lastInputPassTime, "yyyy/MM/dd");
            boolean today = DateFormatter.isToday(format, "yyyy/MM/dd");
            AppLogger.debug("isNeedInputPwd", "每天首次输入密码 isToday = " + today);
            return !today;
        }

        // Reached by any index outside 0 to 5, and by indices 1 to 4 once their window has passed;
        // both require the password.
        return true;
    }

    @Override
    public void updateInputPasswordTime(boolean success) {
        // 更新输入密码时间
        ISettingsModConfigProvider provider = (ISettingsModConfigProvider) Router.resolve(ConfigHolder.getInstance().providerClass);
        // A failed entry or an unresolved provider leaves the stored time unchanged, so the
        // earlier window keeps counting.
        if (success && provider != null) {
            long currentTimeMillis = System.currentTimeMillis();
            provider.setInputPasswordTime(currentTimeMillis);
            AppLogger.debug("isInputPassWord", "更新输入密码时间：" + currentTimeMillis);
        }

    }

    /**
     * Every setter in this class calls this after storing its value; it wraps the three strings in
     * an ErrorReport and hands it to AppLogger.report.
     */
    public void logSettingChange(String title, String subtitle, String detail) {
        ErrorReport errorReport = new ErrorReport();
        errorReport.title = title;
        errorReport.subtitle = subtitle;
        errorReport.detail = detail;
        AppLogger.report(errorReport);
    }
}
