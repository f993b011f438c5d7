/*
 * Keeps the account state of the app's user in one private SharedPreferences file, "jusercontext",
 * reached through a lazily created singleton with typed get and set helpers. The saveLoginInfo
 * overloads, saveBrokerBindingLoginInfo and saveBindInfo copy server login responses into one
 * editor batch each. Uid, session, account name, bound trade uid and icon URL go through paired
 * save and get methods that AES-encrypt them when the is_encrypt_uid_session resource is true.
 * clear undoes a login and rebuilds the in-memory watchlist from the signed-out list. Static
 * helpers record one-shot flags, such as whether a market tab was clicked.
 */
package com.evdevan.comm.utils.shareprefe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.config.JYB_AccountBase;
import com.evdevan.comm.bean.SimpleVipInfo;
import com.evdevan.comm.db.service.MyStockListDBService;
import com.evdevan.comm.http.AESOperator;
import com.evdevan.comm.http.SecurityIVorKEY;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.account.impl.PortfolioLogic;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.service.watchlist.WatchListBaseUtils;
import com.evdevan.comm.service.response.ResponseAnonymousLogin;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.service.response.ResponseThirdLogin;
import com.evdevan.comm.service.response.ResponseThirdpartyBind;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.JNumber;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Only one instance exists once getInstance has run, and the static flag helpers all go through
 * it, so they share one file and the Context given on that first call.
 */
public class JYB_User {

	/**
	 * 用户的名
	 */
	public static final String KEY_USER_NAME = "key_UserName";

	/**
	 * 微信或QQ的id
	 */
	public final static String KEY_UNIONID = "key_unionid";
	/**
	 * 用户的密码
	 */
	public static final String KEY_PASS_WORD = "key_pad";

	/**
	 * Written by every login save and by clear. It is 3 for mobile-code logins, for logins whose
	 * static user_Name equals the returned mobile number, and after clear. It is 0 for other
	 * password logins, and 1, 2, 4 and 5 for the qq, wb, wx and fb third-party logins.
	 */
	public static final String KEY_USER_RDS_LOGIN_TYPE = "key_user_rds_login_type";

	/**
	 * The login saves read these statics. user_Name decides the RDS login type, wxAndQQUnionid is
	 * copied to storage verbatim and pass_Word_Base64 is stored as its hash (passwordHash).
	 */
	public static String user_Name = "";
	public static String pass_Word_Base64 = "";
	public static String wxAndQQUnionid = "";
	/**
	 * Set back to 0 by clear and by each saveLoginInfo overload; saveBrokerBindingLoginInfo leaves
	 * it as it is.
	 */
	private static int setAliasNumber = 0;

	/**
	 * FLAG_UN holds the account name and is written only through saveFlagUn, so it may be stored
	 * encrypted; FLAG_UNN holds the display nickname in plain text.
	 */
	public static final String FLAG_UN = "u_un";
	public static final String FLAG_UNN = "u_unn";
	public static final String FLAG_ICON = "u_icon";
	public static final String FLAG_JIANJIE = "u_jianjie";
	public static final String FLAG_PHONE = "u_phone";
	/**
	 * The two verified flags are ints copied from the login response; clear puts both back to 0.
	 */
	public static final String FLAG_PHONE_VERIFIED = "u_phone_verified";
	public static final String FLAG_EMAIL = "u_email";
	public static final String FLAG_EMAIL_VERIFIED = "u_email_verified";
	public static final String FLAG_HAS_PASS = "u_has_pass";

	public static final String FLAG_WB_BIND_UID = "u_wb_bind_uid";
	public static final String FLAG_WB_BIND_UNN = "u_wb_bind_unn";
	public  static final String FLAG_WX_BIND_UID = "u_wx_bind_uid";
	public static final String FLAG_WX_BIND_UNN = "u_wx_bind_unn";
	public static final String FLAG_FB_BIND_UID = "u_fb_bind_uid";
	public static final String FLAG_FB_BIND_UNN = "u_fb_bind_unn";
	public static final String FLAG_QQ_BIND_UID = "u_qq_bind_uid";
	public static final String FLAG_QQ_BIND_UNN = "u_qq_bind_unn";
	public static final String FLAG_EMAIL_BIND_NAME = "u_email_bind_name";

	public static final String FLAG_TXZ_BIND_UID = "u_txz_bind_uid";
	public static final String FLAG_TXZ_BIND_UNN = "u_txz_bind_unn";

	/**
	 * FLAG_TRADE_BIND_UID is written only through saveBindUid and read through getBindUid because
	 * it may be encrypted; its nickname partner is always plain.
	 */
	public static final String FLAG_TRADE_BIND_UID = "u_trade_bind_uid";
	public static final String FLAG_TRADE_BIND_UNN = "u_trade_bind_unn";

	public static final String FLAG_HQ_BIND_UID = "u_hq_bind_uid";
	public static final String FLAG_HQ_BIND_UNN = "u_hq_bind_unn";

	public static final String FLAG_MYBROKER_H = "mybroker_h";
	public static final String FLAG_MYBROKER_A = "mybroker_a";

	/**
	 * 用户uid
	 */
	public static final String FLAG_UID = "uid";

	/**
	 * The keys from here on are static but not final, so assigning one at run time moves every
	 * later read and write of that value to a different entry.
	 */
	public static String NewStockAccountId = "newatockaccountid";
	public static String FLAG_IS_SHOW_MY_STOCK_SIMPLE_OL = "FLAG_IS_SHOW_MY_STOCK_SIMPLE_OL";
	public static String FLAG_IS_SHOW_HK_IndexData = "flag_is_show_hk_indexdata";
	public static String FLAG_USERTRADEID_LOGINID_BIND = "flag_usertradeid_loginid_bind";
	/**
	 * Written only through saveSession and read through getSession, since the stored value may be
	 * AES-encrypted.
	 */
	public final static String FLAG_SESSION = "session";
	public static String NewStockAccountApplySucNum = "newstockaccountapplysucnum";
	public static String AipoBookTraderAccout = "aipobooktraderaccout";
	/**
	 * clear sets this count back to 0.
	 */
	public static  String BIND_BROCKER_LIST_CURRENT_COUNT = "bind_brocker_list_current_count";
	public static String AipoBookShowGetVipDiaLog = "aipobookshowgetvipdialog";
	public static String AipoBookShowData = "aipobookshowdata";
	/**
	 * Copied from the password and third-party login responses and blanked by clear.
	 */
	public static String SIMULATETRADE_UID = "simulatetrade_uid";
	public static String FLAG_IS_SHOW_STOCK_ICON_TAG = "flag_is_show_stock_icon_tag";
	public static String FLAG_FIRST_HAS_ADD_MYSTOCK = "flag_first_has_add_mystock";
	public static String USER_APPLY_REALTIME_RIGHT_TIME = "user_apply_realtime_right_time";

	/**
	 * clearSimpVipInfo puts these VIP entries back to defaults and saveSimpVipInfo fills them.
	 * VIP_MEMBERTYPE is stored with the current user id appended, so each user keeps a separate
	 * member type.
	 */
	public static String VIP_DISCOUNTORDER = "vip_discountorder";
	public static String VIP_EXPIRETIME = "vip_expiretime";
	public static String VIP_MEMBERLOGO = "vip_memberlogo";
	public static String VIP_MEMBERNAME = "vip_membername";
	public static String VIP_MEMBERTYPE = "VIP_MEMBERTYPE";
	public static String VIP_QUOUS001 = "VIP_QUOUS001";

    /**
     * clearSimpVipInfo gives these two counts the defaults 2 and 100; saveSimpVipInfo does not
     * write them.
     */
    public static String VIP_OPTNUM001 = "vip_optnum001";
    public static String VIP_TRANUM001 = "vip_tranum001";

