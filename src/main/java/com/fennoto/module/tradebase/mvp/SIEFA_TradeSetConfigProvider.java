/*
 * Changes the trade password rules of CommTradeSetConfigProvider for SIEFA. It reads the validity
 * index with "0" passed instead of the market code. It prompts based on the account, the action
 * and its own time windows, and passes a different value for the keep-online time. All setters and
 * logging are inherited.
 */
package com.fennoto.module.tradebase.mvp;

import android.text.TextUtils;

import unnamed.AccountSession;
import unnamed.TradeSettings;

public class SIEFA_TradeSetConfigProvider extends CommTradeSetConfigProvider {


    /**
     * 交易密码有效时长档位，默认 0
     */
    @Override
    public String getUnlockTradeValue() {
        return TradeSettings.getUnlockTradeValue("0");
    }

    @Override
    public boolean isNeedInputPassword(String actionFrom) {
        // A missing account number forces a prompt before any action or time check is made.
        if (TextUtils.isEmpty(AccountSession.getInstance().getAccountNo())) {
            // 未获取到账号时需要输入密码
            return true;
        }
        // Modify, cancel and fast modify actions never prompt here, whatever the index or elapsed
        // time.
        if (TextUtils.equals(actionFrom, "ModifyOrder")
                || TextUtils.equals(actionFrom, "CancelOrder")
                || TextUtils.equals(actionFrom, "FastModifyOrder")) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        validityPeriodIndex = Integer.parseInt(getUnlockTradeValue());
        lastInputTime = getLastInputTime();

        // Indices 0 to 4 give windows of 30 minutes and 1, 2, 4 and 8 hours. Past its window each
        // one reaches the final line, which then returns true because every window is at least 30
        // minutes long.
        if (validityPeriodIndex == 0 && currentTimeMillis - lastInputTime < (30 * 60 * 1000)) {
            // 有效期档位0，30分钟内不用输入密码
            return false;
        }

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

        if (validityPeriodIndex == 4 && currentTimeMillis - lastInputTime < (8 * 60 * 60 * 1000)) {
            // 有效期选中8小时内，不用输入密码
            return false;
        }

        if (validityPeriodIndex == 5) {
            // 有效期档位5，始终提示输入
            return true;
        }


        // Only indices other than 0 to 5 get a real 30 minute rule here. For example, index 6 with
        // the last entry 10 minutes ago gives 600,000 < 1,800,000, so no prompt.
        return currentTimeMillis - lastInputTime >= (30 * 60 * 1000);
    }

    @Override
    public int getKeepOnlineTime() {
        return TradeSettings.getKeepOnlineTime(525600);
    }
}
