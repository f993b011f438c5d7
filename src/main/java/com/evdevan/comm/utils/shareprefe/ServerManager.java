/*
 * Resolves base addresses for the app's backend services and market-data TCP servers. It reads
 * overrides from the private SharedPreferences file "ips_prefernce" and falls back to the defaults
 * declared here when an entry is missing (and, for most getters, when it is empty). Each
 * getInstance(Context) call wraps that file anew, so stored values are shared only through the
 * file, while static fields such as ipHostMap and isChangeUATIP are process-wide. The market-data
 * getters and setters pick one of several preference keys from three runtime checks: US delay
 * market, full-tick permission and real-time HK permission. Reads and writes use the same
 * selection, and a written RDS address is first checked against the stored server list for that
 * selection.
 */
package com.evdevan.comm.utils.shareprefe;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.configService.ResponseServersDomain;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.TestSelectConfigUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from getInstance, because both constructors are private; the Context variant
 * is the one that attaches preferences.
 */
public class ServerManager {

    public static final String MANUAL_RDS_DELAY_SERVER_ADDRESS = "manual_rds_delay_server_address";//手动延迟行情服务器地址
    public static final String RDS_DELAY_SERVERADDRESS = "rds_delay_serveraddress";//独家港股延迟行情
    public static final String RDS_DELAY_US_DELAY_ADDRESS = "rds_delay_us_delay_address";//美股延迟行情
    public static final String RDS_FULL_SERVERADDRESS = "RDS_full_tick_ServerAddress";//全档口行情
    public static final String SERVER_MANUAL_SELECT_ODS_IP = "server_manual_select_ods_ip";//手动设置的ods地址
    public static final String MarketSpreadTableData = "marketspreadtabledata";//行情差价表数据
    public static final String MarketSpreadTableCachekey = "marketspreadtablecachekey";//行情差价表缓存key

    public static final String SERVER_ADDRESS_TYPE = "server_Address_Type";
    public static final String SERVER_RESPONSE_ADDRESS_TYPE = "server_Response_Address_Type";
    /*
    美股实时行情服务器地址，USTCP
     */
    public static final String RDS_US_DELAY_ADDRESS = "rds_us_delay_address";

    public static final String MANUAL_RDS_SERVER_ADDRESS = "Manual_RDS_ServerAddress";//手动实时行情服务器地址
    public static final String RDS_SERVERADDRESS = "RDS_ServerAddress";//实时延迟行情

    public static final String Cloud_Service = "Cloud_Service";//云服务

    public static final String CURRENT_FILE_SAVE_TIME = "Current_brokerFileSaveTime";
    public static final String CURRENT_NXZ_FILE_SAVE_TIME = "Current_NxzFileSaveTime_New";
    public static final String CURRENT_AnPan_Broker_FILE_SAVE_TIME = "Current_AnPan_Broker_FileSaveTime";
    public static final String CURRENT_ETF_INI_FILE_SAVE_TIME = "Current_ETF_INI_FileSaveTime";

    public static final String RDS_BROKER_FILE_SAVE_TIME = "Rds_brokerFileSaveTime";//代表经纪商的key值
    public static final String RDS_AnPan_Broker_FILE_SAVE_TIME = "Rds_AnpanBrokerFileSaveTime";
    public static final String RDS_REQUSET_ANPAN_BROKER_FILE_SAVE_TIME = "requset_Rds_AnpanBrokerFileSaveTime";
    public static final String RDS_BROKER_FILE_SIZE = "Rds_brokerFileSize";
    public static final String RDS_AnPan_Broker_FILE_SIZE = "Rds_AnPan_Broker_FileSize";
    public static final String RDS_ETF_FILE_SAVE_TIME = "Rds_ETF_FileSaveTime";
    public static final String RDS_ETF_FILE_SIZE = "Rds_ETF_FileSize";
    public static final String RDS_BROKER_FILE_UPDATE = "Rds_brokerFileupdate";
    public static final String RDS_NXZ_FILE_SAVE_TIME = "Rds_NXZFileSaveTime_New";
    public static final String RDS_NXZ_FILE_SIZE = "Rds_NxzFileSize_New";
    public static final String RDS_STOCK_FILE_SAVE_TIME = "Rds_StockFileSaveTime_";//股票代码文件的时间，后接文件名

