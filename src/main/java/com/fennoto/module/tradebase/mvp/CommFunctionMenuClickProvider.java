/*
 * Turns a tapped trade-menu entry into a navigation. handleMenuClick compares the entry's menuType
 * with the FunctionMenuInfo constants and calls one open method. Each open method either asks
 * Router for a fixed route, packs url, title and resourceType into a Bundle for the shared
 * H5BusinessActivity route, or, in openCommH5, starts an external viewer. Custom H5 entries go
 * first through parseMenuInfo, which reads a "function" query parameter and an embedded "loadUrl="
 * tail from a web URL, builds a fresh FunctionMenuInfo and feeds it back into handleMenuClick. The
 * class keeps no fields, so calls need no order and share no state; the only outside state read is
 * the HK-user flag on TradeUserState when a market type is missing.
 */
package com.fennoto.module.tradebase.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.fennoto.module.tradebase.route.iprovider.IFunctionMenuClickProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;

import unnamed.AppLogger;
import unnamed.MarketCodes;
import unnamed.Router;
import unnamed.TradeUserState;

/**
 * 交易功能路由(跳转到各功能页面)
 */
public class CommFunctionMenuClickProvider implements IFunctionMenuClickProvider {


    /**
     * Left empty; the provider holds no fields, so nothing has to be set up before handleMenuClick
     * or parseMenuInfo is called.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Does nothing; no route opened by this class needs preparing before navigation.
     */
    @Override
    public void onPrepare(String path, Activity activity) {

    }