	/**
	 * Backing store for every get and set in the class, opened once in the constructor.
	 */
	private SharedPreferences sp;
	 /**
	  * The Context from the first getInstance call, kept for the life of the singleton and used
	  * for the encryption resource flag, AccountUtils.getUserId and PortfolioLogic.
	  */
	 private Context context;
	 private static JYB_User sUserContext = null;

	/**
	 * Mode 0 is Context.MODE_PRIVATE. The context field is set by getInstance only after this
	 * returns, so nothing here may use it.
	 */
	private JYB_User(Context context){
		sp = context.getSharedPreferences("jusercontext", 0);
	}

	/**
	 * Later calls return the existing instance and ignore their argument, so the Context passed
	 * first stays referenced for as long as the process runs.
	 */
	public static JYB_User getInstance(Context context) {
		if(sUserContext == null){
			sUserContext = new JYB_User(context);
			sUserContext.context = context;
		}
		return sUserContext;
	}

	public static final String FLAG_TRADE_ACCOUNT = "jyb_trade_account";

	/**
	 * 保存当前用户的委托id
	 */
	public static final String FLAG_TRADE_QUOTAION_UID = "trade_quotaion_uid";
	/**
	 * 交易账户登录时的session
	 */
	public static final String FLAG_ALONE_SESSION = "alone_session";
	/**
	 * 在使用交易账号注册时保存手机号
	 */
	public static final String FLAG_BROKER_BINDING_PHONE = "key_broker_bindphone";
	/**
	 * isFullTickMarket
	 */
	public static final String FLAG_USER_OPEN_FULL_TICK_MARKET = "openFullTickMarket";

	/**
	 * Market-open booleans that clear sets to false. The full-tick flag above them is stored per
	 * user instead: its key gets the user id appended, both in isFullTickPt and in clear.
	 */
	public static final String FLAG_USER_OPEN_GREY_MARKET = "openGreyMarket";
	public static final String FLAG_USER_OPEN_US_MARKET = "openUsMarket";
	public static final String FLAG_USER_OPEN_US_OPTION_MARKET = "isOpenUsOptionMarket";
	public static final String FLAG_USER_OPEN_US_OTC_MARKET = "openUsOTCMarket";
	/**
	 * 用户m_BrokerID
	 */
	public static final String FLAG_ALONE_UID = "alone_uid";

	public static final String FLAG_BINDING_ACCOUNT_UID = "key_binding_account_uid";

    public static final String FLAG_ALONE_ACCOUNT_USER = "alone_account";
	public static final String FLAG_JYB_FIRST_INTO_GUESS_CHANGE_SCATTERGRAM = "flag_jyb_first_into_guess_change_scattergram";
	public static final String FLAG_JYB_FIRST_LOGIN_FINISHED = "flag_jyb_first_login_finished";

	public static final String FIRST_NEWS = "first_news_tab";
	public static final String FIRST_NEWS_LIVE = "first_news_live_tab";
	public static final String FIRST_PROMOTION = "first_promotion";
	public static final String FIRST_REGISTER = "first_register";
	public static final String FIRST_WENT_TO_MARKET = "first_went_to_market";


	/**
	 * Test-and-set on a one-time flag: it returns what was stored before and marks saveFlag as
	 * seen. The first call for a key returns false and stores true; every later call returns true.
	 */
	public static boolean setFirstNewsLive(Context context, String saveFlag) {
		boolean result = false;
		JYB_User instance = getInstance(context);
		result = instance.getBoolean(saveFlag, false);
		if (!result) {
			instance.setBoolean(saveFlag, true);
		}
		return result;
	}
    /**
     * Blanked only when clear runs with isNeedClear true, together with the other trade-account
     * entries in that block.
     */
    public static final String FLAG_ALONE_LOGINSTATE = "loginAloneState";

    /**
     * Stored as a String, not an int; getUsDelayQuotation and clear both use "0" as the default.
     */
    public static final String FLAG_USER_UsDelayQuotation = "USER_UsDelayQuotation";

	/** 登入状态、一般状态 */
	public static final String FLAG_LOGINSTATE = "loginstate";
	/** 登入方式、一键登入的分类 */
	public static final String FLAG_LOGINTYPE = "logintype";
	/** 未绑定交易账号 */
	public static final String FLAG_BROKER_IS_UNION = "broker_is_union";
	
	public static final String FLAG_HOME_REDDOT_LastTime = "save_homereddot_lasttime";
    
    public static final String FLAG_NewStock_LastTime = "save_newstock_lasttime";
    public static final String FLAG_RoadShow_LastTime = "save_roadshow_lasttime";
    public static final String FLAG_ARK_LastTime = "save_ark_lasttime";
    public static final String FLAG_StockRemind_LastTime = "save_stockremind_lasttime";
    public static final String FLAG_ETF_LastTime = "save_etf_lasttime";
    public static final String FLAG_MutualMarket_LastTime = "save_mutualmarket_lasttime";
    public static final String FLAG_HotActivity_LastTime = "hot_activity_lasttime";
    public static final String FLAG_ALL_BIGVPUSH_LastTime = "save_all_bigvpush_lasttime";
    public static final String FLAG_EveryPUSH_LastTime = "save_everypush_lasttime";
    public static final String FLAG_vip_LastTime = "save_vip_lasttime";
    public static final String FLAG_USER_MyStock_Sort_Dir = "flag_user_mystock_sort_dir";
    public static final String FLAG_USER_MyStock_Saved_Sort_ID = "flag_user_mystock_sort_id";
    public static final String FLAG_USER_MyStock_IS_First_Click_Sort = "flag_user_mystock_is_first_click_sort";

	public static final String FLAG_jytx_LastTime = "save_jytx_lasttime";
	public static final String FLAG_jgh_LastTime = "save_jgh_lasttime";
	public static final String FLAG_shzp_LastTime = "save_shzp_lasttime";
	public static final String FLAG_yidongleida_LastTime = "save_yidongleida_lasttime";
	public static final String FLAG_xttz_LastTime = "save_xttz_lasttime";
	public static final String FLAG_jingjishang_LastTime = "save_jingjishang_lasttime";
	public static final String FLAG_qyh_LastTime = "save_qyh_lasttime";
	public static final String FLAG_jiejintixing_LastTime = "save_jiejintixing_LastTime";
	public static final String FLAG_xiweizhuizong_LastTime = "save_xiweizhuizong_lasttime";
	public static final String FLAG_shujubaogao_LastTime = "save_shujubaogao_lasttime";
	public static final String FLAG_jigouzhuizong_LastTime = "save_jigouzhuizong_lasttime";
	public static final String FLAG_ddxx_LastTime = "save_ddxx_lasttime";
	public static final String FLAG_jyq_LastTime = "save_jyq_lasttime";
	
	public static final String FLAG_GongGao_LastTime = "save_gonggao_lasttime";
	public static final String FLAG_ReplyMe_LastTime = "save_replyme_lasttime";
	public static final String FLAG_ReplyMe_LastTimeNew = "save_replyme_lasttime_new";

    //推送类型
    public static final String FLAG_PUSHTYPE_STOCKQUOTATION_LastTime = "save_pushtype_stockquotation_lasttime";
    public static final String FLAG_PUSHTYPE_PLACINGRESULT_LastTime = "save_pushtype_placingresult_lasttime";
    public static final String FLAG_PUSHTYPE_PUSHDARKENDINFO_LastTime = "save_pushtype_pushdarkendinfo_lasttime";
    public static final String FLAG_PUSHTYPE_STOCKMARGIN_LastTime = "save_pushtype_stockmargin_lasttime";
    public static final String FLAG_PUSHTYPE_NEWSTOCK_LastTime = "save_pushtype_newstock_lasttime";
    public static final String FLAG_PUSHTYPE_MARGINAMOUNT_LastTime = "save_pushtype_marginamount_lasttime";
    public static final String FLAG_PUSHTYPE_STOCKWINPREDICTION_LastTime = "save_pushtype_stockwinprediction_lasttime";
	public static final String FLAG_IS_HAS_UNREAD_MESSAGE = "is_has_unread_message";
	public static final String FLAG_IS_HAS_new_MESSAGE_LastTime = "is_has_new_message_lasttime";
	public static final String FLAG_USER_ICON_URL = "user_icon_url";
	public static final String FLAG_ISHas_Click_EIPO_Book = "ishasclickeipobook";

