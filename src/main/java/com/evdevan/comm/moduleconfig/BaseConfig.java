/*
 * Keeps app-wide settings as public static fields that any module can read or overwrite at run
 * time. A few helpers derive values from build resources, the package name, the language setting
 * and ServerManager. isIxneLia8 and isEn also write their result back into the static fields isTG8
 * and isEn, so those fields are current only after the helper has been called. getCalculator_HOST
 * and getDXJSQ build H5 addresses from these flags and server settings.
 */
package com.evdevan.comm.moduleconfig;

import android.text.TextUtils;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.match.CurMatchInfo;
import com.evdevan.comm.service.response.GetJybConfigResponse;
import com.evdevan.comm.service.response.ResponseMatchRule;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.comm.utils.system.ChannelTypeMapper;

import java.util.HashMap;
import java.util.List;

/**
 * 服务器 主机 配置文件
 * <p>
 * 把以后需要改动的一些配置放到这里，方便管理
 */

public class BaseConfig {

    /**
     * Static and without an initializer, so it stays null until something assigns it.
     */
    public static GetJybConfigResponse mGetJybConfigResponse;

    public static boolean IS_HZLD = true; //是否 环证聊天

    public static long AnpanCount;

    /**====比赛 配置===*/

    public static CurMatchInfo curMatchInfo = new CurMatchInfo();//当前比赛信息

    /**====组合 配置===*/

    public static final int PRAISE = 0; // 组合点赞

    public static final int UN_PRAISE = 1; // 组合取消点赞

    /**====专题 配置===*/

    public static final int UN_FAVOR_SUBJECT = 0; // 专题取消关注

    public static final int FAVOR_SUBJECT = 1; // 专题关注

    public static boolean IS_NIGHT_SKIN = false;

    public static HashMap<String, List<ResponseMatchRule>> matchRuleHashMap = new HashMap<>(); // 比赛规则 数据

    public static String GGZD = "StockDiagnose"; // 股票诊断 页面 标题给个默认值

    public static String GGZD_URL = ""; // 股票诊断 页面 URL

    /**
     * getCalculator_HOST returns this host only while isvoluationCalculator_HOST is true.
     * Otherwise it ignores this field and picks a fixed host.
     */
    public static String Calculator_HOST = "http://203.0.113.10:8098";

    public static boolean isvoluationCalculator_HOST = false;

    /**
     * These relative paths end in '?', so query parameters can be appended directly after host
     * plus path.
     */
    public static String Calculator_URL = "/IPOCalculator/DozenNewCalculator?";

    public static  String New_Stock_margin_Calculator_URL = "";

    public static String New_Calculator_URL = "";

    public static String BridgingLoanCalculator_URL = "/BridgingLoanCalculator/Index?";

    public static String Calculator_RESULT_URL = "/ipoCalculator/#/placingResult?";

    //--------------------------
    //多空
    public static boolean isShowDUOKONG = false;
    public static String Guess_HOST = "http://h5.app.example";
    public static String Guess_HOST_DEBUG = "http://192.168.0.85";
    public static String Guess_URL = "/guessLift/";
    public static String RISK_MAGNIFIER = "https://h5.app.example/AIPO/wanwei";//风险放大器
    public static String BigV_URL = "";

    //--------------------------
    //港股强行转换 url
    public static boolean IsConvertURLexist = false;

    public static String downIxneliaApkUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.example.ixnelia";
    public static String googleplayUrl = "https://play.google.com/store/apps/details?id=com.example.app";

    public static String Open_JIUFU = "1119";//客服免费通道

    public static boolean isATradeBroker = false; // 账户详情 中 A股是否允许交易

    public static boolean isShowAnPanAD = true;


    public static int AppStatusBarHeight = 0;
    public static int navigationBarHeight = 0;//底部导航栏高度

    public static boolean isSessionInTCN = true; // 是否允许聊天 session过期

    //HQ二级出引导页专用
    public static String APPS_Level2_Code = "30300";

    /*国际版专用*/
    public static String APPS_Global_Code = "30310";

    public static String APPS_SMX_Level1_Code = "30230";
    public static String APPS_HK_Index_Code = "30210";


    public static boolean isHasShowLogoutDialog = false;

    public static boolean isUserLogoutIng = false;

    /**
     * SIMULATITION is a compile-time constant, so this reference to it before its declaration
     * still yields "MN", not null.
     */
    public static String curTradeType = BaseConfig.SIMULATITION;