    /**
     * Dispatches on menuType through one if/else chain, so only the first matching constant acts,
     * and a menuType that matches none of them, including null, does nothing. TextUtils.equals
     * tolerates null on either side, so an entry without a type needs no separate check. The
     * context is passed on to many openers, but within this class only openCommH5 actually uses
     * it.
     */
    @Override
    public void handleMenuClick(FunctionMenuInfo menuInfo, Context context) {
        // A null entry is ignored; this is also what ends the custom-H5 path when parseMenuInfo
        // returns null for an empty url.
        if (menuInfo != null) {
            if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toTrade)) {   //交易
                openTradeOrder(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toOrderQuery)) {   //查询
                openHistoryOrders(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toMultiCash)) {
                openMultiCash(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashIn)) {  //入金
                openCashIn(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashIn2)) { //入金
                openCashIn2(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashOut2)) { //出金
                openCashOut2(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashRecord2)) { //出入金记录
                openCashRecords2(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashOut)) { //出金
                openCashOut(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toStockIO)) { //持仓转入转出
                openStockMove(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashIO)) {  //出入金历史
                openCashIoHistory(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCashRecord)) {  //出入金记录
                openCashRecords(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5CashIn)) {  //入金(h5)
                openH5CashIn(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5CashOut)) {  //出金(h5)
                openH5CashOut(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5CashIO)) {  //出入金(h5)
                openH5CashIo(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5CashIORecrods)) {  //出入金记录(h5)
                openH5CashIoRecords(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5AssetsAnalyse)) {  //资产分析(h5)
                openH5AssetsAnalyse(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toTodayCashIO)) {  //当日出入金
                openTodayCashIo(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toEipo)) { //EIPO
                openEipo(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5Eipo)) { //H5 EIPO
                openH5Eipo(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5Edda)) { //H5 Edda
                openH5Edda(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5PI)) { //H5 PI
                openH5Pi(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5HKID)) { //H5 HKID
                openH5Hkid(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5EditUserInfo)) { //H5 编辑用户信息
                openH5EditUserInfo(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5EditProfileInfo)) { //H5 编辑资料
                openH5EditProfileInfo(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5RiskAppraisal)) { //H5 风险测评
                openH5RiskAppraisal(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toTodayOrder)) { //今日委托
                openTodayOrders(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toAllMenu)) {   // 所有功能菜单
                openAllFunctions(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toAccountSafe)) {  //账户安全
                openAccountSecurity(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toTradeMsssage)) {  //消息
                openMessageCenter(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toOrderSetting)) {  // 委托设定
                openOrderSetting(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toSetting)) {   //设定
                openSettings(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toBST)) {  // 银证转账
                openTransferIO(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toBSTRecord)) {  //银证转账记录
                openTransferQuery(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCcyExchange)) {  //货币兑换
                openCcyExchange(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toDeliveryList)) {  //交收单
                openDeliveryList(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toHKID)) {  //电子签
                openSignHkid(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toEdda)) { //银行簽約
                openEdda(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toPI)) { //电子签
                openPi(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5FundTrade)) {  //基金交易(h5)
                openH5FundTrade(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5Financial)) {  //理财(h5)
                openH5Financial(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5BondTrade)) {  //债券交易(h5)
                openH5BondTrade(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toAddBankAccount)) {  //添加银行账户
                openAddBank(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toDebugSetting)) {  //调试设置
                openDebugSettings(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toUploadLog)) {  //上传日志
                // Upload-log has no opener method and is routed inline with no extras.
                Router.navigate("/tradeSettings/uploadLogActivity");
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCommH5)) { // H5
                openCommH5(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toCustomH5)) { // 自定义H5
                FunctionMenuInfo newMenuInfo = parseMenuInfo(context, menuInfo.url);
                handleMenuClick(newMenuInfo, context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5CorporateActions)) {// 企业行动
                openH5CorporateActions(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toSignAgreements)) {// 网上签约协议
                openSignAgreements(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5StockSwitch)) {// 转仓
                openH5StockSwitch(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5StandingPowerOfAttorney)) {// 设立授权书
                openH5StandingPowerOfAttorney(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toH5UnfreezeAccountApplication)) {// 账户解冻申请
                openH5UnfreezeAccount(context, menuInfo);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toRightsIssue)) {// 供股列表
                openRightsIssueList(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toScripDividend)) {// 以股代息列表
                openScripDividendList(context);
            } else if (TextUtils.equals(menuInfo.menuType, FunctionMenuInfo.Menu_toOrderDetail)) {// 委托详情
                openOrderDetail(context, menuInfo);
            }
        }
    }

    /**
     * Declared final, so a subclass that overrides other openers cannot change where debug
     * settings lead.
     */
    public final void openDebugSettings(Context context) {
        Router.navigate("/tradeSettings/TradeDebugActivity");
    }

    /**
     * The bond, financial and fund H5 openers send a fixed resourceType constant instead of
     * menuInfo.menuType and pass no title, so the page receives only url and type.
     */
    public void openH5BondTrade(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("resourceType", FunctionMenuInfo.Menu_toH5BondTrade);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5Financial(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("resourceType", FunctionMenuInfo.Menu_toH5Financial);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5FundTrade(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("resourceType", FunctionMenuInfo.Menu_toH5FundTrade);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openCcyExchange(Context context) {
        Router.navigate("/tradeFunction/CcyExchangeActivity");
    }

    public void openTransferQuery(Context context) {
        Router.navigate("/tradeCashIO/TransferQueryActivity");
    }

    public void openTransferIO(Context context) {
        Router.navigate("/tradeCashIO/TransferIOActivity");

    }


    public void openAddBank(Context context) {
        Router.navigate("/tradeCashIO2/AddBankActivity");
    }

    /**
     * PI opens a web-view route with the url as a plain string extra, unlike openH5Pi, which
     * bundles url, title and type for H5BusinessActivity.
     */
    public void openPi(Context context, FunctionMenuInfo menuInfo) {
        Router.navigateWithString("/tradeFunction/CommOpenAccountWebViewActivity", "url", menuInfo.url);
    }

    /**
     * menuInfo is not read; the EDDA route opens with no extras.
     */
    public void openEdda(Context context, FunctionMenuInfo menuInfo) {
        Router.navigate("/tradeedda/EddaMainActivity");
    }

    public void openSignHkid(Context context) {
        Router.navigate("/tradeFunction/SignHkidrActivity");
    }

    public void openDeliveryList(Context context) {
        Router.navigate("/tradeFunction/DeliveryListActivity");
    }

    public void openMultiCash(Context context) {
        Router.navigate("/tradeFunction/MultiCashActivity");
    }

    public void openRightsIssueList(Context context) {
        Router.navigate("/tradeFunction/CommRightsIssueListActivity");
    }

    public void openScripDividendList(Context context) {
        Router.navigate("/tradeFunction/CommScripDividendListActivity");
    }


    /**
     * Resolves a market type before opening the all-functions page: the entry's mktType wins, and
     * if it is null or empty the HK-user flag decides. Example: a null entry for an HK user yields
     * "mkt_hk"; an entry with mktType "" for any other user yields "mkt_all". openHistoryOrders
     * and openTodayOrders use the same defaulting.
     */
    public void openAllFunctions(Context context, FunctionMenuInfo menuInfo) {
        // Guards a null entry so the method also works when called directly, not only from
        // handleMenuClick, which already filters null.
        String mktType = menuInfo != null ? menuInfo.mktType : "";
        if (TextUtils.isEmpty(mktType)) {
            if (TradeUserState.getInstance().isHkUser) {
                mktType = "mkt_hk";
            } else {
                mktType = "mkt_all";
            }
        }
        Bundle extra = new Bundle();
        extra.putString("mktType", mktType);
        // The resolved type travels inside a Bundle under the "data" key, which is also the key
        // used by the two order-list openers.
        Router.navigate("/tradeFunction/CommAllFunctionActivity", "data", extra);
    }

    /**
     * Maps mktType to a market code for the order screen with HK as the default: "mkt_usa" gives
     * USA, "mkt_zht" gives ZHT, and anything else, such as "mkt_all" or null, keeps HK. Unlike
     * openAllFunctions it reads menuInfo with no null check, so callers must pass a non-null
     * entry, as handleMenuClick does.
     */
    public void openTradeOrder(Context context, FunctionMenuInfo menuInfo) {
        String marketCode = MarketCodes.HK;
        String mktType = menuInfo.mktType;
        if (TextUtils.equals(mktType, "mkt_hk")) {
            marketCode = MarketCodes.HK;
        } else if (TextUtils.equals(mktType, "mkt_usa")) {
            marketCode = MarketCodes.USA;
        } else if (TextUtils.equals(mktType, "mkt_zht")) {
            marketCode = MarketCodes.ZHT;
        }
        Bundle bundle = new Bundle();
        bundle.putString("marketCode", marketCode);
        // The code travels under the "stock_info" key inside a Bundle that holds only marketCode.
        Router.navigate("/tradeorder/orderActivity", "stock_info", bundle);
    }

    public void openStockMove(Context context) {
        Router.navigate("/tradeFunction/StockMoveActivity");
    }

    public void openMessageCenter(Context context) {
        Router.navigate("/user/MessageNoticeCenterActivity");
    }

    public void openCashIn(Context context) {
        Router.navigate("/tradeCashIO/CashInActivity");
    }

    /**
     * The three tradeCashIO records openers share one route and differ only in the Type extra:
     * History here, CashRecord in openCashRecords and Today in openTodayCashIo.
     */
    public void openCashIoHistory(Context context) {
        Router.navigateWithString("/tradeCashIO/CashIORecordsActivity", "Type", "History");
    }

    public void openCashRecords(Context context) {
        Router.navigateWithString("/tradeCashIO/CashIORecordsActivity", "Type", "CashRecord");
    }

    /**
     * Same Type value as openCashRecords, but on the tradeCashIO2 route.
     */
    public void openCashRecords2(Context context) {
        Router.navigateWithString("/tradeCashIO2/CashIORecordsActivity", "Type", "CashRecord");
    }

    /**
     * Unlike the other cash openers, this one adds FLAG_ACTIVITY_NEW_TASK to the navigation.
     */
    public void openCashIn2(Context context) { //入金
        Router.navigateWithFlags("/tradeCashIO2/CashInActivity2", Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void openCashOut2(Context context) {
        Router.navigate("/tradeCashIO2/CashOutSubmitActivity");
    }

    public void openTodayCashIo(Context context) {
        Router.navigateWithString("/tradeCashIO/CashIORecordsActivity", "Type", "Today");
    }

    public void openCashOut(Context context) {
        Router.navigate("/tradeCashIO/CashOutActivity");
    }

    public void openSettings(Context context) {
        Router.navigate("/user/SettingActivity");
    }


    /**
     * The sign-agreement page reuses the H5 business route with a fixed resourceType but keeps the
     * entry's own url and title.
     */
    public void openSignAgreements(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", FunctionMenuInfo.Menu_toSignAgreements);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    //以下对应h5版本页面(根据配置信息打开对应的h5页面)

    public void openCommH5(Context context, FunctionMenuInfo menuInfo) {       //通用H5页面(支持外部浏览器打开)
        // BrowserWay "1" sends the url to an outside app; any other value, including null, keeps
        // the page inside H5BusinessActivity.
        String browserWay = menuInfo.BrowserWay;
        if (TextUtils.equals(browserWay, "1")) {  //外部浏览器打开
            String urlString = menuInfo.url;         //普通页面url
            if (urlString.contains("HTTP")) {
                urlString = Uri.parse(urlString).normalizeScheme().toString();   //仅协议名需要转小写
            }
            Uri uri = Uri.parse(urlString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application or
            // service context, and starting an activity from outside an Activity without it fails.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {                          //软件内部浏览器打开
            Bundle menuInfoBundle = new Bundle();
            // The in-app path forwards the entry's own menuType, so the H5 page can tell which
            // menu opened it.
            menuInfoBundle.putString("resourceType", menuInfo.menuType);
            menuInfoBundle.putString("url", menuInfo.url);
            menuInfoBundle.putString("title", menuInfo.title);
            Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
        }
    }

    /**
     * This and the other H5 openers below build the same three-key Bundle (resourceType, url,
     * title) for H5BusinessActivity; they differ only in which resourceType they send and, for
     * EIPO and EDDA, in navigation flags.
     */
    public void openH5AssetsAnalyse(Context context, FunctionMenuInfo menuInfo) {   //资产分析
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    /**
     * Standing authority and account unfreeze both send Menu_toCommH5 as resourceType, so the H5
     * page sees them as a generic H5 entry rather than by their own menu type.
     */
    public void openH5StandingPowerOfAttorney(Context context, FunctionMenuInfo menuInfo) {   //设立授权书
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", FunctionMenuInfo.Menu_toCommH5);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5UnfreezeAccount(Context context, FunctionMenuInfo menuInfo) {   //账户解冻申请
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", FunctionMenuInfo.Menu_toCommH5);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5StockSwitch(Context context, FunctionMenuInfo menuInfo) {   //转仓
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5CorporateActions(Context context, FunctionMenuInfo menuInfo) {   //企业行动
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5CashIo(Context context, FunctionMenuInfo menuInfo) {       //H5出入金
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5CashIoRecords(Context context, FunctionMenuInfo menuInfo) {    //H5出入金记录
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }


    public void openH5CashIn(Context context, FunctionMenuInfo menuInfo) {      //H5入金
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5CashOut(Context context, FunctionMenuInfo menuInfo) {     //H5出金
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5EditUserInfo(Context context, FunctionMenuInfo menuInfo) {  //编辑用户信息
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5EditProfileInfo(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5RiskAppraisal(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5Hkid(Context context, FunctionMenuInfo menuInfo) {   //HKID
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5Pi(Context context, FunctionMenuInfo menuInfo) {
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle);
    }

    public void openH5Eipo(Context context, FunctionMenuInfo menuInfo) {         //H5新股中心
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        // NEW_TASK with CLEAR_TOP: if an H5BusinessActivity already sits in the target task, the
        // activities stacked above it are finished, so backing out does not pass through them.
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public void openH5Edda(Context context, FunctionMenuInfo menuInfo) {   //EDDA
        Bundle menuInfoBundle = new Bundle();
        menuInfoBundle.putString("resourceType", menuInfo.menuType);
        menuInfoBundle.putString("url", menuInfo.url);
        menuInfoBundle.putString("title", menuInfo.title);
        // Same flags and bundle layout as openH5Eipo.
        Router.navigate("/tradeFunction/H5BusinessActivity", "menuInfoBundle", menuInfoBundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Native EIPO list; the entry is not read, unlike in openH5Eipo.
     */
    public void openEipo(Context context, FunctionMenuInfo menuInfo) {        //新股中心
        Router.navigate("/tradeEIPO/OpenListActivity");
    }

    /**
     * ** 历史委托查询界面 **
     */
    public void openHistoryOrders(Context context, FunctionMenuInfo menuInfo) {
        // Same market-type defaulting as openAllFunctions, sent under "data" to the history route;
        // a non-HK user with no mktType gets "mkt_all".
        String mktType = menuInfo != null ? menuInfo.mktType : "";
        if (TextUtils.isEmpty(mktType)) {
            if (TradeUserState.getInstance().isHkUser) {
                mktType = "mkt_hk";
            } else {
                mktType = "mkt_all";
            }
        }
        Bundle extra = new Bundle();
        extra.putString("mktType", mktType);
        Router.navigate("/tradeOrderManage/CommHistoryOrderRecordActivity", "data", extra);
    }

    /**
     * ** 今日委托查询界面 **
     */
    public void openTodayOrders(Context context, FunctionMenuInfo menuInfo) {
        // Same defaulting again, here for the today-orders route, so a change to the fallback rule
        // has to be made in all three places.
        String mktType = menuInfo != null ? menuInfo.mktType : "";
        if (TextUtils.isEmpty(mktType)) {
            if (TradeUserState.getInstance().isHkUser) {
                mktType = "mkt_hk";
            } else {
                mktType = "mkt_all";
            }
        }
        Bundle extra = new Bundle();
        extra.putString("mktType", mktType);
        Router.navigate("/tradeOrderManage/TodayOrderActivity", "data", extra);
    }


    /**
     * ** 委托详情页 **
     */
    public void openOrderDetail(Context context, FunctionMenuInfo menuInfo) {
        // Hands the entry's initentData to the route under "orderbundle"; nothing in this class
        // fills it, so the entry's creator has to supply it.
        Router.navigate("/tradeOrderManage/CommOrderDetailActivity", "orderbundle", menuInfo.initentData);
    }


    /**
     * ** 打开委托设定页 **
     */
    public void openOrderSetting(Context context) {
        Router.navigate("/tradeSettings/CommOrderSettingActivity");
    }


    public void openAccountSecurity(Context context) {
        Router.navigate("/tradeSettings/AccountSecurityActivity");
    }

    public String extractLoadUrl(String orginUrl) {
        int loadUrlPos;
        int urlStartPos;
        String resultUrl = "";
        if (TextUtils.isEmpty(orginUrl)) {
            return resultUrl;
        }

        if ((loadUrlPos = orginUrl.indexOf("loadUrl=")) == -1) {
            return resultUrl;
        } else {
            urlStartPos = loadUrlPos + 8;
        }

        resultUrl = orginUrl.substring(urlStartPos);
        AppLogger.log("CommFunctionMenuClickProvider::getFullLoadUrl() = " + resultUrl);
        return resultUrl;
    }

    @Override
    public FunctionMenuInfo parseMenuInfo(Context context, String webInnerUrl) {
        FunctionMenuInfo menuInfo;
        if (!TextUtils.isEmpty(webInnerUrl)) {
            String replaceUrl = webInnerUrl.replaceAll("#", "%23");
            Uri uri = Uri.parse(replaceUrl);
            String urlFuncValue = uri.getQueryParameter("function");            //多菜单h5内置功能对应参数

            // The loadUrl tail is cut from the unescaped url, so any '#' in it survives into
            // menuInfo.url.
            String urlLoadFullUrl = extractLoadUrl(webInnerUrl);

            menuInfo = new FunctionMenuInfo();
            menuInfo.localData = false;
            // equalsIgnoreCase is called on the literal, so a missing parameter (null) matches
            // nothing instead of throwing.
            if ("deposit".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toCashIn2;
            } else if ("withdrawal".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toCashOut2;
            } else if ("eipo".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toEipo;
            } else if ("eDDA".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toEdda;
            } else if ("FundTradeH5".equalsIgnoreCase(urlFuncValue)) { //基金交易
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5FundTrade;
                menuInfo.url = urlLoadFullUrl;
            } else if ("totalAssets".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toTotalAssets;
            } else if ("stockLink".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toStockLink;
                menuInfo.url = urlLoadFullUrl;
            } else if ("PIH5".equalsIgnoreCase(urlFuncValue)) { // 电子开户
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5PI;
                menuInfo.url = urlLoadFullUrl;
            } else if ("HKIDH5".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5HKID;
                menuInfo.url = urlLoadFullUrl;
            } else if ("EditUserInfoH5".equalsIgnoreCase(urlFuncValue)) { //编辑用户信息
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5EditUserInfo;
                menuInfo.url = urlLoadFullUrl;
            } else if ("RiskAppraisalH5".equalsIgnoreCase(urlFuncValue)) { //风险测评
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5RiskAppraisal;
                menuInfo.url = urlLoadFullUrl;
            } else if ("CashIOH5".equalsIgnoreCase(urlFuncValue)) {  //出入金
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5CashIO;
                menuInfo.url = urlLoadFullUrl;
            } else if ("toH5EditProfileInfo".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5EditProfileInfo;
                menuInfo.url = urlLoadFullUrl;
            } else if ("StockSwitchH5".equalsIgnoreCase(urlFuncValue)) { //转仓
                menuInfo.menuType = FunctionMenuInfo.Menu_toH5StockSwitch;
                menuInfo.url = urlLoadFullUrl;
            } else if ("toCommH5".equalsIgnoreCase(urlFuncValue)) {
                menuInfo.menuType = FunctionMenuInfo.Menu_toCommH5;
                menuInfo.url = urlLoadFullUrl;
            }
        } else {
            menuInfo = null;
        }
        return menuInfo;
    }

    /**
     * Claims no routes: it returns false whatever method, login route or bundle is passed.
     */
    @Override
    public boolean handleRoute(Context context, String method, String loginRoute, Bundle param) {
        return false;
    }
}