	/**
	 * HK entries come from market "E" and US entries from market "N" in the login power lists.
	 * clear resets the HK type to 0 and level to 1, and the US type to -1 and level to 1.
	 */
	public static final String USER_US_MARKET = "user_us_market";
	public static final String USER_HK_POWERTYPE="user_hk_powerType";
	public static final String USER_HK_POWERLEVEL="user_hk_powerLevel";

	public static final String USER_US_POWERTYPE = "user_us_powerType";
	public static final String USER_US_POWERLEVEL = "user_us_powerLevel";

	public static final String FLAG_US_13F_FUND_BINDING_TIME = "flag_us_13f_fund_bingding_time";
	public static final String FLAG_US_13F_FUND_NOT_BINDING_TIME = "flag_us_13f_fund_not_bingding_time";

	//=============================================搜索=============================
	public static String Stock_SAVE_Last_Top_News_ID = "lastTopNewsTime";
	public static  String Stock_SAVE_Last_Notices_ID = "lastNoticeTime";//公告

	public static String Stock_SAVE_LastNoticesID= "lastNoticeID";

	public static String Stock_SAVE_Last_News_ID = "lastNewsTime";//新闻

	public static String Stock_SAVE_LastNewsID= "lastNewsID";

	public static String Stock_SAVE_Last_Finance_ID = "lastFinanceTime";
	public static String Stock_SAVE_Last_Report_ID = "lastReportTime";
	public static final String FLAG_NEWSTOCK_OPENNOTIFICATION_Time = "opennotification_time";
	public static final String FLAG_USER_GifDialog = "flag_user_gif_dialog";

	public static  String Notices_HasShowed_Save_ID = "Notices_Save_ID";

    //yidong
	/**
	 * 用户大盘指数运动设置
	 */
    public static final String FLAG_USER_YiDongSet = "FLAG_USER_YiDongSet";
	public static final String FLAG_HOME_INDEX_CARD_STATE = "home_index_card_state";
	public static final String FLAG_A_SH_Index_PT = "A_SH_Index_PT";
	public static final String FLAG_A_SZ_Index_PT = "A_SZ_Index_PT";
	
	public final static String FLAG_MARKET_COUNTRY = "flag_market_country";
    
    
    
    
    /**
     * FLAG_MARKET_PL and FLAG_MARKET_PT are ints filled from the login response's PL and PT; clear
     * sets them to 1 and 0.
     */
    public final static String FLAG_MARKET_PL = "user_market_pl";
    public final static String FLAG_MARKET_PT = "user_market_pt";
    public final static String FLAG_US_MARKET_PT = "us_market_pt";

    public static  String FLAG_IS_SHOW_LunZheng_RED_DOT = "FLAG_IS_SHOW_lunzheng'_RED_DOT";
    public static  String FLAG_IS_SHOW_FENXI_RED_DOT = "FLAG_IS_SHOW_FENXI_RED_DOT";
    public static  String FLAG_IS_SHOW_YiDong_RED_DOT = "FLAG_IS_SHOW_YiDong_RED_DOT";

	@Deprecated
	public final static String FLAG_USE_DARK_PACKAGE = "UseDarkPackage";
    public final static String FLAG_HAS_SET_SKIN = "has_set_skin";
    public final static String FLAG_IS_NIGHT_SKIN = "is_night_skin";
    public final static String FLAG_HAS_SET_UPS_AND_DOWNS_COLORS = "has_set_ups_and_downs_colors";

	//点击市场默认值
	public final static String FLAG_CLICKED_MARKET_OPTION_FRAGMENT = "flag_clicked_market_option_fragment1";
	/**
	 * Each market-tab flag defaults to false and is only ever set to true, by
	 * setIsClickedMarketFragment or its per-market setter. Nothing in this class resets these
	 * flags, not even clear.
	 */
	public final static String FLAG_CLICKED_MARKET_US_FRAGMENT = "flag_clicked_market_US_fragment1";
	public final static String FLAG_CLICKED_MARKET_A_FRAGMENT = "flag_clicked_market_A_fragment1";
	public final static String FLAG_CLICKED_MARKET_GGT_FRAGMENT = "flag_clicked_market_ggt_fragment1";
	public final static String FLAG_CLICKED_MARKET_ZHT_FRAGMENT = "flag_clicked_market_zht_fragment1";
	public final static String FLAG_CLICKED_MARKET_HK_FRAGMENT = "flag_clicked_market_HK_fragment1";
	public final static String FLAG_CLICKED_MARKET_OTHER_FRAGMENT = "flag_clicked_market_other_fragment1";

	/**
	 * Same one-way pattern as the tab flags above, read and written by the Brief, Analyse, Zhengu
	 * and Finance helpers.
	 */
	public final static String FLAG_CLICKED_MARKET_BRIEF = "flag_clicked_market_brief";
	public final static String FLAG_CLICKED_MARKET_ANALYSE = "flag_clicked_market_analyse";
	public final static String FLAG_CLICKED_MARKET_Zhengu = "flag_clicked_market_Zhengu";
	public final static String FLAG_CLICKED_MARKET_Finance = "flag_clicked_market_finance";


	public static String TEST_CONFIG_PRADUCT = "test_config_praduct";
	public static String TEST_CONFIG_UAT= "test_config_uat";
	public static String TEST_CONFIG_JIAOYIUAT= "test_config_jiaoyiuat";
	public static String TEST_CONFIG_NETLOG= "test_config_netlog";
	public static String TEST_CONFIG_Use_LOCAL= "test_config_user_local";
	public static String TEST_CONFIG_GRAY= "test_config_gray";

	public static String HOME_NOTICE_LAST_TIME = "HOME_NOTICE_LAST_TIME";


	/**
	 * Reads through the singleton built from BaseApplication.baseContext, so no Context argument
	 * is needed; "0" comes back until a value is stored, and again after clear.
	 */
	public static String getUsDelayQuotation() {
		return getInstance(BaseApplication.baseContext).getString(FLAG_USER_UsDelayQuotation, "0");
	}

