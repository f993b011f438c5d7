package com.evdevan.comm.trade.bean;

import java.io.Serializable;

/**
 * 进入交易流程状态管理
 *
 */
public enum TradeALoginTypeEnum implements Serializable {
    /**
     * Constant order fixes ordinal(), so new states belong at the end.
     */
    NeedToAccount, //需要设置或选择交易账号
    NoNeedToAccount, //不需要设置或选择交易账号，显示交易界面
    NeedToNewEIPO, //需要跳转新版EIPO
    NeedToOldEIPO, //跳转旧版EIPO
    NeedFinishActivity, //结束界面操作
    NeedToMarginYuYue, //新股预约
}