    public static final String CRYPTO_SYMBOLS_ISHASHKEY = "crypto_symbols_ishashkey";
    public static final String CRYPTO_SYMBOLS_KEY = "crypto_symbols_key";

    public static final String FLAG_MAIN_SERVER = "main_server";
    public static final String FLAG_PRICE_SERVER = "price_server";
    /**
     * The value ends in a space, so the key matches only entries written with exactly this string;
     * the same holds for FLAG_COULDH5_SERVER.
     */
    public static final String FLAG_PUSH_SERVER = "Push_Service ";
    public static final String FLAG_SSL_SERVER = "ssl_server";
    public static final String FLAG_INFORMATION_ADDRESS = "information_address";//获取资讯信息平台地址
    public static final String FLAG_H5_SERVER = "h5_server";
    public static final String FLAG_COULDH5_SERVER = "cloudh5_server ";
    /**
     * Has the same value as Cloud_Service, so getCloudServer and every getCouldApi* method read
     * one preference entry, just with different defaults when it is absent.
     */
    public static final String FLAG_CouldApi_SERVER = "Cloud_Service";
    public static final String FLAG_FINAL_CLOUDH5_SERVER = "final_cloudh5_server";

    public static final String FLAG_JYQ_SERVER = "jyq_server";
    public static final String FLAG_TRADERINGSERVER = "tradeRingServer";
    public static final String FLAG_NEWS_SERVER = "news_server";//新闻
    public static final String FLAG_F10_SERVER = "f10_server";
    public static final String FLAG_PAY_SERVER = "pay_server";
    public static final String FLAG_BuriedPointServers = "statistics";

    public static final String FLAG_SIMULATION_SERVER = "simulation_server";
    public static final String FLAG_RDS_SERVER = "rds_server";
    /**
     * Set only by the Context constructor; getRdsLocalServeraddress reads string resources through
     * it.
     */
    private Context context;
    public static final String NewEIPO_Manage_URL_UAT = "http://jybmanageuat.iqdii.com";//新股新债图片地址UAT
    public static final String NewEIPO_Manage_URL_Product = "http://jybmanage.iqdii.com";//新股新债图片地址
    public static final String Member_Service = "Member_Service";

    /*
     *模拟交易地址
     * */
    public static final String default_simulation_server = "219.133.34.29:8402";//测试和正式都用这个地址
    public static final String default_simulation_server_test = "211.154.132.84:8402";//开发环境使用

    public static final String default_rds_server_ip_uat = "113.106.194.235:7709";
    /**
     * The defaults below are static but not final, so code elsewhere in the process can reassign
     * them and every later getter call sees the new value.
     */
    public static String default_usa_jyb_server = "http://jybdata.iqdii.com";//美股
    public static String default_jyb_server = "https://jybapipub.iqdii.com";
    public static String default_h5_server = "http://jyb.iqdii.com";//H5地址
    public static String default_couldh5_server = "http://jyb.iqdii.com";//云端小描述功能地址 正式环境
    public static String default_couldh5_uat_server = "http://cloudh5uat.iqdii.com";//云端小描述功能地址 uat环境
    public static String default_couldh5_gjb_server = "http://cloudh5.solvanix.com/";//isIxneLia8 云端小描述功能地址 正式环境
    public static String default_couldh5_gjb_uat_server = "https://cloudh5uat-gjb.iqdii.com/";//isIxneLia8 云端小描述功能地址 uat环境
    public static String default_couldh5_gray_server = "http://cloudh5test.iqdii.com";//云端小描述功能地址 灰度环境
    public static String default_couldh5_gjb_gray_server = "https://cloudh5-gray.solvanix.com/";//isIxneLia8 灰度环境