	/**
	 * Returns the stored state to signed out. The trade-account entries are wiped only when
	 * isNeedClear is true, and the database watchlist is cleaned only when isLogout is true. Login
	 * state, credentials, profile, bound accounts and market levels are reset on every call.
	 */
	public void clear(boolean isLogout,boolean isNeedClear) {
		LogUtils.d("mytag isLogout:"+isLogout+"  isNeedClear:"+isNeedClear);
		setAliasNumber = 0;
		BaseConfig.isHasShowLogoutDialog = false;
        BaseConfig.isUserLogoutIng = false;
		// Most writes go into this one batch, which becomes visible only at the apply below; the
		// save* helpers called in between apply their own editors at once.
		SharedPreferences.Editor editor = sp.edit();

		// Login type -1 is the same value the anonymous login stores.
		editor.putInt(FLAG_LOGINSTATE, JYB_AccountBase.US_UNLOGIN);
		editor.putInt(FLAG_LOGINTYPE, -1);

		if(isNeedClear){
			editor.putString(FLAG_ALONE_SESSION, "");//交投session
			editor.putString(FLAG_BROKER_BINDING_PHONE, "");
			editor.putString(FLAG_ALONE_UID, "");
			editor.putString(FLAG_TRADE_QUOTAION_UID, "");
			editor.putString(FLAG_ALONE_ACCOUNT_USER, "");
			editor.putString(FLAG_BINDING_ACCOUNT_UID, "");
			editor.putBoolean(FLAG_ALONE_LOGINSTATE, false);
			editor.putBoolean(FLAG_BROKER_IS_UNION, false);
		}

		editor.putString(KEY_USER_NAME, "");
		editor.putString(KEY_UNIONID, "");
		editor.putString(KEY_PASS_WORD, "");
		editor.putInt(KEY_USER_RDS_LOGIN_TYPE, 3);

		// Routed through saveSession and saveUid so the empty value takes the same encryption path
		// as a real one. Each applies on its own editor, before this batch does.
		saveSession("");
		saveUid("");


		editor.putString(FLAG_UNN, "");
		editor.putString(FLAG_ICON, "");
		editor.putString(FLAG_JIANJIE, "");
		editor.putString(FLAG_PHONE, "");
		editor.putInt(FLAG_PHONE_VERIFIED, 0);
		editor.putString(FLAG_EMAIL, "");
		editor.putInt(FLAG_EMAIL_VERIFIED,0);
		// FLAG_UN goes through its own saver because it may be stored encrypted.
		saveFlagUn("");
		editor.putInt(FLAG_HAS_PASS, 0);

		editor.putString(FLAG_WB_BIND_UID, "");
		editor.putString(FLAG_WB_BIND_UNN, "");
		editor.putString(FLAG_WX_BIND_UID, "");
		editor.putString(FLAG_WX_BIND_UNN, "");
		editor.putString(FLAG_FB_BIND_UID, "");
		editor.putString(FLAG_FB_BIND_UNN, "");
		editor.putString(FLAG_QQ_BIND_UID, "");
		editor.putString(FLAG_QQ_BIND_UNN, "");
		editor.putString(FLAG_EMAIL, "");
		editor.putString(FLAG_TXZ_BIND_UID, "");
		editor.putString(FLAG_TXZ_BIND_UNN, "");
		// Applied on its own editor, like saveFlagUn above, since the bound trade uid may be
		// encrypted too.
		saveBindUid("");
		editor.putString(FLAG_TRADE_BIND_UNN, "");

		editor.putString(FLAG_HQ_BIND_UID, "");
		editor.putString(FLAG_HQ_BIND_UNN, "");

		editor.putString(SIMULATETRADE_UID, "");

		editor.putInt(BIND_BROCKER_LIST_CURRENT_COUNT,0);

		editor.putInt(FLAG_MARKET_PL,1);

		if (BaseApplication.isTradeBook()) {
			editor.putInt(FLAG_MARKET_PT, 0);
			editor.putInt(USER_HK_POWERTYPE,0);
		}else {
			editor.putInt(FLAG_MARKET_PT, 0);
			editor.putInt(USER_HK_POWERTYPE,0);
		}

		editor.putString(FLAG_USER_UsDelayQuotation,"0");


		editor.putInt(USER_HK_POWERLEVEL,1);

		// The US power type default -1 differs from the HK default 0; both levels return to 1.
		editor.putInt(USER_US_POWERTYPE,-1);

		editor.putInt(USER_US_POWERLEVEL,1);


		editor.putString(FLAG_MARKET_COUNTRY, "");

		// Key built as in isFullTickPt: the flag name with AccountUtils.getUserId appended. Only
		// the entry of the id reported at this point is reset, and other users' entries stay.
		editor.putBoolean(FLAG_USER_OPEN_FULL_TICK_MARKET + AccountUtils.getUserId(context),false);
		editor.putBoolean(FLAG_USER_OPEN_GREY_MARKET,false);
		editor.putBoolean(FLAG_USER_OPEN_US_MARKET,false);
		editor.putBoolean(FLAG_USER_OPEN_US_OTC_MARKET,false);

		// apply updates the in-memory map at once and writes the file in the background.
		editor.apply();

        // Only a real logout deletes the watchlist rows from the database; the in-memory lists
        // below are rebuilt on every clear.
        if (isLogout) {//下线的时候自选删除
            MyStockListDBService.getInstance().cleanMyStockWhenLogOut();
        }
		// the watchlist codes in memory go back from the signed-in user's to the signed-out user's own list
		PortfolioLogic logic = PortfolioLogic.getInstance(context);
		// Holding the PortfolioLogic lock makes the clear and refill one step for any code that
		// synchronizes on the same instance.
		synchronized (logic) {
			logic.myStock.clear();
			logic.myStockStickTop.clear();
			// Codes are added in the order getMyStockUnLogin returns them; pinned codes also go
			// into myStockStickTop.
			for (StockInList stock : WatchListBaseUtils.INSTANCE.getMyStockUnLogin()) {
				logic.myStock.add(stock.m_code);
				if (stock.isStickTop) logic.myStockStickTop.add(stock.m_code);
			}
		}

		// Runs its own batch after the main one, so the VIP entries are reset as well.
		clearSimpVipInfo();
	}

	/**
	 * Sets the VIP entries to their signed-out defaults: discount order 0, an empty expiry, logo
	 * and name, quota -1, and counts 2 and 100. The per-user member type key is left alone.
	 */
	public void clearSimpVipInfo(){
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(VIP_DISCOUNTORDER, 0);
		editor.putString(VIP_EXPIRETIME, "");
		editor.putString(VIP_MEMBERLOGO, "");
		editor.putString(VIP_MEMBERNAME, "");
		editor.putInt(VIP_QUOUS001, -1);
		editor.putInt(VIP_TRANUM001,2);
		editor.putInt(VIP_OPTNUM001,100);
		editor.apply();
	}
	
