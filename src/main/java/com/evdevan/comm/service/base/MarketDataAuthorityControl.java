/*
 * Decides, from stored user flags, login state, the stored country, build resources and the remote
 * config, whether quote data for a security may be shown, requested or streamed. Most checks
 * classify an ItemBaseInfo by its code through ReportBase, or by the number from
 * MarketsConstants.getStockAndMarketType, and then branch by market. A-shares follow
 * BaseApplication.openAMarket and the index lists, Hong Kong follows the stored power type and the
 * index-display flag, and US stocks follow real-time, full-tick or delayed rights, with options
 * gated by the remote config. The public static currentStockIsUSOOption flag is shared state that
 * switches several US checks to the option rule, and the trade-book channel build takes its own
 * branch in several methods.
 */
package com.evdevan.comm.service.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.config.JYB_AccountBase;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.response.GetJybConfigResponse;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.FullTickConfig;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.worker.JYBConfigWorker;

import java.util.ArrayList;

/**
 * 具体需要展示的行情类型
 * */

public class MarketDataAuthorityControl {


    /**
     * Codes treated as A-share indexes by isNoNeedAStockMarket(String); a code outside this list
     * is blocked there only when openAMarket is false, with no login or index checks.
     */
    public static ArrayList<String> aStockIndexs = new ArrayList<>();
    public static ArrayList<String> hkStockIndexs = new ArrayList<>();
    /**
     * Shared mutable flag: when true, isCanShowUSMarketData() and isCanShowUSTradeDetailData()
     * answer from the option config instead of stock rights.
     */
    public static boolean currentStockIsUSOOption = false;


     static {
        // Filled once at class load, so the lists are populated before any static check reads
        // them.
        aStockIndexs.add("B1A0001");
        aStockIndexs.add("A399001");
        aStockIndexs.add("A399300");
        aStockIndexs.add("B000300");
        aStockIndexs.add("A399006");

        hkStockIndexs.add("EHSI");
        hkStockIndexs.add("EHSCEI");
        hkStockIndexs.add("EHSCCI");
    }

    /**
     * 行情连接使用 app 自己的WEBSOCKET 还是TCP快
     *
     * @param marketKey  传固定值
     * 1、港股
     * ggts 港股通
     * lk_gg
     * mkt_hk
     * 2、美股
     * mkt_us
     * @return
     * true 使用 app  的websocket
     * false 使用tcp
     */
    public static boolean canUseSocketConnect(String marketKey, Context context) {

        // An empty key selects TCP.
        if (TextUtils.isEmpty(marketKey)) return false;

        // Absent stored values fall back to defaults: power type 0 (no Hong Kong socket), state
        // US_UNLOGIN and an empty country.
        int hkPowerType = JYB_User.getInstance(context).getInt("user_hk_powerType", 0);

        int loginState = JYB_User.getInstance(context).getInt("loginstate", JYB_AccountBase.US_UNLOGIN);

        String country = JYB_User.getInstance(context).getString("flag_market_country", "");

        // Only the non-anonymous login state can use the websocket, so a fresh install with no
        // stored state always gets false.
        if (loginState != JYB_AccountBase.US_NON_ANONYMOUS) {
            return false;
        }

        // Example: "mkt_hk" with stored power type 1 gives true and with 0 gives false; "mkt_us"
        // defers to the US rights rule; any key not listed here gives false.
        if (ReportBase.isAStockMarket(marketKey) || marketKey.equals("lk_gg") ) {
            return BaseApplication.openAMarket;
        } else if (marketKey.equals("mkt_hk") || marketKey.equals("ggts")) {
            return hkPowerType == 1;
        } else if (marketKey.equals("mkt_us")) {
            return isCanShowOnlyUSMarketData();
        }

        return false;

    }



