/*
 * Carries one menu entry: title, url, source page, browser way, market type and a menu key, plus
 * an optional Bundle of extras. The class also defines the Menu_ key strings that menuType holds.
 * Each key is identified by its string value, not its field name. Those values are all distinct,
 * so a menuType matches exactly one constant. New entries can only be matched if their value is
 * unique and spelled exactly.
 */
package com.fennoto.module.tradecomm.bean.local;

import android.os.Bundle;

/**
 * @desc 菜单 info
 */
public class FunctionMenuInfo {
    public String title;
    public String url;
    public String formPage;
    public String BrowserWay;
    public String mktType;
    /**
     * According to the localData comment below, this holds one of the Menu_ key strings when
     * localData is true and is absent when localData is false.
     */
    public String menuType;//menu_key
    /**
     * local use
     * local=false 没有menuType
     * local=true  有menuType
     */
    public boolean localData = true;

    /**
     * Optional extras for the screen the entry opens; it is null unless the creator sets it.
     */
    public Bundle initentData;

    /**
     * A menuType has to equal the constant's value, which can differ from the field name: for
     * example, Menu_toNewsComment_FSS holds toNewsComment and Menu_toCustomerService_FSS holds
     * toCustomerService.
     */
    public static String Menu_to2FA = "to2FA";
    // 增资扩股
    public static String Menu_toRightsIssue = "toRightsIssue";
    // 完善资讯
    public static String Menu_toEditUserInfo = "toEditUserInfo";
    //设置
    public static String Menu_toSetting = "toSetting";
    //通知
    public static String Menu_toNotify = "toNotify";
    //我的信息
    public static String Menu_toMyProfile = "toMyProfile";
    //新闻评论
    public static String Menu_toNewsComment_FSS = "toNewsComment";
    /**
     * Suffixed names do not always carry their suffix into the value: _ABC stays in
     * toOutSideH5FundABC, but Menu_toCashIOGuide_GDS holds just toCashIOGuide.
     */
    public static String Menu_toOutSideH5Fund_ABC = "toOutSideH5FundABC";
    public static String Menu_toHKID = "toHKID";
    public static String Menu_toOrderQuery = "toOrderQuery";
    public static String Menu_toEipo = "toEipo";
    public static String Menu_toPI = "toPI";
    public static String Menu_toRealTimeQuote = "toRealTimeQuote";
    public static String Menu_toAllMenu = "toAllMenu";
    /**
     * A match needs the exact value toTradeMsssage, letters included, because string comparison is
     * character by character.
     */
    public static String Menu_toTradeMsssage = "toTradeMsssage";
    public static String Menu_toMultiCash = "toMultiCash";
    public static String Menu_toCashIOGuide_GDS = "toCashIOGuide";
    public static String Menu_toCashIO = "toCashIO";
    public static String Menu_toOpenTrade = "toOpenTrade";
    //资金指令
    public static String Menu_toMoneyForm = "toMoneyForm";
    //汇率转换
    public static String Menu_toCcyExchange = "toCcyExchange";
    public static String Menu_toBST = "toBST";
    public static String Menu_toBSTRecord = "toBSTRecord";
    /**
     * toCcyExchangeFDR and Menu_toCcyExchange's toCcyExchange are separate keys; a menuType equal
     * to one never equals the other.
     */
    public static String Menu_toCcyExChange_FDR = "toCcyExchangeFDR";
    /**
     * The numbered variants toCashOut2, toCashIn2 and toCashRecord2 are keys distinct from
     * toCashOut, toCashIn and toCashRecord.
     */
    public static String Menu_toCashOut2 = "toCashOut2";
    public static String Menu_toCashIn2 = "toCashIn2";
    public static String Menu_toCashRecord = "toCashRecord";
    public static String Menu_toCashRecord2 = "toCashRecord2";
    public static String Menu_toCashIn = "toCashIn";
    public static String Menu_toCashOut = "toCashOut";
    public static String Menu_toWithdraw = "toWithdraw";
    //券商服务
    public static String Menu_toCustomerService_FSS = "toCustomerService";
    public static String Menu_toSignAgreements = "toSignAgreements";
    /**
     * The value here is toxianjinbaoAD, so a menuType has to equal that string, not the field
     * name.
     */
    public static String Menu_toXJBAD = "toxianjinbaoAD";

    /**
     * TodayOrder页
     */
    public static String Menu_toTodayOrder = "toTodayOrder";
    public static String Menu_toTotalAssets = "toTotalAssets";
    public static String Menu_toEdda = "toEdda";
    /**
     * H5 keys such as toH5Edda, toH5Eipo and toH5PI are distinct from the keys toEdda, toEipo and
     * toPI, so each pair needs its own match.
     */
    public static String Menu_toH5Edda = "toH5Edda";
    public static String Menu_toTodayCashIO = "toTodayCashIO";
    public static String Menu_toStockSavings = "toStockSavings";
    public static String Menu_toOrderDetail = "toOrderDetail";

    public static String Menu_toFormCenter = "toFormCenter";
    public static String Menu_toOrderSetting = "toOrderSetting";
    public static String Menu_toEditAccount = "toEditAccount";
    public static String Menu_toCommH5 = "toCommH5";

    public static String Menu_toH5EditUserInfo = "toH5EditUserInfo";
    public static String Menu_toH5CorporateActions = "toH5CorporateActions";
    public static String Menu_toH5Eipo = "toH5Eipo";
    public static String Menu_toH5CashIO = "toH5CashIO";
    public static String Menu_toH5Financial = "toH5Financial";
    public static String Menu_toH5PI = "toH5PI";
    public static String Menu_toH5HKID = "toH5HKID";
    public static String Menu_toCustomH5 = "toCustomH5";
    public static String Menu_toH5BondTrade = "toH5BondTrade";
    public static String Menu_toH5FundTrade = "toH5FundTrade";
    public static String Menu_toH5AssetsAnalyse = "toH5AssetsAnalyse";
    /**
     * The value is matched as written, toH5CashIORecrods, in the same way as every other key.
     */
    public static String Menu_toH5CashIORecrods = "toH5CashIORecrods";
    public static String Menu_toH5UnfreezeAccountApplication = "toH5UnfreezeAccountApplication"; //解冻申请
    public static String Menu_toConsent = "toConsent";
    public static String Menu_toDebugSetting = "toDebugSetting";
    public static String Menu_toAddBankAccount = "toAddBankAccount";
    public static String Menu_toScripDividend = "toScripDividend";
    public static String Menu_toTrade = "toTrade";
    public static String Menu_toSettlement = "toSettlement";//定盈待交收
    public static String Menu_toAccountSafe = "toAccountSafe";//账户安全
    public static String Menu_toH5CashOut = "toH5CashOut";
    public static String Menu_toH5CashIn = "toH5CashIn";
    public static String Menu_toH5RiskAppraisal = "toH5RiskAppraisal"; //投资评估
    public static String Menu_toH5EditProfileInfo = "toH5EditProfileInfo";
    public static String Menu_toH5StockSwitch = "toH5StockSwitch";
    public static String Menu_toUploadLog = "toUploadLog";  //上传日志
    public static String Menu_toH5StandingPowerOfAttorney = "toH5StandingPowerOfAttorney"; //常设授权书
    public static String Menu_toDeliveryList = "toDeliveryList";//DVP交收指示列表
    public static String Menu_toStockLink = "toStockLink";//亏赚联动
    public static String Menu_toStockIO = "toStockIO";//进出股票
}