	/**
	 * With encryption on, the stored text is decrypted with the SecurityIVorKEY value as both key
	 * and IV. If decryption throws, the stored text is returned as read, because content is
	 * replaced only on success.
	 */
	public String getSession() {
        boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
        if(is){
            final String KEY = SecurityIVorKEY.toKey();
            String content =  getString(FLAG_SESSION, "");
            try {
                content = AESOperator.descrypt(content, KEY, KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return content;
        }else{
            return getString(FLAG_SESSION, "");
        }
        
	}


	/**
	 * With encryption on, the session is encrypted with the same value used as key and IV; if that
	 * throws, the session is stored as given. Either way it is applied at once on a new editor,
	 * apart from any batch the caller holds.
	 */
	public void saveSession(String session) {
		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			//需要加密
			SharedPreferences.Editor editor = sp.edit();
			
			final String KEY = SecurityIVorKEY.toKey();
			try {
				session = AESOperator.Encrypt(session, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			editor.putString(FLAG_SESSION, session);
			editor.apply();

		}else{
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(FLAG_SESSION, session);
			editor.apply();
		}

	}
	
	/**
	 * Trade-book builds return the stored text without decrypting, whatever the resource flag
	 * says. Other builds follow getSession, except that a failed decryption rereads the stored
	 * text.
	 */
	public String getUid() {

		if (BaseApplication.isTradeBook()) {
            return getString(FLAG_UID, "");
        }else{
            final boolean IS_ENCRYPT = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
            if(IS_ENCRYPT){
                final String KEY = SecurityIVorKEY.toKey();
                String content = getString(FLAG_UID, "");
                try {
                    content = AESOperator.descrypt(content, KEY, KEY);
                } catch (Exception e) {
                    e.printStackTrace();
                    content = getString(FLAG_UID, "");
                }
                return content;
            }else{
                return getString(FLAG_UID, "");
            }
        }
	}


	/**
	 * With encryption on, the encrypted uid replaces content; if Encrypt throws, content keeps the
	 * uid as given, or "" for null.
	 */
	public void saveUid(String uid) {

		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			//需要加密
			SharedPreferences.Editor editor = sp.edit();
			
			final String KEY = SecurityIVorKEY.toKey();
			String content = uid == null ? "" : uid;
			try {
				content = AESOperator.Encrypt(uid, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			editor.putString(FLAG_UID, content);

            // the plain uid is kept under a separate key
            if (!TextUtils.isEmpty(uid)) {
                // Reached only for a non-empty uid, so clear and the anonymous login, which pass
                // "", leave the earlier value in place.
                editor.putString("LOG_txz", uid);
            }

			editor.apply();
		}else{
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(FLAG_UID, uid);
            // Same non-empty rule as the encrypted branch.
            if (!TextUtils.isEmpty(uid)) {
                editor.putString("LOG_txz", uid);
            }
			editor.apply();
		}

	}

	/**
	 * Same decrypt-or-return-stored rule as getSession, applied to the account name under FLAG_UN.
	 */
	public String getFlagUn() {

		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			final String KEY = SecurityIVorKEY.toKey();
			String content = getString(FLAG_UN, "");
			try {
				content = AESOperator.descrypt(content, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return content;
		}else{
			return getString(FLAG_UN, "");
		}

	}

	/**
	 * Same as saveSession, for FLAG_UN: encrypted when the resource flag is on, stored as given if
	 * encryption throws, and applied on its own editor.
	 */
	public void saveFlagUn(String flagUn) {

		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			//需要加密
			SharedPreferences.Editor editor = sp.edit();
			
			final String KEY = SecurityIVorKEY.toKey();
			try {
				flagUn = AESOperator.Encrypt(flagUn, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			editor.putString(FLAG_UN, flagUn);

			editor.apply();
		}else{
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(FLAG_UN, flagUn);
			editor.apply();
		}

	}
	/**
	 * Reads the bound trade uid with the getSession rule: decrypted when the flag is on, or the
	 * stored text if decryption throws.
	 */
	public String getBindUid() {

		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			final String KEY = SecurityIVorKEY.toKey();
			String content = getString(FLAG_TRADE_BIND_UID, "");
			try {
				content = AESOperator.descrypt(content, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return content;
		}else{
			return getString(FLAG_TRADE_BIND_UID, "");
		}

	}

	/**
	 * Writes the bound trade uid with the saveSession rule; clear calls it with "", and the login
	 * and bind saves call it with the response value.
	 */
	public void saveBindUid(String uid) {
		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			//需要加密
			SharedPreferences.Editor editor = sp.edit();

			final String KEY = SecurityIVorKEY.toKey();
			try {
				uid = AESOperator.Encrypt(uid, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}

			editor.putString(FLAG_TRADE_BIND_UID, uid);
			editor.apply();
		}else{
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(FLAG_TRADE_BIND_UID, uid);
			editor.apply();
		}

	}

	/**
	 * Reads the icon URL with the same decrypt-or-return-stored rule as getSession.
	 */
	public String getUserIconUrl() {

		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			final String KEY = SecurityIVorKEY.toKey();
			String content = getString(FLAG_USER_ICON_URL, "");
			try {
				content = AESOperator.descrypt(content, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return content;
		}else{
			return getString(FLAG_USER_ICON_URL, "");
		}

	}

	/**
	 * Writes the icon URL with the same encrypt-or-store-as-given rule as saveSession, on its own
	 * editor.
	 */
	public void saveUserIconUrl(String iconUrl) {
		boolean is = context.getResources().getBoolean(R.bool.is_encrypt_uid_session);
		if(is){
			//需要加密
			SharedPreferences.Editor editor = sp.edit();

			final String KEY = SecurityIVorKEY.toKey();
			try {
				iconUrl = AESOperator.Encrypt(iconUrl, KEY, KEY);
			} catch (Exception e) {
				e.printStackTrace();
			}

			editor.putString(FLAG_USER_ICON_URL, iconUrl);
			editor.apply();
		}else{
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(FLAG_USER_ICON_URL, iconUrl);
			editor.apply();
		}

	}

	/**
	 * 第一次完成登录
	 * */
	public static void setFlagJYBFirstLoginFinished(Context context){
		// Sticky flag: nothing in this class sets it back to false, not even clear.
		JYB_User instance = getInstance(context);
		instance.setBoolean(FLAG_JYB_FIRST_LOGIN_FINISHED, true);
	}

	/**
	 * 第一次完成登录
	 * */
	public static boolean isFlagJYBFirstLoginFinished(Context context){
		JYB_User instance = getInstance(context);
		return instance.getBoolean(FLAG_JYB_FIRST_LOGIN_FINISHED, false);
	}

	/**
	 * The plain setters each apply on a fresh editor, so the value is visible to readers at once
	 * and reaches the disk in the background.
	 */
	public  void setInt(String key,int values) {
		sp.edit().putInt(key, values).apply();
	}

	public  int getInt(String key,int defValues) {
		return sp.getInt(key, defValues);
	}

	public  void setLong(String key, long value) {
		sp.edit().putLong(key, value).apply();
	}

	public  long getLong(String key, long defaultValue) {
		return sp.getLong(key, defaultValue);
	}

	public  void setString(String flag,String values) {
		sp.edit().putString(flag, values).apply();
	}

	/**
	 * commit writes on the calling thread and blocks until done; its success result is dropped
	 * here, unlike in setBooleanSync.
	 */
	public void setStringSync(String flag,String values) {
		sp.edit().putString(flag, values).commit();
	}


	public  void setBoolean(String key,boolean value) {
		sp.edit().putBoolean(key, value).apply();
	}
	/**
	 * 同步写入
	 * @param key
	 * @param value
	 * @return 是否写入成功
	 */

	public  boolean setBooleanSync(String key,boolean value) {
		return sp.edit().putBoolean(key, value).commit();
	}

	public  boolean getBoolean(String key,boolean defValues) {
		return sp.getBoolean(key, defValues);
	}

	/**
	 * Returns Defvalues only when the key is absent.
	 */
	public  String getString(String flag,String Defvalues) {
		return sp.getString(flag, Defvalues);
	}

	// unknown market types count as already clicked
	public static boolean isClickedMarketFragment(Context context, String marketType) {
		// A null marketType throws NullPointerException here, before any lookup.
		if (marketType.equals("ggts")) {
			return isClickedMarketGGTFragment(context);
		}
		if (marketType.equals("zht")) {
			return isClickedMarketZHTFragment(context);
		}
		if (marketType.equals("option_us")) {
			return isClickedMarketOptionFragment(context);
		}
		if (marketType.equals("mkt_us")) {
			return isClickedMarketUSFragment(context);
		}
		if (marketType.equals("mkt_hs")) {
			return isClickedMarketAFragment(context);
		}
		if (marketType.equals("mkt_hk")) {
			return isClickedMarketHKFragment(context);
		}
		if (marketType.equals("mkt_other")) {
			return isClickedMarketOtherFragment(context);
		}
		return true;
	}

	/**
	 * Uses the same seven codes as isClickedMarketFragment. Any other code writes nothing, and its
	 * read returns true anyway.
	 */
	public static void setIsClickedMarketFragment(Context context, String marketType) {
		if (marketType.equals("ggts")) {
			// "ggts" maps to the GGT key through the setter spelled GHT.
			setIsClickedMarketGHTFragment(context);
			return;
		}
		if (marketType.equals("zht")) {
			setIsClickedMarketZHTFragment(context);
			return;
		}
		if (marketType.equals("option_us")) {
			setIsClickedMarketOptionFragment(context);
			return;
		}
		if (marketType.equals("mkt_us")) {
			setIsClickedMarketUSFragment(context);
			return;
		}
		if (marketType.equals("mkt_hs")) {
			setIsClickedMarketAFragment(context);
			return;
		}
		if (marketType.equals("mkt_hk")) {
			setIsClickedMarketHKFragment(context);
			return;
		}
		if (marketType.equals("mkt_other")) {
			setIsClickedMarketOtherFragment(context);
		}
	}

	/**
	 * Each per-market pair reads with default false and writes true, so a tab counts as clicked
	 * from the first set call on.
	 */
	public static boolean isClickedMarketOptionFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_OPTION_FRAGMENT, false);
	}

	public static void setIsClickedMarketOptionFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_OPTION_FRAGMENT, true);
	}

	public static boolean isClickedMarketUSFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_US_FRAGMENT, false);
	}

	public static void setIsClickedMarketUSFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_US_FRAGMENT, true);
	}