    /**
     * 需要展示 提示美股无权限
     * @param context
     * @param itemBaseInfo
     * @return
     */
    public static String getAuthorityControlToString(Context context, ItemBaseInfo itemBaseInfo) {

        // A null item yields the generic no-data text rather than "", so callers still get a
        // message.
        if (itemBaseInfo == null) return ContextCompat.getString(context, R.string.base_load_data_no_data4);

        // Only non-option US codes get the US no-rights tip here; options fall through to the
        // A-share and Hong Kong checks.
        if (ReportBase.isUS(itemBaseInfo.m_itemcode)) {
            if (!ReportBase.isUSOption(itemBaseInfo)){
                if (!isCanShowUSMarketData(itemBaseInfo)){
                    return ContextCompat.getString(context, R.string.stock_no_us_power_tips);
                }
            }
        }


        // Checks run US first, then A-share, then the Hong Kong index flag, and the first failing
        // one picks the message; "" means nothing to show.
        if (isNeedToastAStockPower(itemBaseInfo)){
            return ContextCompat.getString(context, R.string.current_account_no_Aquanxian);
        }

        if (ReportBase.isHK(itemBaseInfo.m_itemcode)) {
            if (!MarketDataAuthorityControl.isShowHKIndexDataInRealMarket(itemBaseInfo.m_itemcode)) {
                return ContextCompat.getString(context, R.string.base_load_data_no_data4);
            }
        }

        return "";

    }

    /**
     * Makes the same JYBConfigWorker call that isCanShowUSOptionMarket makes when no config is
     * cached; the context argument is not passed on.
     */
    public static void initJYBConfig(Context context) {
        JYBConfigWorker.Companion.getJYBConfig();
    }



    /**
     * 判断是不是A股指数
     *
     * @param marketType
     * @return
     */
    public static boolean isAStockIndex(int marketType) {
        // 1 is the value getStockAndMarketType returns for a Shanghai or Shenzhen code whose
        // m_type is "I".
        return marketType == 1;
    }




    /**
     * 是否 显示虚拟币模块
     */
    public static boolean isCanShowCryptoMarket() {
        //交易簿渠道包
        if (BaseApplication.isTradeBook()) {
            // The trade-book build needs only a non-CN country or the VIP flag; other builds also
            // need the is_show_crypto bool resource to be true.
            return isNotInChina() || BaseConfig.isVipCanShowCrypto;
        } else {
            return BaseApplication.baseContext.getResources().getBoolean(R.bool.is_show_crypto) && (isNotInChina() || BaseConfig.isVipCanShowCrypto);

        }
    }

    /**
     * 判断是否有数据权限
     *
     * @param info
     */
    public static boolean isCanShowData(ItemBaseInfo info){
        // Null info or an empty code means no rights; otherwise only the type-11 case in
        // isGlobalLevel1NotInChinaNeedNoRequestData can refuse.
        if (info == null) return false;
        if (TextUtils.isEmpty(info.m_itemcode)) return false;
        int stockAndMarketType = MarketsConstants.getStockAndMarketType(info);

        return !isGlobalLevel1NotInChinaNeedNoRequestData(stockAndMarketType);
    }

    /**
     * 美股的权限控制 ---> 实时美股权限或全量逐笔 true ;  没有实时美股 情况下 判断有没有延时的权限
     */
    private static boolean isCanShowOnlyUSMarketData() {

        // Example: openUsMarket false and no full tick, but USER_UsDelayQuotation "1", still
        // returns true through the delayed branch.
        if (MarketDataAuthorityControl.isRealTimeUS(BaseApplication.baseContext) || FullTickConfig.isFullTick()) {
            return true;
        }else {
           return MarketDataAuthorityControl.isUSDelayMarket();
        }

    }

    /**
     * 展示美股的权限 包含 美股、美股期权
     */
    public static boolean isCanShowUSMarketData(ItemBaseInfo info) {

        // Options are tested first; anything else needs both a US code and US rights, so a non-US
        // code returns false.
        if (ReportBase.isUSOption(info)){
          return   isCanShowUSOptionMarket();
        }
        return ReportBase.isUS(info.m_itemcode) &&  isCanShowOnlyUSMarketData();

    }


    /**
     * 是否展示 美股期权的权限控制
     */
    public static boolean isCanShowUSOptionMarket() {
        // Only a supportUSOption value of exactly "1" grants option rights.
        GetJybConfigResponse getJybConfigResponse = BaseConfig.mGetJybConfigResponse;
        if (getJybConfigResponse != null) {
            return getJybConfigResponse.getData().getSupportUSOption().equals("1");
        } else {
            // With no config cached yet, a fetch is started and this call returns false, so
            // callers asking before the config loads see no option rights.
            JYBConfigWorker.Companion.getJYBConfig();
        }
        return false;
    }