    public static String default_final_couldh5_server = "https://cloudh5.iqdii.com/";//最终云端小描述功能地址
    public static String default_push_server = "http://jybpush.iqdii.com";//PUSH地址
    public static final String default_rds_server = "219.133.34.25:7709";//行情服务器地址 正式环境
    public static String rdsServiceName = "";//一个改变的key值，代表不同的RDS.从服务器获取的serverList key
    public static final String default_ssl_server_uat = "https://htuat.myiqdii.com";//UAT 地址
    public static String default_ssl_server = "https://ht.myiqdii.com";//SSL刷新登录 正式环境地址
    public static String default_cloud_server = "http://cloudapi.iqdii.com/";//云数据 正式环境地址
    public static String default_cloudapi_server = "https://cloudapi.iqdii.com";//云数据 正式环境地址
    public static String default_news_server = "http://fw.iqdii.com";//新闻地址 正式环境地址
    public static String default_buriedPoint_server = "http://cloudapiEvent.iqdii.com";//统计使用到地址
    public static String default_pay_server = "https://pay.iqdii.com";//支付服务器地址 正式环境地址
    public static String default_pay_server_uat = "http://payuat.iqdii.com";//支付服务器地址 UAT环境地址
    public static String default_vip_server = "https://cloudapi.iqdii.com/member";//会员接口正式环境地址
    public static String default_jyq_server = "http://cloudapi.iqdii.com/tradingring";//交易圈服务器正式环境地址
    public static String default_tradingring_server = "http://cloudapi.iqdii.com/tradingring";//交易圈服务器正式环境地址
    public static ArrayList<ResponseServersDomain.RdstcpServerBean> rdsServiceList;//港股实时延迟
    public static ArrayList<ResponseServersDomain.RdstcpServerBean> rdsFullTickServiceList;//港股实时
    public static ArrayList<ResponseServersDomain.RdstcpServerBean> rdsDelayServiceList;//港股美股延迟

    public static boolean isActivityNotNull = true;
    public static Activity currActivity;
    public static boolean initServerSuccess;//初始化服务器是否成功
    public static String initServerSuccessType = "initServerSuccessType";
    public static int BLANK_REQUEST_TEST_SPEED = 0;// 跳闪卡界耗时测试点
    public static int LOGIN_REQUEST_TEST_SPEED = 5;// 登录界耗时测试点

    public static int SETTING_REQUEST_TEST_SPEED = 2;// 设置界耗时测试点

    public static int MY_STOCK_REQUEST_TEST_SPEED = 3;// 自选界耗时测试点

    public static int TELETEXT_REQUEST_TEST_SPEED = 4;// 电子报界耗时测试点

    public static int NETWORK_CHANGE_REQUEST_TEST_SPEED = 1;

    /**
     * When true, getMainServer, getPriceServer and getF10Server skip stored values and return
     * default_jyb_server directly.
     */
    public static boolean isChangeUATIP = false;

    /**
     * Used only for the shared mServerManager, which leaves context and sp unset, so methods
     * touching sp need an instance from getInstance(Context).
     */
    private ServerManager() {

    }

    /**
     * 正式清理 OR 延迟清理
     */
    public static void clearManualRdsRealOrDelayAD(Context context, String tcpHost) {
        // The same host goes into both manual keys whatever the account type, so passing "" resets
        // both overrides and getManualRdsRealOrDelayAD then returns "" for either account type.
        ServerManager.getInstance(context).setString(ServerManager.MANUAL_RDS_SERVER_ADDRESS, tcpHost);
        ServerManager.getInstance(context).setString(ServerManager.MANUAL_RDS_DELAY_SERVER_ADDRESS, tcpHost);
    }

    //获取默认调用cloudamin的图片地址
    public String getImageUrlServer() {
        // Chooses only by the build flag, unlike getManageImageUrl, which honours a local test
        // selection first.
        return BaseApplication.isBaseProduct ?
                NewEIPO_Manage_URL_Product : NewEIPO_Manage_URL_UAT;
    }

    //本地选择了环境时按选择返回，否则按正式/UAT包返回
    public static String getManageImageUrl() {
        // Example: local selection on with UAT chosen returns the UAT URL even in a product build;
        // local selection off in a UAT build also returns the UAT URL.
        if (TestSelectConfigUtilsKt.isUseLocal()) {
            if (TestSelectConfigUtilsKt.isSelectUAT()) {
                return NewEIPO_Manage_URL_UAT;
            }
            return NewEIPO_Manage_URL_Product;
        }
        return BaseApplication.isBaseProduct ?
                NewEIPO_Manage_URL_Product : NewEIPO_Manage_URL_UAT;
    }