	public static boolean isClickedMarketAFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_A_FRAGMENT, false);
	}

	public static void setIsClickedMarketAFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_A_FRAGMENT, true);
	}

	public static boolean isClickedMarketGGTFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_GGT_FRAGMENT, false);
	}

	public static void setIsClickedMarketGHTFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_GGT_FRAGMENT, true);
	}

	public static boolean isClickedMarketZHTFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_ZHT_FRAGMENT, false);
	}

	public static void setIsClickedMarketZHTFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_ZHT_FRAGMENT, true);
	}

	public static boolean isClickedMarketHKFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_HK_FRAGMENT, false);
	}

	public static void setIsClickedMarketHKFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_HK_FRAGMENT, true);
	}

	public static boolean isClickedMarketOtherFragment(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_OTHER_FRAGMENT, false);
	}

	public static void setIsClickedMarketOtherFragment(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_OTHER_FRAGMENT, true);
	}

	public static boolean isFlagJYBFirstIntoGuessChangeScattergram(Context context){
		JYB_User instance = getInstance(context);
		return instance.getBoolean(FLAG_JYB_FIRST_INTO_GUESS_CHANGE_SCATTERGRAM, false);
	}

	/**
	 * The counter key is the user id followed by "newstockshare", so for id "1001" it is
	 * "1001newstockshare". Each user has a separate count, starting at 0.
	 */
	public int getNewsStockCount(Context context) {
		return getInt(AccountUtils.getUserId(context) + "newstockshare", 0);
	}

	/**
	 * Reads, adds one and writes back under the same per-user key: a stored 2 becomes 3, and a
	 * missing entry becomes 1.
	 */
	public void saveNewStockCount(Context context) {
		String key = AccountUtils.getUserId(context);
		int result = getInt(key + "newstockshare",0);
		result++;
		setInt(key + "newstockshare",result);
	}

	/**
	 * The stored form of the password: its PBKDF2 hash, salted with the install's key, so the file
	 * does not give the password back. An empty password stays empty.
	 */
	private static String passwordHash(String password) {
		if (TextUtils.isEmpty(password)) {
			return "";
		}
		try {
			// 10000 iterations of HMAC-SHA1 give a 256-bit key. The salt is the ASCII bytes of the
			// SecurityIVorKEY value, so the same password always hashes to the same text under the
			// same key.
			PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), SecurityIVorKEY.toKey().getBytes(StandardCharsets.US_ASCII), 10000, 256);
			// NO_WRAP keeps the Base64 text on one line, with no trailing newline.
			return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
		} catch (Exception e) {
			// A failure stores the same empty value as an empty password.
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Stores a password or mobile-code login. Market levels come first, then login type,
	 * credentials, uid and session, profile and bound accounts, and last the per-market power
	 * list, whose entries can override the HK power type set earlier.
	 */
	public void saveLoginInfo(ResponseLogin info) {
		setAliasNumber = 0;
		SharedPreferences.Editor editor = sp.edit();
		try {
            ArrayList<ResponseLogin.PkgBean> pkg = info.pkg;
            boolean need_jQHK = false;
            // need_jQHK turns true only when JNumber.getInteger(m_PT) is below 1 and some package
            // id equals the Global or SMX Level1 code; null packages and ids are skipped. With PT
            // 0 and a Global package, PT 4 and HK type 4 are stored; with PT 1 or more,
            // Integer.valueOf(m_PT) is stored.
            if (pkg!= null){
                for (int i = 0 ;i < pkg.size(); i ++){
                    ResponseLogin.PkgBean pkgBean = pkg.get(i);
                    if (pkgBean == null)
                        continue;
                    String id = pkgBean.getId();
                    if (id == null)
                        continue;
                    if (JNumber.getInteger(info.m_PT) < 1
                            &&(TextUtils.equals(id,BaseConfig.APPS_Global_Code)
                            || TextUtils.equals(id,BaseConfig.APPS_SMX_Level1_Code))
                            ){
                        need_jQHK = true;
                        break;
                    }
                }
            }
            // Integer.valueOf throws on a null or non-numeric m_PL or m_PT. The catch below then
            // skips the rest of this block, so any market level not yet put keeps its earlier
            // stored value.
            if (need_jQHK == true){
                editor.putInt(FLAG_MARKET_PL, Integer.valueOf(info.m_PL));
                editor.putInt(USER_HK_POWERTYPE,4);
                editor.putInt(FLAG_MARKET_PT, 4);
			}else {
                editor.putInt(FLAG_MARKET_PL, Integer.valueOf(info.m_PL));
                editor.putInt(FLAG_MARKET_PT, Integer.valueOf(info.m_PT));
            }

		} catch (Exception e) {
			e.printStackTrace();
		}
         //是否是手机登录
        if (info.isMobileVerificationCodeLogin == true) {
            editor.putInt(KEY_USER_RDS_LOGIN_TYPE,3);
        }else if (user_Name.equals(info.m_mobileNumber)){
            editor.putInt(KEY_USER_RDS_LOGIN_TYPE,3);
        }else {
            editor.putInt(KEY_USER_RDS_LOGIN_TYPE,0);
        }
		// The key named for the user name stores m_userId, the same value saveUid receives below.
		editor.putString(KEY_USER_NAME, info.m_userId);
        // KEY_UNIONID is copied verbatim and KEY_PASS_WORD hashed from the static fields, so
        // callers must set wxAndQQUnionid and pass_Word_Base64 before this save.
        editor.putString(KEY_UNIONID, JYB_User.wxAndQQUnionid);
        editor.putString(KEY_PASS_WORD, passwordHash(pass_Word_Base64));
		editor.putInt(FLAG_LOGINSTATE, JYB_AccountBase.US_NON_ANONYMOUS);
		editor.putInt(FLAG_LOGINTYPE, 0);
		// saveUid and saveSession apply on their own editors at once, so uid and session become
		// visible before the rest of this batch.
		saveUid(info.m_userId);
		editor.putString(SIMULATETRADE_UID, info.simulatetrade_uid);
		saveSession(info.m_session);


		// The display name prefers the nickname and falls back to m_un when the nickname is null
		// or empty.
		if (!TextUtils.isEmpty(info.m_unn)) {
			editor.putString(FLAG_UNN, info.m_unn);
		} else {
			editor.putString(FLAG_UNN, info.m_un);
		}

		editor.putString(FLAG_ICON, info.m_head_url);
		editor.putString(FLAG_JIANJIE,info.PersonalProfile);
		editor.putString(FLAG_PHONE, info.m_mobileNumber);
		editor.putInt(FLAG_PHONE_VERIFIED,info.m_mobileVerified);
		editor.putString(FLAG_EMAIL, info.m_mail);
		editor.putInt(FLAG_EMAIL_VERIFIED, info.m_mailVerified);
		saveFlagUn(info.m_un);
		editor.putInt(FLAG_HAS_PASS, info.m_hasPass);
		editor.putString(FLAG_WB_BIND_UID, info.m_wb_uid);
		editor.putString(FLAG_WB_BIND_UNN, info.m_wb_nick);
		editor.putString(FLAG_FB_BIND_UID, info.m_fb_uid);
		editor.putString(FLAG_FB_BIND_UNN, info.m_fb_nick);
		editor.putString(FLAG_TXZ_BIND_UID, info.m_txz_uid);
		editor.putString(FLAG_TXZ_BIND_UNN, info.m_txz_nick);
		saveBindUid(info.m_trade_uid);
		editor.putString(FLAG_TRADE_BIND_UNN, info.m_trade_nick);
		editor.putString(FLAG_QQ_BIND_UID, info.m_qq_uid);
		editor.putString(FLAG_QQ_BIND_UNN, info.m_qq_nick);
		editor.putString(FLAG_HQ_BIND_UID, info.m_hq_uid);
		editor.putString(FLAG_HQ_BIND_UNN, info.m_hq_nick);

		editor.putString(FLAG_WX_BIND_UID, info.m_wx_uid);
		editor.putString(FLAG_WX_BIND_UNN, info.m_wx_nick);

        editor.putString(FLAG_MARKET_COUNTRY, info.country_id);
		// Market "E" entries set the HK power type and level, and "N" entries the US ones. With
		// several entries for one market the last wins, and an "E" entry replaces the forced HK
		// type 4 from above.
		ArrayList<ResponseLogin.MarketPowerListBean> il = info.marketPowerListBeen;
		if(il != null && il.size() > 0){
			for (int i = 0; i < il.size(); i++) {
				ResponseLogin.MarketPowerListBean listBean = il.get(i);
				if(!TextUtils.isEmpty(listBean.getMarket())){
					if(listBean.getMarket().equals("E")){
						editor.putInt(USER_HK_POWERTYPE,listBean.getPowerType());
						editor.putInt(USER_HK_POWERLEVEL,listBean.getPowerLevel());
                        int powerType = listBean.getPowerType();
					}
					if (listBean.getMarket().equals("N")) {
						editor.putInt(USER_US_POWERTYPE, listBean.getPowerType());
						editor.putInt(USER_US_POWERLEVEL, listBean.getPowerLevel());
                        int powerType = listBean.getPowerType();
					}

				}

			}
		}
		// One apply for every editor write above; the save* helpers have already applied theirs.
		editor.apply();

	}

	/**
	 * Stores a third-party login. thirdPartyLogin picks the login type and RDS type: qq gives 3
	 * and 1, wb 5 and 2, wx 4 and 4, and fb 6 and 5. Any other value stores login type 6 and
	 * leaves the RDS type as it was, and a null value throws at the first equals.
	 */
	public void saveLoginInfo(ResponseThirdLogin ainfo,String thirdPartyLogin) {
		setAliasNumber = 0;
		LogUtils.d(ainfo);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(FLAG_LOGINSTATE, JYB_AccountBase.US_NON_ANONYMOUS);
        try {
            // parseInt rejects null and non-numeric text, and then the remaining market level is
            // not written. Unlike the password login, there is no package check here.
            editor.putInt(FLAG_MARKET_PL, Integer.parseInt(ainfo.m_PL));
            editor.putInt(FLAG_MARKET_PT, Integer.parseInt(ainfo.m_PT));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        editor.putString(FLAG_MARKET_COUNTRY, ainfo.country_id);
		editor.putString(KEY_USER_NAME, ainfo.m_userId);
		// Credentials come from the same statics as in the password login.
		editor.putString(KEY_UNIONID, JYB_User.wxAndQQUnionid);
		editor.putString(KEY_PASS_WORD, passwordHash(pass_Word_Base64));

		if (thirdPartyLogin.equals("qq")) {
			editor.putInt(FLAG_LOGINTYPE, 3);
			editor.putInt(KEY_USER_RDS_LOGIN_TYPE,1);
		}else if (thirdPartyLogin.equals("wb")) {
			editor.putInt(FLAG_LOGINTYPE, 5);
			editor.putInt(KEY_USER_RDS_LOGIN_TYPE,2);
		}else if (thirdPartyLogin.equals("wx")) {
			editor.putInt(FLAG_LOGINTYPE, 4);
			editor.putInt(KEY_USER_RDS_LOGIN_TYPE,4);
		}else if (thirdPartyLogin.equals("fb")) {
			editor.putInt(FLAG_LOGINTYPE, 6);
			editor.putInt(KEY_USER_RDS_LOGIN_TYPE,5);
		}else {
			editor.putInt(FLAG_LOGINTYPE, 6);
		}
        saveUid(ainfo.m_userId);
        saveSession(ainfo.m_session);

        // 社会化用户需要把这里的 un 切换显示nick
        editor.putString(FLAG_UNN, ainfo.m_userNickName);
        editor.putString(FLAG_ICON, ainfo.m_icon);
		editor.putString(FLAG_PHONE, ainfo.m_mobileNumber);
		editor.putInt(FLAG_PHONE_VERIFIED,ainfo.m_mobileVerified);
		editor.putString(FLAG_EMAIL, ainfo.m_mail);
		editor.putInt(FLAG_EMAIL_VERIFIED, ainfo.m_mailVerified);
        // The account name saved here is m_userName, while the display name above is the nickname.
        saveFlagUn(ainfo.m_userName);
        editor.putInt(FLAG_HAS_PASS, ainfo.m_setedPassword);
        editor.putString(FLAG_WB_BIND_UID, ainfo.m_wb_uid);
        editor.putString(FLAG_WB_BIND_UNN, ainfo.m_wb_nick);
        editor.putString(FLAG_FB_BIND_UID, ainfo.m_fb_uid);
        editor.putString(FLAG_FB_BIND_UNN, ainfo.m_fb_nick);
        editor.putString(FLAG_TXZ_BIND_UID, ainfo.m_txz_uid);
        editor.putString(FLAG_TXZ_BIND_UNN, ainfo.m_txz_nick);
        saveBindUid(ainfo.m_trade_uid);
        editor.putString(FLAG_TRADE_BIND_UNN, ainfo.m_trade_nick);
        editor.putString(FLAG_QQ_BIND_UID, ainfo.m_qq_uid);
        editor.putString(FLAG_QQ_BIND_UNN, ainfo.m_qq_nick);
        editor.putString(FLAG_HQ_BIND_UID, ainfo.m_hq_uid);
        editor.putString(FLAG_HQ_BIND_UNN, ainfo.m_hq_nick);
        editor.putString(FLAG_WX_BIND_UID, ainfo.m_wx_uid);
        editor.putString(FLAG_WX_BIND_UNN, ainfo.m_wx_nick);
		editor.putString(SIMULATETRADE_UID, ainfo.simulatetrade_uid);
        // Only "E" entries are stored in this overload; "N" entries change nothing, so the US
        // power keys keep their earlier values.
        ArrayList<ResponseThirdLogin.MarketPowerListBean> il = ainfo.marketPowerListBeen;
        if(il != null && il.size() > 0){
            for (int i = 0; i < il.size(); i++) {
                ResponseThirdLogin.MarketPowerListBean mBean = il.get(i);
                if(!TextUtils.isEmpty(mBean.getMarket())){
                    if(mBean.getMarket().equals("E")){
                        editor.putInt(USER_HK_POWERTYPE,mBean.getPowerType());
                        editor.putInt(USER_HK_POWERLEVEL,mBean.getPowerLevel());
                        int powerType = mBean.getPowerType();
                    }
                    if (mBean.getMarket().equals("N")) {
                        int powerType = mBean.getPowerType();
                    }
                }
            }
        }
		editor.apply();
	}

	/**
	 * Stores an anonymous login: state US_ANONYMOUS, login type -1, an empty uid and the new
	 * session. Market levels and power lists are written only when data and PkgData are present;
	 * otherwise the earlier values stay.
	 */
	public void saveLoginInfo(ResponseAnonymousLogin info) {
		setAliasNumber = 0;
		SharedPreferences.Editor editor = sp.edit();

		editor.putInt(FLAG_LOGINSTATE, JYB_AccountBase.US_ANONYMOUS);

		editor.putInt(FLAG_LOGINTYPE,-1);

		saveUid("");
		saveSession(info.m_session);
		
		if(null!=info.data&&null!=info.data.PkgData){
		    editor.putString(FLAG_MARKET_COUNTRY, info.data.PkgData.country_id);
		    editor.putInt(FLAG_MARKET_PL, info.data.PkgData.pl);
		    editor.putInt(FLAG_MARKET_PT, info.data.PkgData.pt);
            if (info.data.PkgData.MarketPowerList != null && info.data.PkgData.MarketPowerList.size() > 0) {
                for (int i = 0; i < info.data.PkgData.MarketPowerList.size(); i++) {
                    ResponseAnonymousLogin.DataBean.PkgDataBean.MarketPowerListBean listBean = info.data.PkgData.MarketPowerList.get(i);
                    if (listBean.Market.equals("E")) {
                        editor.putInt(USER_HK_POWERTYPE,listBean.PowerType);
                        editor.putInt(USER_HK_POWERLEVEL,listBean.PowerLevel);
                    } else if (listBean.Market.equals("N")) {
                        editor.putInt(USER_US_POWERTYPE,listBean.PowerType);
                        editor.putInt(USER_US_POWERLEVEL,listBean.PowerLevel);
                    }
                }
            }
		}
		editor.apply();

		// After the batch is applied, the in-memory watchlist codes and beans are emptied and the
		// crypto VIP flag is turned off.
		PortfolioLogic.getInstance(context).myStock.clear();
		PortfolioLogic.getInstance(context).beans.clear();
        BaseConfig.isVipCanShowCrypto = false;
	}


	/**
	 * Ignores null. The member type goes under a key with the current user id appended, while the
	 * discount, expiry, logo, name and US quota keys are shared by all users. The two counts that
	 * clearSimpVipInfo resets are not written.
	 */
	public void saveSimpVipInfo(SimpleVipInfo simpleVipInfo){
		if(simpleVipInfo != null){
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(VIP_DISCOUNTORDER, simpleVipInfo.getDiscountOrder());
			editor.putString(VIP_EXPIRETIME, simpleVipInfo.getExpireTime());
			editor.putString(VIP_MEMBERLOGO, simpleVipInfo.getMemberLogo());
			editor.putString(VIP_MEMBERNAME, simpleVipInfo.getMemberName());
			editor.putString(VIP_MEMBERTYPE + AccountUtils.getUserId(context), simpleVipInfo.getMemberType());
			editor.putInt(VIP_QUOUS001, simpleVipInfo.getQuoUs001());
			editor.apply();
		}
	}

	/**
	 * After a broker binding, updates only market levels, country and power lists; login state,
	 * uid, session and credentials stay as they are. The package check matches saveLoginInfo, but
	 * only NumberFormatException is caught here.
	 */
	public void saveBrokerBindingLoginInfo(ResponseLogin info) {
		SharedPreferences.Editor editor = sp.edit();
		try {
            ArrayList<ResponseLogin.PkgBean> pkg = info.pkg;
            boolean need_jQHK = false;
            if (pkg!= null){
                for (int i = 0 ;i < pkg.size(); i ++){
                    ResponseLogin.PkgBean pkgBean = pkg.get(i);
                    if (pkgBean == null)
                        continue;
                    String id = pkgBean.getId();
                    if (id == null)
                        continue;
                    if (JNumber.getInteger(info.m_PT) < 1
                            &&(TextUtils.equals(id,BaseConfig.APPS_Global_Code)
                            || TextUtils.equals(id,BaseConfig.APPS_SMX_Level1_Code))
                            ){
                        need_jQHK = true;
                        break;
                    }
                }
            }
            if (need_jQHK == true){
                editor.putInt(FLAG_MARKET_PL, Integer.valueOf(info.m_PL));
                editor.putInt(USER_HK_POWERTYPE,4);
                editor.putInt(FLAG_MARKET_PT, 4);
            }else {
                editor.putInt(FLAG_MARKET_PL, Integer.valueOf(info.m_PL));
                editor.putInt(FLAG_MARKET_PT, Integer.valueOf(info.m_PT));
            }
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
        editor.putString(FLAG_MARKET_COUNTRY, info.country_id);
		ArrayList<ResponseLogin.MarketPowerListBean> il = info.marketPowerListBeen;
		if(il != null && il.size() > 0){
			for (int i = 0; i < il.size(); i++) {
				ResponseLogin.MarketPowerListBean listBean = il.get(i);
				if(!TextUtils.isEmpty(listBean.getMarket())){
					if(listBean.getMarket().equals("E")){
						editor.putInt(USER_HK_POWERTYPE,listBean.getPowerType());
						editor.putInt(USER_HK_POWERLEVEL,listBean.getPowerLevel());
						int powerType = listBean.getPowerType();
					}
					if (listBean.getMarket().equals("N")) {
						editor.putInt(USER_US_POWERTYPE, listBean.getPowerType());
						editor.putInt(USER_US_POWERLEVEL, listBean.getPowerLevel());
						int powerType = listBean.getPowerType();
					}
				}
			}
		}
        editor.apply();
	}

	/**
	 * Refreshes the bound-account ids and nicknames from a bind response. The WeChat entries are
	 * always blanked, whatever the response holds.
	 */
	public void saveBindInfo(ResponseThirdpartyBind info) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(FLAG_WB_BIND_UID, info.m_wb_uid);
		editor.putString(FLAG_WB_BIND_UNN, info.m_wb_nick);
		editor.putString(FLAG_FB_BIND_UID, info.m_fb_uid);
		editor.putString(FLAG_FB_BIND_UNN, info.m_fb_nick);
		editor.putString(FLAG_TXZ_BIND_UID, info.m_txz_uid);
		editor.putString(FLAG_TXZ_BIND_UNN, info.m_txz_nick);
		saveBindUid(info.m_trade_uid);
		editor.putString(FLAG_TRADE_BIND_UNN, info.m_trade_nick);
		editor.putString(FLAG_QQ_BIND_UID, info.m_qq_uid);
		editor.putString(FLAG_QQ_BIND_UNN, info.m_qq_nick);
		editor.putString(FLAG_HQ_BIND_UID, info.m_hq_uid);
		editor.putString(FLAG_HQ_BIND_UNN, info.m_hq_nick);
		editor.putString(FLAG_HQ_BIND_UNN, info.m_hq_nick);

		editor.putString(FLAG_WX_BIND_UID, "");
		editor.putString(FLAG_WX_BIND_UNN, "");
		editor.apply();
	}


	public static String isAipoVip = "isAipoVip";

	public static String isAipoBookUser = "isAipoBookUser";

	public static String isAipoBigV = "isAipoBigV";

	/**
	 * Reads the per-user key that clear resets, which is the flag name with AccountUtils.getUserId
	 * appended; the result is false when the key is unset.
	 */
	public static boolean isFullTickPt(Context context) {
		return getInstance(context).getBoolean(FLAG_USER_OPEN_FULL_TICK_MARKET + AccountUtils.getUserId(context), false);
	}

	/**
	 * These four set-and-read pairs work like the market-tab flags: false until the setter runs,
	 * then true from then on.
	 */
	public static void setIsClickedMarketAnalyse(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_ANALYSE, true);
	}

	public static void setIsClickedMarketBrief(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_BRIEF, true);
	}

	public static void setIsClickedMarketZhengu(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_Zhengu, true);
	}

	public static void setIsClickedMarketFinance(Context context) {
		getInstance(context).setBoolean(FLAG_CLICKED_MARKET_Finance, true);
	}

	public static boolean isClickedMarketAnalyse(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_ANALYSE, false);
	}

	public static boolean isClickedMarketBrief(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_BRIEF, false);
	}

	public static boolean isClickedMarketZhenGu(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_Zhengu, false);
	}

	public static boolean isClickedMarketFinance(Context context) {
		return getInstance(context).getBoolean(FLAG_CLICKED_MARKET_Finance, false);
	}

	/**
	 * A null view is ignored.
	 */
	public void dealLeftNewUserLogo(View view) {
		if (view != null) {
			if (BaseApplication.isTradeBook()) {
				boolean flagUserIsFirstUser = isFlagJYBFirstLoginFinished(context);
				int dbUserLoginState = getInt(FLAG_LOGINSTATE, JYB_AccountBase.US_UNLOGIN);
				if (!flagUserIsFirstUser && dbUserLoginState != JYB_AccountBase.US_NON_ANONYMOUS) {
					view.setVisibility(View.VISIBLE);
				} else {
					// This branch marks first login as finished, so later calls skip the visible
					// case.
					setFlagJYBFirstLoginFinished(context);
					view.setVisibility(View.GONE);
				}
				view.setVisibility(View.GONE);
			} else {
				view.setVisibility(View.GONE);
			}
		}
	}

}