    /**
     * 展示 行情中 美股权限控制
     */
    public static boolean isCanShowUSTradeDetailData(){

        if (currentStockIsUSOOption){
            return isCanShowUSOptionMarket();
        }

        // Unlike isCanShowOnlyUSMarketData, delayed rights count here only for a logged-in user.
        return MarketDataAuthorityControl.isRealTimeUS(BaseApplication.baseContext) || FullTickConfig.isFullTick() || (MarketDataAuthorityControl.isUSDelayMarket() &&
                AccountUtils.isLogin(BaseApplication.baseContext));

    }

    /**
     * 那些数据不需要行请求
     */
    public static boolean isGlobalLevel1NotInChinaNeedNoRequestData(int marketType) {

        // Only type 11 can return true. Example: a non-trade-book build, stored country "HK",
        // VersionB_supportFutures false and type 11 gives true; with supportFutures true it gives
        // false.
        if (BaseApplication.isTradeBook()) {
            //交易簿渠道包  11 为港股期货
            if (11 == marketType && isGlobalLevel1NotInChinaNeedNoRequestData()) {
                return true;
            }
        } else {
            if (11 == marketType && isNotInChina()) {
                if (BaseApplication.VersionB_supportFutures) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        return false;
    }



    /**
     * 建立连接
     */
    public static boolean isConnectRDS(ItemBaseInfo info) {

        // Order matters: a Hong Kong index hidden by the stored flag returns false before the
        // A-share, US and general checks run.
        if (info == null) return false;
        String code = info.m_itemcode;

        if (TextUtils.isEmpty(code)) return false;
        if (ReportBase.isHK(info.m_itemcode)) {
            if (!MarketDataAuthorityControl.isShowHKIndexDataInRealMarket(info.m_itemcode)) {
                return false;
            }
        }


        // A-share codes matched by isAStockNoShowData follow openAMarket only and skip
        // isCanShowData.
        if (ReportBase.isAStockNoShowData(code)) {
            return BaseApplication.openAMarket;
        }

        if (ReportBase.isUS(code)) {
            if (ReportBase.isUSOption(info)){
               return isCanShowUSOptionMarket();
            }
            return  MarketDataAuthorityControl.isCanShowOnlyUSMarketData();
        }

        if (!isCanShowData(info)){
            return false;
        }

        return true;
    }


    /**
     * 判断是否为港股通
     * @param itemCode
     * @return
     */
    public static boolean isGGTCode(String itemCode){
         // Exactly these two codes count, compared case-sensitively; a null code gives false.
         return  TextUtils.equals("BHKDQB",itemCode) || TextUtils.equals("AHKSQB",itemCode);
    }
    /**
     * 非A股定制
     */
    public static boolean isNeedToastAStockPower(ItemBaseInfo info){

        String itemcode = info.m_itemcode;
        // A-share indexes (type 1) skip the account check unless they are one of the two connect
        // codes; everything else goes to the string overload.
        if (isAStockIndex(MarketsConstants.getStockAndMarketType(info))) {
            //指数不需要校验是否有A股的帐户权限 港股通除外
            if (!isGGTCode(itemcode)){
                return false;
            }
        }
        return isNoNeedAStockMarket(itemcode);

    }
    /**
     * 基本所有的定制
     */
    public static boolean isNoNeedAStockMarket(ItemBaseInfo info) {
        // A 股 需要判断指数权限
        if (isAStockIndex(MarketsConstants.getStockAndMarketType(info))) {
            // For index types the answer is isNoNeedAIndexMarket alone; other types use the string
            // overload, which also handles the connect codes.
            if (isNoNeedAIndexMarket(info.m_itemcode)) {
                return true;
            }else {
                return false;
            }
        }else {
            return isNoNeedAStockMarket(info.m_itemcode);
        }
    }

    /**
     * 个性化定制
     * 1、是否需要 A 股 指数
     * 2、是否需要A 股
     */
    public static boolean isNoNeedAStockMarket(String itemCode) {

        // Codes that are neither A-share nor connect codes are never blocked here.
        if (!ReportBase.isAStock(itemCode) && !isGGTCode(itemCode)){
            return false;
        }

        // Build resource read from the application context on every call.
        boolean isAStockSourceOther = BaseApplication.baseContext.getResources().getBoolean(R.bool.is_a_stock_soucre_other);

        // 上证指数、深证指数、创业板指数
        boolean isShowAStockIndexCode = "B1A0001".equalsIgnoreCase(itemCode) || "A399001".equalsIgnoreCase(itemCode) || "A399006".equalsIgnoreCase(itemCode);

        boolean showAStockIndexData;
        // Branch one covers only the three listed index codes in a non-trade-book build with the
        // other-source resource; A399300 and B000300 always take the else branch.
        if (!BaseApplication.isTradeBook() && isAStockSourceOther && isShowAStockIndexCode) {//交易簿渠道包不受影响
            showAStockIndexData = isShowAStockIndexData(itemCode);
        } else {
            if (!aStockIndexs.contains(itemCode)) {
                return !BaseApplication.openAMarket;
            }

            // The default here is US_ANONYMOUS, not US_UNLOGIN as in canUseSocketConnect, so a
            // missing login state counts as anonymous and blocks listed indexes in non-trade-book
            // builds.
            if (JYB_AccountBase.US_ANONYMOUS == JYB_User.getInstance(BaseApplication.baseContext).getInt("loginstate", JYB_AccountBase.US_ANONYMOUS)) {//是否登陆了
                //交易簿渠道包 自选股 不过滤 未开户情况 A股指数
                if (!BaseApplication.isTradeBook()) {
                    return true;
                }
            }

            if (isNoNeedAIndexMarket(itemCode)) {
                return true;
            }
            showAStockIndexData = BaseApplication.openAMarket;
        }
        // True means block. Example: "A399300" in a trade-book build, is_need_a_index_market true,
        // country "CN", openAMarket true: isNoNeedAIndexMarket gives false, showAStockIndexData
        // becomes true, so the result is false.
        return !showAStockIndexData;
    }

    public static boolean isNoCanShowUSMarketData(String itemCode) {
        // Non-US codes return false (not blocked), so this is not the exact negation of
        // isCanShowUSMarketData(String), which also returns false for them.
        if (ReportBase.isUS(itemCode)) {
            return !isCanShowUSMarketData();
        }

        return false;
    }

    public static boolean isCanShowUSMarketData(String itemCode) {
        if (ReportBase.isUS(itemCode)) {
            return isCanShowUSMarketData();
        }

        return false;
    }

    /**
     * Ignores the security itself and depends on the shared currentStockIsUSOOption flag.
     */
    public static boolean isCanShowUSMarketData() {
        if (currentStockIsUSOOption){
            return isCanShowUSOptionMarket();
        }
        return MarketDataAuthorityControl.isCanShowOnlyUSMarketData();
    }



    public static boolean isNoNeedAIndexMarket(String itemCode) {
        boolean isNeedAStockMarket = BaseApplication.baseApplication.getResources().getBoolean(R.bool.is_need_a_index_market);
        // Blocks an A-share code when the build resource says the index market is not needed, and
        // blocks every code whenever the country is not CN.
        if (ReportBase.isAStock(itemCode) && !isNeedAStockMarket) {
            return true;
        }
        if (isNotInChina()) {
            return true;
        }
        return false;
    }


    /**
     * 不在中国 港股期货显示 一档
     */
    public static boolean isNotInChinaHKFShowOneDang() {
        // Trade-book builds show one level outside China only when the account is not global level
        // 1, the reverse of the no-argument isGlobalLevel1NotInChinaNeedNoRequestData.
        if (BaseApplication.isTradeBook()) {
            //交易簿渠道包
            if (isNotInChina() && !AccountUtils.isGlobalLeve1()) {
                return true;
            }
        } else {
            if (isNotInChina()) {
                if (BaseApplication.VersionB_supportFutures) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }


    /**
     * 不需要请求行情数据
     */
    public static boolean isNotInChinaAndHKIndexNoRequestData(String itemCode) {

        String country = JYB_User.getInstance(BaseApplication.baseContext).getString("flag_market_country", "");

        // True when the A-share rule blocks the code or a Hong Kong index is hidden; any other
        // code is requested.
        if (isNoNeedAStockMarket(itemCode)) {
            return true;
        }

        if (!isShowHKIndexDataInRealMarket(itemCode)) {
            return true;
        }

        return false;
    }


    /**
     * 非大陆 不需要请求行情数据
     */
    public static boolean isNotInChinaNoRequestData(String itemCode) {

        String country = JYB_User.getInstance(BaseApplication.baseContext).getString("flag_market_country", "");
        // A missing country defaults to "", so any A-share code is skipped until the country is
        // stored as "CN".
        if (ReportBase.isAStock(itemCode) && !TextUtils.equals(country, "CN")) {
            return true;
        }
        return false;
    }

    /**
     * 非大陆
     */
    public static boolean isNotInChina() {
        // No stored country counts as outside China.
        return !TextUtils.equals(JYB_User.getInstance(BaseApplication.baseContext).getString("flag_market_country", ""), "CN");
    }

    /**
     * 非A股定制
     */
    public static boolean isNoOpenAMarket_Brokers(String itemCode) {
        // The trade-book build is never blocked by this check.
        if (BaseApplication.isTradeBook())
            return false;
        return ReportBase.isAStock(itemCode) && !BaseApplication.openAMarket;
    }

    /**
     * 无 A 权限
     */
    public static boolean isNoNeedAStockMarket() {
        return !BaseApplication.openAMarket;
    }


    /**
     * 是否显示A股指数数据
     */
    public static boolean isShowAStockIndexData(String itemCode) {
        boolean isAStockSourceOther = BaseApplication.baseContext.getResources().getBoolean(R.bool.is_a_stock_soucre_other);
        // Codes other than the three listed indexes are shown immediately.
        if (!"B1A0001".equalsIgnoreCase(itemCode) && !"A399001".equalsIgnoreCase(itemCode) && !"A399006".equalsIgnoreCase(itemCode)) {
            return true;
        }

        // With the other source in a non-trade-book build, a "CN" country hides these indexes and
        // any other country uses the per-exchange stored flag, which defaults to false.
        if (!BaseApplication.isTradeBook() && isAStockSourceOther) {
            if ("B1A0001".equalsIgnoreCase(itemCode)) {//上证指数
                if (TextUtils.equals(JYB_User.getInstance(BaseApplication.baseContext).getString("flag_market_country", ""), "CN")) {
                    return false;
                }
                return JYB_User.getInstance(BaseApplication.baseContext).getBoolean("A_SH_Index_PT", false);
            } else if ("A399001".equalsIgnoreCase(itemCode) || "A399006".equalsIgnoreCase(itemCode)) {//深证指数 或 创业板指数
                if (TextUtils.equals(JYB_User.getInstance(BaseApplication.baseContext).getString("flag_market_country", ""), "CN")) {
                    return false;
                }
                return JYB_User.getInstance(BaseApplication.baseContext).getBoolean("A_SZ_Index_PT", false);
            }
        }

        // This line is reached only when isNoNeedAStockMarket(String) would not call back into
        // this method, so the pair cannot recurse without end.
        return !isNoNeedAStockMarket(itemCode);
    }

    /**
     * 是否显示真实的港股指数
     *
     * @param itemCode
     * @return
     */
    public static boolean isShowHKIndexDataInRealMarket(String itemCode) {

        //显示指数
        if (ReportBase.isHKIndex(itemCode)) {
            // Non-index and non-Hong Kong codes always pass; an index is shown unless the stored
            // flag, true by default, is turned off.
            return JYB_User.getInstance(BaseApplication.baseContext).getBoolean(JYB_User.FLAG_IS_SHOW_HK_IndexData, true);
        }

        return true;
    }


    public static boolean isRealHKPT() {
        return AccountUtils.isRealHKPT();
    }

    /**
     * 是否是实时的美股
     *
     * @param mcontext
     * @return
     */
    public static boolean isRealTimeUS(Context mcontext) {
        // False until the openUsMarket flag is stored as true.
        return JYB_User.getInstance(mcontext).getBoolean("openUsMarket", false);
    }

    public static boolean isRealTimeUSOTC(Context mcontext) {
        return JYB_User.getInstance(mcontext).getBoolean("openUsOTCMarket", false);
    }

    /**
     * 是否实时美股期权
     *
     * @return
     */
    public static boolean isRealTimeUSOption() {
        return JYB_User.getInstance(BaseApplication.baseContext).getBoolean("isOpenUsOptionMarket", false);
    }

    // 是否有美股实时权限
    public static boolean isUSPT_REAL(String itemCode) {
        boolean canuse = false;
        if (ReportBase.isUS(itemCode)) {
            // Only a stored US power type of exactly 1 counts, and only for US codes.
            if(JYB_User.getInstance(BaseApplication.baseContext).getInt("user_us_powerType", 0) == 1)
                canuse = true;
        }
        return canuse;
    }

    /**
     * 是否是delay美股
     *
     * @return
     */
    public static boolean isUSDelayMarket() {

        String delayUs = JYB_User.getInstance(BaseApplication.baseContext).getString("USER_UsDelayQuotation", "0");

        // Any stored value other than "0", the default, counts as delayed rights.
        return !TextUtils.equals(delayUs, "0");
    }

    /**
     * 是否能请求RDS数据
     * @param itemBaseInfo
     * @return
     */
    public static boolean isSubscribeRDS(ItemBaseInfo itemBaseInfo) {

        if (itemBaseInfo == null) return false;

        String itemCode =  itemBaseInfo.m_itemcode;

        if (TextUtils.isEmpty(itemCode)) return false;

        int marketType = MarketsConstants.getStockAndMarketType(itemBaseInfo);

        // A-shares follow openAMarket only; unlike isConnectRDS(ItemBaseInfo), there is no Hong
        // Kong index flag check and isAStock is used instead of isAStockNoShowData.
        if (ReportBase.isAStock(itemCode)) {
            return  BaseApplication.openAMarket;
        }

        if (ReportBase.isUS(itemCode)) {
            return  MarketDataAuthorityControl.isCanShowUSMarketData();
        }

        return !MarketDataAuthorityControl.isGlobalLevel1NotInChinaNeedNoRequestData(marketType);
    }

    /**
     * 是否显示实时美股图标
     *
     * @return
     */
    public static boolean isUSCode_PT_REAL(ItemBaseInfo info) {

        // Options use the config; non-index US codes use the OTC or regular real-time flag;
        // indexes and other markets give false.
        if (ReportBase.isUSOption(info)){
            return isCanShowUSOptionMarket();
        }
        if (ReportBase.isUSCodeNoIndex(info)) {
            if (ReportBase.isUSOTC(info.m_itemcode, info.m_type)) {
                return MarketDataAuthorityControl.isRealTimeUSOTC(BaseApplication.baseContext);
            } else {
                return MarketDataAuthorityControl.isRealTimeUS(BaseApplication.baseContext);
            }
        }

        return false;
    }


    /**
     * 非大陆时 是否不需要请求数据 交易簿渠道包需要根据账户判断
     *
     * @return
     */
    public static boolean isGlobalLevel1NotInChinaNeedNoRequestData() {

        // Trade-book builds skip requests outside China only for global level 1 accounts; other
        // builds skip them outside China unless VersionB_supportFutures is set.
        if (BaseApplication.isTradeBook()) {
            //交易簿渠道包
            if (isNotInChina() && AccountUtils.isGlobalLeve1()) {
                return true;
            }
        } else {
            if (isNotInChina()) {
                if (BaseApplication.VersionB_supportFutures) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }



    /**
     * 建立连接
     */

    public static boolean isConnectRDS(String code) {

        // Only US codes are restricted; any other non-empty code connects.
        if (TextUtils.isEmpty(code)) return false;

        //美股数据展示
        if (ReportBase.isUS(code)) {
            return isCanShowUSMarketData();
        }

        return true;
    }
}
