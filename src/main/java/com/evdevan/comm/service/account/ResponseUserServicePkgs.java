/*
 * Describes what a user may access: package entitlements, quote-enabled market modules, per-market
 * power levels, jump rules for news, live and futures screens, and account notices. The fields are
 * public and are filled by code outside this class; only a few have defaults. The class and its
 * three nested beans are all Serializable, so packages, market powers and the prompt are
 * serialized along with it.
 */
package com.evdevan.comm.service.account;

import com.evdevan.comm.service.response.Response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户所拥有权限套餐响应
 * 
 */

public class ResponseUserServicePkgs extends Response implements Serializable {
	/**
	 * Change this only on incompatible field changes, since stored serialized forms are matched
	 * against this value.
	 */
	private static final long serialVersionUID = 1L;

	// 模拟交易权限
	public int m_pt = 0;
	// 报价权限
	public int m_pl = 1;
	/**
	 *  研报 资讯1（有用户评论），2（无用户评论），3 融资融券
	 *  v2 ：是否配置资讯跳首页，0：跳资讯首页，1：跳研报首页
	 *  */
	public String ggt;
	/**
	  * v2：pt表示跳转规则,0：无限制跳所有智囊直播, 1：无权限无法跳转智囊直播,2：有权限下可以跳转智囊直播
	 */
	public String pt;
	/** v2: pl表示跳转规则,0：根据移动权限跳转股指期货 1:都跳转股票行情*/
	public String pl;

	/**用户所在国家*/
	public String country_id;

	/**
	 * According to the ChinaUser comment, ChinaUser reflects whether this value is CHN.
	 */
	public String IPAddress;

	/**国内用户：0-IPAddress不是CHN，1-是CHN*/
	public String ChinaUser;

	/**
	 * Left out of toString, as are IsVipUser, SupportGroupAccount, IsCancelAccount,
	 * CancelAccountCause and UsDelayQuotation.
	 */
	public PromptBean Prompt;//提示信息
    
	// 套餐信息
	public ArrayList<PkgBean> pkg = new ArrayList<PkgBean>();
	// 有报价权限行情模块
	public ArrayList<String> mk = new ArrayList<String>();

	public String authorityMsg; // 权限消息

    public String IsVipUser;

	//是否支持组合账户（"true": 支持;  "false": 不支持）
	public String SupportGroupAccount;

	/**
	 * Each entry pairs a market code with a power type and a level, e.g. market "1", type 2, level
	 * 2 for Level2 StockTrade power on Shanghai-Shenzhen-Hong Kong.
	 */
	public ArrayList<MarketPowerListBean> MarketPowerList = new ArrayList<MarketPowerListBean>();
	/**
	 * An int flag, unlike most flags here, which are strings; it defaults to 0.
	 */
	public int IsCancelAccount;

	public String CancelAccountCause;
	//美股延时报价  0：实时, 非0：延时
	public String UsDelayQuotation;

	@Override
	public String toString() {
		// Prints the inherited m_lang, m_result, m_msg, out_uid and isMobileUser after the local
		// fields; lists print through their elements' toString, which the nested beans do not
		// override.
		return "ResponseUserServicePkgs{" +
				"m_pt=" + m_pt +
				", m_pl=" + m_pl +
				", ggt='" + ggt + '\'' +
				", pt='" + pt + '\'' +
				", pl='" + pl + '\'' +
				", country_id='" + country_id + '\'' +
				", IPAddress='" + IPAddress + '\'' +
				", ChinaUser='" + ChinaUser + '\'' +
				", authorityMsg='" + authorityMsg + '\'' +
				", pkg=" + pkg +
				", mk=" + mk +
				", MarketPowerList=" + MarketPowerList +
				", m_lang=" + m_lang +
				", m_result=" + m_result +
				", m_msg='" + m_msg + '\'' +
				", out_uid='" + out_uid + '\'' +
				", isMobileUser=" + isMobileUser +
				'}';
	}

	/**套餐信息*/
	public static class PkgBean implements Serializable {

		/** 套餐ID */
		public String id;
		/** 套餐结束时间*/
		public String date;
		/** 套餐播放天数*/
		public int total;

        /**
         * PkgBean has no no-argument constructor, so every instance needs all three values.
         */
        public  PkgBean(String id, String date, int total) {
            this.id = id;
            this.date = date;
            this.total = total;
        }

		public String getDate() {
			return date;
		}

		public String getId() {
			return id;
		}

		public int getTotal() {
			return total;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTotal(int total) {
			this.total = total;
		}
	}

    /**
     * Market is a string code, while PowerType and PowerLevel are ints, matching the three
     * constructor arguments.
     */
    public static class MarketPowerListBean implements Serializable {
        /**
         1沪深港,2美股（交易单独使用）,3美股（报价单独使用）, 4为新加坡
         * */
        public String Market;
        /**
         * 权限:  1:终端权限,SPARX提示,美股报价交易
         2:StockTrade

         */
        public int PowerType;
        /**所属级别：1:Level1, 2:Level2*/
        public int PowerLevel;

        public MarketPowerListBean(String market, int powerType, int powerLevel) {
             Market = market;
             PowerType = powerType;
             PowerLevel = powerLevel;
        }

        public String getMarket() {
            return Market;
        }

        public int getPowerLevel() {
            return PowerLevel;
        }

        public int getPowerType() {
            return PowerType;
        }

        public void setMarket(String market) {
            Market = market;
        }

        public void setPowerLevel(int powerLevel) {
            PowerLevel = powerLevel;
        }

        public void setPowerType(int powerType) {
            PowerType = powerType;
        }
    }

    /**
     * Unlike the other beans it has no constructor, and its defaults mean no prompt and empty text
     * until set.
     */
    public static class PromptBean implements Serializable {
        /**是否进行提示，0：不提示，1：提示*/
        public int IsPrompt = 0;
        /**标题*/
        public String Title = "";
        /**内容*/
        public String Content = "";
        /**
         * The timestamp stays a string and is empty by default.
         */
        public String CreateTimestamp = "";
    }
}