    public String getMemberServiceServer() {
        String url = getInstance(BaseApplication.baseContext).getString(Member_Service, default_vip_server);
        // The default covers a missing entry; the equality check also maps a stored empty string
        // back to the member default.
        return url.equals("") ? default_vip_server : url;
    }

    public String getPayServer() {
        // The first read uses the product default, so it yields "" only when "" was actually
        // stored; that case picks the UAT or product default by build flag.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_PAY_SERVER, ServerManager.default_pay_server);
        if (server.equals("")) {
            if (!BaseApplication.isBaseProduct) {
                return default_pay_server_uat;
            } else {
                return default_pay_server;
            }
        } else {
            // In this branch a non-empty stored value is returned as is; with no entry, a UAT
            // build re-reads with the UAT default and gets default_pay_server_uat, while a product
            // build gets default_pay_server.
            if (!BaseApplication.isBaseProduct) {
                return getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_PAY_SERVER, ServerManager.default_pay_server_uat);
            } else {
                return getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_PAY_SERVER, ServerManager.default_pay_server);
            }
        }
    }

    /**
     * 地址以;分隔时，UAT环境且恰有两个地址取第二个，否则取第一个
     *
     * @return
     */
    public String getMainServer() {
        if (isChangeUATIP) {
            return ServerManager.default_jyb_server;
        }
        String mainServer = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_MAIN_SERVER, ServerManager.default_jyb_server);
        if (!TextUtils.isEmpty(mainServer) && mainServer.contains(";")) {
            String[] items = mainServer.split(";");
            // Example: stored "a;b" returns "b" in a UAT build and "a" in a product build; "a;b;c"
            // returns "a" in either build, because only exactly two parts select the second.
            if (items.length == 2 && !BaseApplication.isBaseProduct) {
                return items[1];
            }
            return items[0];
        }
        return mainServer;
    }


    public String getPriceServer() {
        if (isChangeUATIP) {
            return ServerManager.default_jyb_server;
        }
        // getMainServer is evaluated before the read as the default argument, so a missing entry
        // already gets the split and isChangeUATIP rules of the main server.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_PRICE_SERVER, getMainServer());
        // Besides the empty string, the literal text "null" counts as unset and falls back to the
        // main server.
        if (server.equals("")||server.equals("null")) {
            return getMainServer();
        }
        return server;
    }


    public String getJYBServer() {
        // Plain alias; the isChangeUATIP and ';' rules of getMainServer apply unchanged.
        return getMainServer();
    }

    public String getSubjectServer() {
        return getMainServer();
    }

    /**
     * 推送服务器地址
     *
     * @return
     */
    public String getPushServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_PUSH_SERVER, ServerManager.default_push_server);
        // A missing entry and a stored empty string both resolve to default_push_server.
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_push_server;
        }
        return server;
    }

    /**
     * 动态新闻地址
     *
     * @return
     */
    public String getNewsServer3() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_NEWS_SERVER, ServerManager.default_news_server);
        // The literal text "null" is treated like an empty entry and replaced by
        // default_news_server.
        if (TextUtils.isEmpty(server) || TextUtils.equals(server, "null")) {
            return ServerManager.default_news_server;
        } else {
            return server;
        }
    }

    public String getSimulationTradeServer() {
        // There is no empty-string check here, so a stored "" is returned as "" rather than
        // replaced by the default.
        return getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_SIMULATION_SERVER, ServerManager.default_simulation_server);
    }

    /**
     * 新闻集团
     *
     * @return
     */
    public String getNewsCollection() {
        return getNewsServer3();
    }

    public String getH5Server() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_H5_SERVER, ServerManager.default_h5_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_h5_server;
        }
        return server;
    }

    public String getCouldH5Server() {
        // The default comes from getDefaultUrl, which depends on build and flavour, but a stored
        // empty string falls back to default_couldh5_server whatever the build.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_COULDH5_SERVER, getDefaultUrl());
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_couldh5_server;
        }

        // Removes only the last character when it is '/', so "x/" becomes "x" and "x//" becomes
        // "x/".
        if (server.endsWith("/")) {
            int n = server.lastIndexOf("/");
            server = server.substring(0, n);
        }

        return server;
    }

    /**
     * Shared instance built by the no-argument constructor, so it carries no preferences.
     */
    private static ServerManager mServerManager = new ServerManager();

    public static ServerManager getInstance() {
        return mServerManager;
    }

    public static ServerManager getInstance(Context mcontext) {
        // A new wrapper per call; the Android framework caches the SharedPreferences object per
        // file name within the process, so all wrappers see the same data.
        return new ServerManager(mcontext);
    }

    private ServerManager(Context mcontext) {
        context = mcontext;
        // MODE_PRIVATE keeps the file readable only by this app's user id.
        sp = mcontext.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE);
    }

    /**
     * 延时、实时终端 获取实时延迟地址
     *
     * @return
     */
    public static String getRdsRealOrDelayAddress(Context mcontext) {
        // Full-tick permission is checked before real-time HK permission, so a full-tick user
        // always reads RDS_FULL_SERVERADDRESS whether or not the US flag is set; an absent entry
        // yields "".
        if (MarketDataAuthorityControl.isUSDelayMarket()) {
            if (JYB_User.isFullTickPt(mcontext)) {
                return getInstance(mcontext).getString(RDS_FULL_SERVERADDRESS, "");
            } else if (AccountUtils.isRealHKPT()) {
                return getInstance(mcontext).getString(RDS_US_DELAY_ADDRESS, "");
            } else {
                return getInstance(mcontext).getString(RDS_DELAY_US_DELAY_ADDRESS, "");
            }
        } else {
            if (JYB_User.isFullTickPt(mcontext)) {
                return getInstance(mcontext).getString(RDS_FULL_SERVERADDRESS, "");
            } else if (AccountUtils.isRealHKPT()) {
                return getInstance(mcontext).getString(RDS_SERVERADDRESS, "");
            } else {
                return getInstance(mcontext).getString(RDS_DELAY_SERVERADDRESS, "");
            }
        }
    }


    public static void setManualRdsRealOrDelayAD(Context mcontext, String realOrDelayAddress) {
        // Only the real-time HK check decides the key; the US-delay and full-tick checks used by
        // the automatic addresses play no part here.
        if (AccountUtils.isRealHKPT()) {
            ServerManager.getInstance(mcontext).setString(MANUAL_RDS_SERVER_ADDRESS, realOrDelayAddress);
        } else {
            ServerManager.getInstance(mcontext).setString(MANUAL_RDS_DELAY_SERVER_ADDRESS, realOrDelayAddress);
        }
    }

    public static String getManualRdsRealOrDelayAD(Context mcontext) {
        if (AccountUtils.isRealHKPT()) {
            return ServerManager.getInstance(mcontext).getString(MANUAL_RDS_SERVER_ADDRESS, "");
        } else {
            return ServerManager.getInstance(mcontext).getString(MANUAL_RDS_DELAY_SERVER_ADDRESS, "");
        }
    }

    /**
     * 设置地址
     */
    public static void setRdsRealOrDelayAddress(Context mcontext, String tcpHost) {
        // The host is normalised first against the server list selected by the same three checks,
        // so the stored value matches one of that list's IPs whenever the list is non-empty.
        tcpHost = getRightIPAddress(tcpHost);
        if (MarketDataAuthorityControl.isUSDelayMarket()) {
            // Example: a full-tick user with list [A, B] passing C stores A under
            // RDS_FULL_SERVERADDRESS; passing B stores B unchanged.
            if (JYB_User.isFullTickPt(mcontext)) {
                ServerManager.getInstance(mcontext).setString(RDS_FULL_SERVERADDRESS, tcpHost);
            } else if (AccountUtils.isRealHKPT()) {
                ServerManager.getInstance(mcontext).setString(RDS_US_DELAY_ADDRESS, tcpHost);
            } else {
                ServerManager.getInstance(mcontext).setString(RDS_DELAY_US_DELAY_ADDRESS, tcpHost);
            }
        } else {
            if (JYB_User.isFullTickPt(mcontext)) {
                ServerManager.getInstance(mcontext).setString(RDS_FULL_SERVERADDRESS, tcpHost);
            } else if (AccountUtils.isRealHKPT()) {
                ServerManager.getInstance(mcontext).setString(RDS_SERVERADDRESS, tcpHost);
            } else {
                ServerManager.getInstance(mcontext).setString(RDS_DELAY_SERVERADDRESS, tcpHost);
            }
        }
    }


    public static ArrayList<ResponseServersDomain.RdstcpServerBean> getRdsRealOrDelayList(Context mcontext) {
        // This empty list is replaced in every branch, so the result is null whenever the selected
        // key was never stored.
        ArrayList<ResponseServersDomain.RdstcpServerBean> rdsServerList = new ArrayList<>();
        if (MarketDataAuthorityControl.isUSDelayMarket()) {
            if (JYB_User.isFullTickPt(mcontext)) {
                rdsServerList = getInstance(mcontext).getDataList("rds_full_tick_serverlist");// 港股实时
            } else if (AccountUtils.isRealHKPT()) {
                rdsServerList = getInstance(mcontext).getDataList("rdstcp_usdelay_server");// 美股实时
            } else {
                rdsServerList = getInstance(mcontext).getDataList("rdsdelay_usdelay_server");// 美股延迟
            }
        } else {
            if (JYB_User.isFullTickPt(mcontext)) {
                rdsServerList = getInstance(mcontext).getDataList("rds_full_tick_serverlist");// 港股实时
            } else if (AccountUtils.isRealHKPT()) {
                rdsServerList = getInstance(mcontext).getDataList("RDS_ServerList");// 港股实时延迟
            } else {
                rdsServerList = getInstance(mcontext).getDataList("rds_delay_serverlist");// 港股美股延迟
            }
        }
        return rdsServerList;
    }

    public static void setRdsRealOrDelayAddressList(Context mcontext, ArrayList<ResponseServersDomain.RdstcpServerBean> rdsServerList) {
        // The keys must match those in getRdsRealOrDelayList, branch for branch, or a saved list
        // would not be found again under the same account state.
        if (MarketDataAuthorityControl.isUSDelayMarket()) {
            if (JYB_User.isFullTickPt(mcontext)) {
                ServerManager.getInstance(mcontext).setDataList("rds_full_tick_serverlist", rdsServerList);// 港股实时
            } else if (AccountUtils.isRealHKPT()) {
                ServerManager.getInstance(mcontext).setDataList("rdstcp_usdelay_server", rdsServerList);// 美股实时
            } else {
                ServerManager.getInstance(mcontext).setDataList("rdsdelay_usdelay_server", rdsServerList);// 美股延时
            }
        } else {
            if (JYB_User.isFullTickPt(mcontext)) {
                ServerManager.getInstance(mcontext).setDataList("rds_full_tick_serverlist", rdsServerList);// 港股实时
            } else if (AccountUtils.isRealHKPT()) {
                ServerManager.getInstance(mcontext).setDataList("RDS_ServerList", rdsServerList);// 港股实时延迟
            } else {
                ServerManager.getInstance(mcontext).setDataList("rds_delay_serverlist", rdsServerList);// 港股美股延时
            }
        }
    }

    public static ArrayList<ResponseServersDomain.RdstcpServerBean> getOdsServerList() {
        // Returns null when no ODS list has been stored; it reads through a new wrapper on the
        // application context.
        return getInstance(BaseApplication.baseContext).getDataList("odstcp_server");
    }

    public static ArrayList<ResponseServersDomain.RdstcpServerBean> getLogServerList() {
        return getInstance(BaseApplication.baseContext).getDataList("log_server");
    }

    /**
     * 从存储的行情服务器列表中 (延时行情服务器列表+实时行情地址)，验证下服务器ip地址是否在服务器列表中，
     * 不在时返回列表中的第一个地址
     *
     * @param oldIPAddress
     * @return 正确的ip地址
     */
    public static String getRightIPAddress(String oldIPAddress) {
        ArrayList<ResponseServersDomain.RdstcpServerBean> rdsServerList = getRdsRealOrDelayList(BaseApplication.baseContext);
        // A missing list leaves the input unchanged, as does an empty list further down.
        if (rdsServerList == null) return oldIPAddress;
        // 服务器列表中是否有此服务器ip
        for (ResponseServersDomain.RdstcpServerBean server : rdsServerList) {
            // Compares the whole string exactly with each entry's IP, so any difference in
            // formatting counts as a miss.
            if (server.getIp().equals(oldIPAddress)) {
                return oldIPAddress;
            }
        }
        if (!rdsServerList.isEmpty()) {
            // Example: with list [A, B] and input C, the method logs the mismatch and returns A,
            // the first entry.
            String rightIP = rdsServerList.get(0).getIp();
            LogUtils.d("IpAndPort  RDS站点不合法 IP  " + oldIPAddress + " rightIP:  " + rightIP);
            return rightIP;
        }
        return oldIPAddress;
    }


    public static boolean isIPAddressIsLegally(String oldIPAddress) {
        ArrayList<ResponseServersDomain.RdstcpServerBean> rdsServerList = getRdsRealOrDelayList(BaseApplication.baseContext);
        // Unlike getRightIPAddress there is no fallback: a missing list, an empty list or no
        // matching IP all give false.
        if (rdsServerList == null) return false;
        // 服务器列表中是否有此服务器ip
        for (ResponseServersDomain.RdstcpServerBean server : rdsServerList) {
            if (server.getIp().equals(oldIPAddress)) {
                return true;
            }
        }
        return false;
    }

    public void setDataList(String key, List<ResponseServersDomain.RdstcpServerBean> dataList) {
        Gson gson = new Gson();
        // The list is stored as a single JSON string under the key, replacing any earlier value
        // for that key.
        String json = gson.toJson(dataList);
        sp.edit().clear();
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following getDataList already sees the new JSON.
        sp.edit().putString(key, json).apply();
    }

    /**
     * 传入key获取List
     */
    public ArrayList<ResponseServersDomain.RdstcpServerBean> getDataList(String tag) {
        List<ResponseServersDomain.RdstcpServerBean> dataList;
        String json = sp.getString(tag, null);
        // A key that was never written gives null here, which callers such as getRightIPAddress
        // check for.
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        // Gson builds an ArrayList for a List type token, which is why the cast on return holds;
        // stored JSON text "null" deserialises to null.
        dataList = gson.fromJson(json,
                new TypeToken<List<ResponseServersDomain.RdstcpServerBean>>() {
                }.getType());
        return (ArrayList) dataList;
    }

    /**
     * 储存string类型数据
     */
    public void setString(String key, String content) {
        // Asynchronous disk write; readers in the same process see the value immediately.
        sp.edit().putString(key, content).apply();
    }

    /**
     * 获取string类型数据
     */
    public String getString(String key, String defaultStr) {
        return sp.getString(key, defaultStr);
    }

    public String getF10Server() {
        if (isChangeUATIP) {
            return ServerManager.default_jyb_server;
        }
        // Same rules as getPriceServer: the main server is the fallback for a missing, empty or
        // literal "null" entry.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_F10_SERVER, getMainServer());
        if (server.equals("")||server.equals("null")) {
            return getMainServer();
        }
        return server;
    }


    private SharedPreferences sp;

    /*
    云端数据服务
     */
    public String getCloudServer() {
        // Reads the same entry as getCouldApiServer, but falls back to default_cloud_server
        // instead of default_cloudapi_server.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.Cloud_Service, ServerManager.default_cloud_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloud_server;
        }
        return server;
    }

    /**
     *云端相关的服务器
     */
    public String getCouldApiServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server;
        }
        return server;
    }

    public String getCouldApiTradeServer() {
        // The "/trade" suffix is appended to whichever base is chosen, stored or default, without
        // trimming slashes; the helpers below follow the same pattern with their own path
        // segments.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server+"/trade";
        }
        return server+"/trade";
    }

    public String getCouldApiEnterpriseServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server+"/enterprise";
        }
        return server+"/enterprise";
    }

    public String getCouldApiShareHolderServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server+"/shareholdertrace";
        }
        return server+"/shareholdertrace";
    }

    public String getCouldApiEnteyServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server+"/entry";
        }
        return server+"/entry";
    }

    public String getCouldApiUS13FServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server+"/us13ftrack";
        }
        return server+"/us13ftrack";
    }

    public String getCouldApiCryptoETF() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_CouldApi_SERVER, ServerManager.default_cloudapi_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_cloudapi_server + "/currencyfund";
        }
        return server + "/currencyfund";
    }

    public String getTradeRingServer() {
        // Reads FLAG_TRADERINGSERVER, which is a different entry from getJYQServer's
        // FLAG_JYQ_SERVER even though both defaults hold the same value.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_TRADERINGSERVER, ServerManager.default_tradingring_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_tradingring_server;
        }
        return server;
    }

    public String getJYQServer() {
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_JYQ_SERVER, ServerManager.default_jyq_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_jyq_server;
        }
        return server;
    }

    public String getFinalCouldH5Server() {
        // Unlike getCouldH5Server, this keeps any trailing slash, including the one on its
        // default.
        String server = getInstance(BaseApplication.baseContext).getString(ServerManager.FLAG_FINAL_CLOUDH5_SERVER, ServerManager.default_final_couldh5_server);
        if (TextUtils.isEmpty(server)) {
            return ServerManager.default_final_couldh5_server;
        }
        return server;
    }

    public String getRdsLocalServeraddress() {
        // The build flag is checked first, then full-tick before real-time HK. The full-tick case
        // returns the same literal in both builds, and the other four cases come from string
        // resources.
        if (!BaseApplication.isBaseProduct) {
            // uat
            if (JYB_User.isFullTickPt(context)) {
                return "202.66.35.213:6910";
            } else {
                if (AccountUtils.isRealHKPT()) {
                    return context.getResources().getString(R.string.default_rds_server_uat);
                } else {
                    return context.getResources().getString(R.string.default_rds_server_uat_delay);
                }
            }
        } else {
            // 正式环境用
            if (JYB_User.isFullTickPt(context)) {
                return "202.66.35.213:6910"; // 全档口服务器
            } else {
                if (AccountUtils.isRealHKPT()) {
                    return context.getResources().getString(R.string.default_rds_server_formal);
                } else {
                    return context.getResources().getString(R.string.default_rds_server_formal_delay);
                }
            }
        }

    }

    /**
     * 获取本地行情服务器地址
     *
     * @return
     */
    public String getTeletextServer(Context mcontext) {
        // Reads through a new wrapper on the given context instead of this instance's sp, so it
        // also works on the shared instance; an absent entry yields default_rds_server.
        return getInstance(mcontext).getString(ServerManager.FLAG_RDS_SERVER, ServerManager.default_rds_server);
    }

    /**
     * Static map from a key to a resolved address, shared across all instances; getHost reads it.
     */
    public static Map<String, String> ipHostMap = new HashMap<>();

    public static String getHost(String key) {
        // HashMap allows a null key, so a null lookup returns null here instead of throwing.
        String ip = ipHostMap.get(key);

        LogUtils.d(key + ":  " + ip);
        if (!TextUtils.isEmpty(ip)) {
            return ip;
        } else {
            // A missing or empty mapping returns the key itself, so an unmapped host passes
            // through unchanged; a null key becomes the text "null".
            return key + "";
        }
    }

    private String getDefaultUrl() {
        // Four-way choice over build flag, flavour check and gray flag; the gray URLs are the same
        // in both builds. Example: a UAT build, not IxneLia8, not gray, returns
        // default_couldh5_uat_server.
        if (BaseApplication.isBaseProduct) {
            if (BaseConfig.isIxneLia8()) {
                if (BaseConfig.isGray()) {
                    return default_couldh5_gjb_gray_server;
                } else {
                    return default_couldh5_gjb_server;
                }
            } else {
                if (BaseConfig.isGray()) {
                    return default_couldh5_gray_server;
                } else {
                    return default_couldh5_server;
                }
            }
        } else {
            if (BaseConfig.isIxneLia8()) {
                if (BaseConfig.isGray()) {
                    return default_couldh5_gjb_gray_server;
                } else {
                    return default_couldh5_gjb_uat_server;
                }
            } else {
                if (BaseConfig.isGray()) {
                    return default_couldh5_gray_server;
                } else {
                    return default_couldh5_uat_server;
                }
            }
        }

    }
}