    //实盘
    public static final String COMPETITION = "DS";
    //模拟
    public static final String SIMULATITION = "MN";

    public static final String IxneLiaMarkets = "IxneLia Markets";


    public static String RECIVE_TRADE_LOGIN_ORG = "";//从quotes或者indexes传过来的交易券商名称

    public static final String MATCHHISTORYRECORD = "beanMatchSearchHisArrayList";

    public static boolean isEn = false;

    public static boolean isTG8 = false;

    public static boolean isVipCanShowCrypto = false;

    public static String TGM_BrokerCode = "5428";
    public static String TGM_BrokerCode2 = "5429";

    public static String TGM_BrokerName = "IxneLia Markets";

    public static boolean isNeedSettingGrayAll = false;//所有页面，需要置灰

    public static boolean isNeedSettingGrayIntroduction = false;//一键开户页面，需要置灰

    public static boolean isNeedSettingGrayHome = false;//首页，需要置灰

    public static boolean isNeedSettingGrayNews = false;//咨询页面，需要置灰

    public static boolean isNeedSettingGrayIcon = false;//程序icon，需要置灰

    public static boolean isScreeShare = true;

    /**
     * 获取计算器的域名-提供给外边调用
     *
     */
    public static String getCalculator_HOST() {
        // Precedence: the explicit override wins first. Then isBaseProduct chooses between the
        // intl and www hosts, and otherwise between the uat-intl and uat hosts. In each branch
        // isIxneLia8() picks the international host.
        if (isvoluationCalculator_HOST) {
            return Calculator_HOST;
        } else if (BaseApplication.isBaseProduct) {
            // Calling isIxneLia8() here also refreshes the static isTG8 field as a side effect.
            if (BaseConfig.isIxneLia8()) {
                return "http://intl.app.example";
            }
            return "http://www.app.example";
        } else {
            if (BaseConfig.isIxneLia8()) {
                return "http://uat-intl.app.example";
            } else {
                return "http://uat.app.example";
            }
        }
    }

    /**
     * Joins the H5 server from ServerManager with the calculator path. A slash is added only when
     * the server string lacks a trailing one, so the path never doubles or drops the separator.
     * The code is appended without URL encoding; for code "00700" the result ends in
     * "&code=00700".
     */
    public static String getDXJSQ(String code) {
        String ret = ServerManager.getInstance().getFinalCouldH5Server();
        if (!ret.endsWith("/")) {
            ret += "/";
        }
        ret += "ipoCalculator/#/calculator?hideNavBar=1&sipo=1&code=" + code;
        return ret;
    }

    /**
     * Recomputes isTG8 on every call by comparing the running package name with
     * ChannelTypeMapper.ixnelia8_applicationId. Returns true if they match or if the
     * international-style resource flag is set.
     */
    public static boolean isIxneLia8() {
        isTG8 = TextUtils.equals(BaseApplication.baseApplication.getPackageName(), ChannelTypeMapper.ixnelia8_applicationId);
        return isTG8 || isShowInternationalVersionStyle();
    }

    /**
     * Read from a boolean resource, so the answer can change only with the build's resource
     * values, not at run time.
     */
    public static boolean isCanChangeConfigInApp() {
        return BaseApplication.baseContext.getResources().getBoolean(R.bool.isCanChangeConfigInApp);
    }

    public static boolean isHasTodayApply = false;

    /**
     * Also a boolean resource lookup, and the second input to isIxneLia8(), so setting it true
     * makes isIxneLia8() return true whatever the package name is.
     */
    public static boolean isShowInternationalVersionStyle() {
        return BaseApplication.baseContext.getResources().getBoolean(R.bool.is_show_international_version_style);
    }

    // 语言类型 1 为英文
    public static boolean isEn() {
        // Overwrites the static isEn field each time, so reading BaseConfig.isEn directly gives a
        // stale value until this method has run.
        isEn = LanguageUtil.getInstance().getLanguageType() == 1;
        return isEn;
    }

    /**
     * Reads the isGray resource through the application object, while isCanChangeConfigInApp and
     * isShowInternationalVersionStyle read through baseContext.
     */
    public static boolean isGray(){
        return BaseApplication.baseApplication.getResources().getBoolean(R.bool.isGray);
    }

    public static boolean isHasNavigationBar = false;

    public static boolean isHZLDColorStyle = false;
}
