/*
 * Turns account-service JSON replies into response objects for login, third-party login and
 * binding, broker accounts, collections, watchlists and service packages. Most public parsers
 * build a fresh response, copy result and msg from the root, and read the data object only when
 * result is 1. parseMyStockResponse instead fills a response the caller passes in. Missing keys
 * fall back to org.json defaults (empty string, 0, NaN, false, or a null object that skips the
 * section) rather than failing. Watchlist parsing hands each group to parseStockBlock, which
 * builds one StockInBlock per list entry. No parse state is kept between calls; the only field is
 * the lazily created shared instance.
 */
package com.evdevan.comm.service.account.impl;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.service.account.ResponseCollectionSubjectList;
import com.evdevan.comm.service.account.ResponseMyStocks;
import com.evdevan.comm.service.account.ResponseUserServicePkgs;
import com.evdevan.comm.service.account.StockBlock;
import com.evdevan.comm.service.account.StockInBlock;
import com.evdevan.comm.service.reportService.response.ResponseStocksInfo;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.service.response.ResponseBrokerBindingAccountList;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.service.response.ResponseThirdLogin;
import com.evdevan.comm.service.response.ResponseThirdpartyBind;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-call state, so one shared instance can serve every parse.
 */
public class IJYB_Account_Perser {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static IJYB_Account_Perser mIJYB_Account_Perser;
	
	/**
	 * Creates the instance on the first call; later calls return that same object.
	 */
	public static IJYB_Account_Perser getInstance() {
		if (mIJYB_Account_Perser == null) {
			mIJYB_Account_Perser = new IJYB_Account_Perser();
		}
		return mIJYB_Account_Perser;
	}
	
	/**
	 * Builds one watchlist group from a groups entry: id and name come from the nested info
	 * object, holdings from its list array. If info is absent, id and name keep StockBlock's
	 * defaults.
	 */
	private StockBlock parseStockBlock(JSONObject joGroup) {
		StockBlock sb = new StockBlock();

		JSONObject joInfo = joGroup.optJSONObject("info");
		if (joInfo != null) {
			sb.m_id = joInfo.optInt("id");
			sb.m_name = joInfo.optString("name");
		}

		JSONArray arScribeItem = joGroup.optJSONArray("list");
		if (arScribeItem != null) {
			for (int nItem = 0; nItem < arScribeItem.length(); nItem++) {
				JSONObject joItem = arScribeItem.optJSONObject(nItem);
				// Non-object list entries are skipped, so m_items can be shorter than list; for
				// example [obj, 5, obj] gives two items, in their original order.
				if (joItem != null) {
					sb.m_items.add(perseStockInBlock(joItem));
				}
			}
		}

		return sb;
	}
	
	/**
	 * Maps one list entry to a StockInBlock; string fields become empty strings when their keys
	 * are absent.
	 */
	private StockInBlock perseStockInBlock(JSONObject joitem) {
		StockInBlock item = new StockInBlock();
		item.m_itemcode = joitem.optString("code");
		item.istop = joitem.optString("istop");
		item.position = joitem.optString("position");
		item.m_note = joitem.optString("note");
		item.expirationtime = joitem.optString("expirationtime");
		// 解析groupsid
		JSONArray groupsid = joitem.optJSONArray("groupsid");
		// Each id is read with optString, so a numeric id such as 7 is stored as the text "7"; a
		// missing groupsid array adds nothing.
		if (groupsid != null) {
			for (int j = 0; j < groupsid.length(); j++) {
				String id = groupsid.optString(j);
				item.groupsid.add(id);
			}
		}
		// Logs this item's collected group ids at debug level.
		LogUtils.d(item.groupsid);

		JSONObject joitemTrading = joitem.optJSONObject("trading");
		// Trading figures are set only when a trading object exists. Missing quantities read as 0,
		// and missing prices as NaN, because optDouble yields NaN and the float cast keeps it.
		if (joitemTrading != null) {
			item.m_Qty = joitemTrading.optLong("Qty");
			item.m_QtyT1 = joitemTrading.optLong("QtyT1");
			item.m_QtyT2 = joitemTrading.optLong("QtyT2");
			item.m_QtyOnHold = joitemTrading.optLong("QtyOnHold");
			item.m_avgPrice = (float) joitemTrading.optDouble("AvgPrice");
			item.m_prevclosePrice = (float) joitemTrading.optDouble("PrevClosePrice");
		}
		return item;
	}
	
	/**
	 * Parses a binding reply into a ResponseLogin that carries only the ggt, pt, pl, country_id
	 * and market power fields. Result and msg are copied first, so a non-1 result returns just
	 * those two.
	 */
	public ResponseLogin parseBinding(String strInJson) {
		ResponseLogin responseLoign = new ResponseLogin();
		try {
			JSONObject joroot = new JSONObject(strInJson);
			int nResult = joroot.optInt("result");
			String strMsg = joroot.optString("msg");

			responseLoign.m_result = nResult;
			responseLoign.m_msg = strMsg;

			if (nResult != 1) {
				return responseLoign;
			}

			JSONObject joData = joroot.optJSONObject("data");
			if (joData != null) {
				responseLoign.m_GGT = joData.optString("ggt");
				responseLoign.m_PT = joData.optString("pt");
				responseLoign.m_PL = joData.optString("pl");
				responseLoign.country_id = joData.optString("country_id");

				JSONArray jsonArrayMarketPowerList = joData.optJSONArray("MarketPowerList");
				if (jsonArrayMarketPowerList != null) {
					for (int i = 0; i < jsonArrayMarketPowerList.length(); i++) {
						// Each MarketPowerList entry must be a JSON object for this cast to
						// succeed. A missing Market reads as an empty string, and a missing
						// PowerType or PowerLevel reads as 0.
						JSONObject arr = (JSONObject) jsonArrayMarketPowerList.get(i);
						String Market = arr.optString("Market");
						int PowerType = arr.optInt("PowerType");
						int PowerLevel = arr.optInt("PowerLevel");

						ResponseLogin.MarketPowerListBean marketPowerListBean = new ResponseLogin.MarketPowerListBean(Market, PowerType, PowerLevel);
						responseLoign.marketPowerListBeen.add(marketPowerListBean);
					}
				}
			}
			return responseLoign;
		} catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON replaces the partly filled response with a fresh one holding result
			// -999 and a fixed message, so callers get no partial data.
			responseLoign = new ResponseLogin();
			responseLoign.m_result = -999;
			responseLoign.m_msg = "绑定的json数据解析错误";
			return responseLoign;
		}

	}
	
	/**
	 * Parses the broker account list. Unlike the login parsers, it reads data whatever the result
	 * value, so a non-1 reply that still carries data gets filled in.
	 */
	public ResponseBrokerBindingAccountList parseBrokerBindingList(String strInJson) {
		ResponseBrokerBindingAccountList responseBrokerBindingAccountList = new ResponseBrokerBindingAccountList();
		try {
			JSONObject joroot = new JSONObject(strInJson);
			int nResult = joroot.optInt("result");
			String strMsg = joroot.optString("msg");

			responseBrokerBindingAccountList.m_result = nResult;
			responseBrokerBindingAccountList.m_msg = strMsg;

			JSONObject data = joroot.optJSONObject("data");
			if (data != null) {
				responseBrokerBindingAccountList.quotatioId = data.optString("quotatioId");
				responseBrokerBindingAccountList.mobile = data.optString("mobile");
				JSONArray jsonArray = data.optJSONArray("list");
				// An absent or empty list array adds nothing; each entry must be an object for the
				// cast and yields one ListBean of tradeId, org and date.
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject object = (JSONObject) jsonArray.get(i);

						ResponseBrokerBindingAccountList.ListBean listBean = new ResponseBrokerBindingAccountList.ListBean();
						listBean.setTradeId(object.optString("tradeId"));
						listBean.setOrg(object.optString("org"));
						listBean.setDate(object.optString("date"));

						responseBrokerBindingAccountList.list.add(listBean);
					}
				}
			}
			return responseBrokerBindingAccountList;
		} catch (JSONException e) {
			// The response is returned as filled so far, not reset. If the root itself cannot be
			// parsed, result and msg keep the response's defaults.
			e.printStackTrace();
			return responseBrokerBindingAccountList;
		}
	}
	
	/**
	 * Parses a collection's name and label names. A JSONException from the root parse is not
	 * caught here and reaches the caller.
	 */
	public ResponseCollectionSubjectList parseCollectionSubjectList(String strInJson) throws JSONException {
		ResponseCollectionSubjectList responseLoign = new ResponseCollectionSubjectList();

		JSONObject joroot = new JSONObject(strInJson);
		int nResult = joroot.optInt("result");
		String strMsg = joroot.optString("msg");

		// A non-1 result returns with only result and msg; for result 1, the same two fields are
		// set just below before data is read.
		if (nResult != 1) {
			responseLoign.m_result = nResult;
			responseLoign.m_msg = strMsg;
			return responseLoign;
		}

		responseLoign.m_result = nResult;
		responseLoign.m_msg = strMsg;

		JSONObject joData = joroot.optJSONObject("data");
		if (joData != null) {
			responseLoign.m_name = joData.optString("name");

			JSONArray jsArray = joData.optJSONArray("labels");

			// The null check sits in the loop condition, so a missing labels array runs zero
			// iterations. Non-object labels are skipped, and each kept label adds its name, or an
			// empty string if the name is absent.
			for (int i = 0; jsArray != null && i < jsArray.length(); i++) {
				JSONObject ob = jsArray.optJSONObject(i);
				if (ob == null) {
					continue;
				}
				String name = ob.optString("name");

				responseLoign.m_labels.add(name);
			}
		}

		return responseLoign;
	}
	
	/**
	 * Parses a password login reply: session and uid, then the profile, PkgData and passport
	 * sections. Each section is read only if present, so a data object holding only a session
	 * still parses.
	 */
	public ResponseLogin parseLogin(String strInJson) {
		ResponseLogin responseLoign = new ResponseLogin();
		try {
			JSONObject joroot = new JSONObject(strInJson);
			int nResult = joroot.optInt("result");
			String strMsg = joroot.optString("msg");

			responseLoign.m_result = nResult;
			responseLoign.m_msg = strMsg;
			// Any result other than 1 returns only result and msg, leaving session and all profile
			// fields at their defaults.
			if (nResult != 1) {
				return responseLoign;
			}

			JSONObject joData = joroot.optJSONObject("data");
			if (joData != null) {
				responseLoign.m_session = joData.optString("session");
				responseLoign.m_userId = joData.optString("uid");// uid

				JSONObject jsprofile = joData.optJSONObject("profile");
				if (jsprofile != null) {
					responseLoign.m_unn = jsprofile.optString("unn");// 用户账号分配名称

					responseLoign.m_head_url = jsprofile.optString("head_url");// 头像

					responseLoign.PersonalProfile = jsprofile.optString("PersonalProfile");//个人简介

					responseLoign.lang = jsprofile.optString("lang");
				}

				// PkgData supplies the same package flags and market powers as parseBinding, plus
				// the pkg list of id, date and total.
				JSONObject jsPkg = joData.optJSONObject("PkgData");
				if (jsPkg != null) {
					responseLoign.m_GGT = jsPkg.optString("ggt");
					responseLoign.m_PT = jsPkg.optString("pt");
					responseLoign.m_PL = jsPkg.optString("pl");
					responseLoign.country_id = jsPkg.optString("country_id");

					JSONArray jsonArrayMarketPowerList = jsPkg.optJSONArray("MarketPowerList");
					if (jsonArrayMarketPowerList != null) {
						for (int i = 0; i < jsonArrayMarketPowerList.length(); i++) {
							JSONObject arr = (JSONObject) jsonArrayMarketPowerList.get(i);
							String Market = arr.optString("Market");
							int PowerType = arr.optInt("PowerType");
							int PowerLevel = arr.optInt("PowerLevel");

							ResponseLogin.MarketPowerListBean marketPowerListBean = new ResponseLogin.MarketPowerListBean(Market, PowerType, PowerLevel);
							responseLoign.marketPowerListBeen.add(marketPowerListBean);
						}
					}

					JSONArray jsArray = jsPkg.optJSONArray("pkg");

					if (jsArray != null) {
						for (int i = 0; i < jsArray.length(); i++) {
							// pkg entries must be objects for the cast; a missing total reads as 0
							// and a missing id or date as an empty string.
							JSONObject ob = (JSONObject) jsArray.get(i);
							String id = ob.optString("id");
							String date = ob.optString("date");
							int total = ob.optInt("total");

							ResponseLogin.PkgBean pkgBean = new ResponseLogin.PkgBean(id, date, total);
							responseLoign.pkg.add(pkgBean);
						}
					}

				}
				JSONObject jspassport = joData.optJSONObject("passport");
				if (jspassport != null) {

					responseLoign.m_mobileNumber = jspassport.optString("ph");

					responseLoign.m_mobileVerified = jspassport.optInt("ph_verified");

					responseLoign.m_mail = jspassport.optString("mail");

					responseLoign.m_mailVerified = jspassport.optInt("mail_verified");

					responseLoign.m_un = jspassport.optString("un");// 用户账号

					responseLoign.m_hasPass = jspassport.optInt("has_pass");// 是否设置交易密码 0--否/1--是

					// _3rd_bind holds one object per linked account. Each one present fills its
					// uid and nickname from uid and unn, and absent ones leave those fields
					// untouched; simulatetrade contributes only a uid.
					JSONObject js3rdbind = jspassport.optJSONObject("_3rd_bind");
					if (js3rdbind != null) {
						JSONObject jwb = js3rdbind.optJSONObject("wb");
						if (jwb != null) {
							responseLoign.m_wb_uid = jwb.optString("uid");
							responseLoign.m_wb_nick = jwb.optString("unn");
						}

						JSONObject jfb = js3rdbind.optJSONObject("fb");
						if (jfb != null) {
							responseLoign.m_fb_uid = jfb.optString("uid");
							responseLoign.m_fb_nick = jfb.optString("unn");
						}

						JSONObject jtxz = js3rdbind.optJSONObject("txz");
						if (jtxz != null) {
							responseLoign.m_txz_uid = jtxz.optString("uid");
							responseLoign.m_txz_nick = jtxz.optString("unn");
						}

						JSONObject jtrade = js3rdbind.optJSONObject("trade");
						if (jtrade != null) {
							responseLoign.m_trade_uid = jtrade.optString("uid");
							responseLoign.m_trade_nick = jtrade.optString("unn");
						}

						JSONObject jqq = js3rdbind.optJSONObject("qq");
						if (jqq != null) {
							responseLoign.m_qq_uid = jqq.optString("uid");
							responseLoign.m_qq_nick = jqq.optString("unn");
						}

						JSONObject jhq = js3rdbind.optJSONObject("hq");
						if (jhq != null) {
							responseLoign.m_hq_uid = jhq.optString("uid");
							responseLoign.m_hq_nick = jhq.optString("unn");
						}

						JSONObject jwx = js3rdbind.optJSONObject("wx");
						if (jwx != null) {
							responseLoign.m_wx_uid = jwx.optString("uid");
							responseLoign.m_wx_nick = jwx.optString("unn");
						}

						JSONObject jsimulatetrade = js3rdbind.optJSONObject("simulatetrade");
						if (jsimulatetrade != null) {
							responseLoign.simulatetrade_uid = jsimulatetrade.optString("uid");
						}
					}
				}
			}

			return responseLoign;
		} catch (JSONException e) {
			e.printStackTrace();
			// As in parseBinding, a parse error yields a fresh response with result -999 and a
			// message specific to this login path.
			responseLoign = new ResponseLogin();
			responseLoign.m_result = -999;
			responseLoign.m_msg = "普通登陆json数据解析错误";
			return responseLoign;
		}
	}
	
	/**
	 * Parses a third-party login reply. The layout matches parseLogin, except that PkgData's pkg
	 * list is not read and the profile and passport values go to differently named fields.
	 */
	public ResponseThirdLogin parseLogin3rd(String strInJson) {
		ResponseThirdLogin responseLoign = new ResponseThirdLogin();
		try {
			JSONObject joroot = new JSONObject(strInJson);
			int nResult = joroot.optInt("result");
			String strMsg = joroot.optString("msg");

			responseLoign.m_result = nResult;
			responseLoign.m_msg = strMsg;
			// IsRegister is read before the result check, so it is set even when result is not 1;
			// a missing key gives false.
			responseLoign.IsRegister = joroot.optBoolean("IsRegister");
			if (nResult != 1) {
				return responseLoign;
			}

			JSONObject joData = joroot.optJSONObject("data");
			if (joData != null) {
				responseLoign.m_session = joData.optString("session");
				responseLoign.m_userId = joData.optString("uid");// uid

				JSONObject jsprofile = joData.optJSONObject("profile");
				if (jsprofile != null) {
					responseLoign.m_userNickName = jsprofile.optString("unn");
					responseLoign.m_icon = jsprofile.optString("head_url");
					responseLoign.PersonalProfile = jsprofile.optString("PersonalProfile");//个人简介
					responseLoign.lang = jsprofile.optString("lang");
				}

				JSONObject jsPkg = joData.optJSONObject("PkgData");
				if (jsPkg != null) {
					responseLoign.m_GGT = jsPkg.optString("ggt");
					responseLoign.m_PT = jsPkg.optString("pt");
					responseLoign.m_PL = jsPkg.optString("pl");
					responseLoign.country_id = jsPkg.optString("country_id");

					JSONArray jsonArrayMarketPowerList = jsPkg.optJSONArray("MarketPowerList");
					if (jsonArrayMarketPowerList != null) {
						for (int i = 0; i < jsonArrayMarketPowerList.length(); i++) {
							JSONObject arr = (JSONObject) jsonArrayMarketPowerList.get(i);
							String Market = arr.optString("Market");
							int PowerType = arr.optInt("PowerType");
							int PowerLevel = arr.optInt("PowerLevel");

							ResponseThirdLogin.MarketPowerListBean marketPowerListBean = new ResponseThirdLogin.MarketPowerListBean(Market, PowerType, PowerLevel);
							responseLoign.marketPowerListBeen.add(marketPowerListBean);
						}
					}
				}
				JSONObject jspassport = joData.optJSONObject("passport");
				if (jspassport != null) {

					responseLoign.m_mobileNumber = jspassport.optString("ph");

					responseLoign.m_mobileVerified = jspassport.optInt("ph_verified");

					responseLoign.m_mail = jspassport.optString("mail");

					responseLoign.m_mailVerified = jspassport.optInt("mail_verified");

					responseLoign.m_userName = jspassport.optString("un");// 用户账号

					responseLoign.m_setedPassword = jspassport.optInt("has_pass");// 是否设置交易密码
					// 0--否/1--是

					JSONObject js3rdbind = jspassport.optJSONObject("_3rd_bind");
					if (js3rdbind != null) {
						JSONObject jwb = js3rdbind.optJSONObject("wb");// 微博登陆
						if (jwb != null) {
							responseLoign.m_wb_uid = jwb.optString("uid");
							responseLoign.m_wb_nick = jwb.optString("unn");
						}

						JSONObject jfb = js3rdbind.optJSONObject("fb");// facebook登陆
						if (jfb != null) {
							responseLoign.m_fb_uid = jfb.optString("uid");
							responseLoign.m_fb_nick = jfb.optString("unn");
						}

						JSONObject jtxz = js3rdbind.optJSONObject("txz");// 腾讯微博
						if (jtxz != null) {
							responseLoign.m_txz_uid = jtxz.optString("uid");
							responseLoign.m_txz_nick = jtxz.optString("unn");
						}

						JSONObject jqq = js3rdbind.optJSONObject("qq");
						if (jqq != null) {
							responseLoign.m_qq_uid = jqq.optString("uid");
							responseLoign.m_qq_nick = jqq.optString("unn");
						}

						JSONObject jhq = js3rdbind.optJSONObject("hq");
						if (jhq != null) {
							responseLoign.m_hq_uid = jhq.optString("uid");
							responseLoign.m_hq_nick = jhq.optString("unn");
						}

						JSONObject jtrade = js3rdbind.optJSONObject("trade");
						if (jtrade != null) {
							responseLoign.m_trade_uid = jtrade.optString("uid");
							responseLoign.m_trade_nick = jtrade.optString("unn");
						}

						JSONObject jwx = js3rdbind.optJSONObject("wx");// 微信登陆
						if (jwx != null) {
							responseLoign.m_wx_uid = jwx.optString("uid");
							responseLoign.m_wx_nick = jwx.optString("unn");
						}

						JSONObject jsimulatetrade = js3rdbind.optJSONObject("simulatetrade");
						if (jsimulatetrade != null) {
							responseLoign.simulatetrade_uid = jsimulatetrade.optString("uid");
						}
					}
				}
			}

			return responseLoign;
		} catch (JSONException e) {
			e.printStackTrace();
			responseLoign = new ResponseThirdLogin();
			responseLoign.m_result = -999;
			responseLoign.m_msg = "第三方登陆json数据解析错误";
			return responseLoign;
		}
	}
	
	/**
	 * Parses the watchlist reply when result is 1: uid and chk_code, account totals, then one
	 * StockBlock per group through parseStockBlock.
	 */
	public ResponseMyStocks parseMyStock(String strInJson) {
		ResponseMyStocks responseMyStocks = new ResponseMyStocks();
		try {
			JSONObject joroot;
			joroot = new JSONObject(strInJson);
			int nResult = joroot.optInt("result");
			String strMsg = joroot.optString("msg");

			responseMyStocks.m_result = nResult;
			responseMyStocks.m_msg = strMsg;

			if (nResult == 1) {
				JSONObject joData = joroot.optJSONObject("data");
				if (joData != null) {
					responseMyStocks.m_userId = joData.optString("uid");
					responseMyStocks.m_chkCode = joData.optString("chk_code");

					JSONObject joUserTrade = joData.optJSONObject("trading");
					if (joUserTrade != null) {
						// Totals are kept as text here, so a numeric total_amount of 12.5 is
						// stored as "12.5"; note that m_rate_profit is filled from total_revenue.
						responseMyStocks.m_total_amount = joUserTrade.optString("total_amount");
						responseMyStocks.m_rate_profit = joUserTrade.optString("total_revenue");
						responseMyStocks.m_count = joUserTrade.optString("count");
					}

					JSONArray arGroups = joData.optJSONArray("groups");
					if (arGroups != null) {
						for (int nGroups = 0; nGroups < arGroups.length(); nGroups++) {
							JSONObject joGroup = arGroups.optJSONObject(nGroups);
							// Group entries that are not objects are skipped; the groups kept stay
							// in reply order in m_blocks.
							if (joGroup != null) {
								StockBlock sb = parseStockBlock(joGroup);
								responseMyStocks.m_blocks.add(sb);
							}
						}
					}
				}
			}

			return responseMyStocks;
		} catch (JSONException e) {
			e.printStackTrace();
			// A parse error discards the partial result and returns result -999 with a fixed
			// message.
			responseMyStocks = new ResponseMyStocks();
			responseMyStocks.m_result = -999;
			responseMyStocks.m_msg = "获取自选股json数据解析错误";
			return responseMyStocks;
		}
	}
	
	/**
	 * Fills a caller-supplied ResponseStocksInfo from an already parsed root. It does not check
	 * result, and it appends to m_items without clearing them, so calling it twice on one object
	 * lists every stock twice.
	 */
	public void parseMyStockResponse(ResponseStocksInfo stocksinfo, JSONObject joroot) {
		JSONObject jsroot = joroot.optJSONObject("data");
		if (jsroot != null) {
			JSONObject js_trading = jsroot.optJSONObject("trading");
			if (js_trading != null) {
				// Unlike parseMyStock, these totals are numeric: a missing total_amount becomes
				// NaN and a missing count becomes 0.
				stocksinfo.m_total_amount = (float) js_trading.optDouble("total_amount");
				stocksinfo.m_total_revenue = (float) js_trading.optDouble("total_revenue");
				stocksinfo.m_count = js_trading.optInt("count");
			}
			JSONArray jsAr_list = jsroot.optJSONArray("list");
			if (jsAr_list != null) {
				for (int i = 0; i < jsAr_list.length(); i++) {
					JSONObject temp = jsAr_list.optJSONObject(i);
					if (temp != null) {
						StockInList itemstock = new StockInList();
						itemstock.m_code = temp.optString("code");
						itemstock.m_name = temp.optString("name");
						itemstock.m_type = temp.optString("type");
						// Numeric quote fields go through optDouble and a float cast, so absent
						// keys become NaN; for example, xj 10.25 is stored as 10.25f. Fields such
						// as sz, ze, lt and zl stay text.
						itemstock.m_price = (float) temp.optDouble("xj");
						itemstock.m_chg = (float) temp.optDouble("zd");
						itemstock.m_chgRatio = (float) temp.optDouble("zdf");
						itemstock.m_sz = temp.optString("sz");
						itemstock.m_cje = temp.optString("ze");
						itemstock.m_lt = temp.optString("lt");
						itemstock.m_zs = (float) temp.optDouble("zs");
						itemstock.m_jk = (float) temp.optDouble("jk");
						itemstock.m_msje = (float) temp.optDouble("msje");
						itemstock.m_zg = (float) temp.optDouble("hi");
						itemstock.m_zd = (float) temp.optDouble("lo");
						itemstock.m_syl = (float) temp.optDouble("sy");
						itemstock.m_zf = (float) temp.optDouble("zf");
						itemstock.m_zxl = (float) temp.optDouble("zx");
						itemstock.m_hsl = (float) temp.optDouble("hs");
						itemstock.m_cjl = temp.optString("zl");

						String msgs = temp.optString("lot");
						itemstock.m_msgs = msgs;

						itemstock.m_bbi = temp.optInt("bbi");
						itemstock.m_org = temp.optString("org");
						itemstock.m_sgt = temp.optInt("sgt");
						itemstock.m_hgt = temp.optInt("hgt");
						// status defaults to -1 when absent, so a missing status differs from an
						// explicit 0; the other int fields default to 0.
						itemstock.setStatus(temp.optInt("status", -1));
						itemstock.halt = temp.optInt("halt");

						JSONObject joitemTrading = temp.optJSONObject("trading");
						if (joitemTrading != null) {
							// Holdings are stored as floats here, while StockInBlock keeps the
							// same quantities as longs; absent keys give NaN.
							itemstock.m_qty = (float) joitemTrading.optDouble("Qty");
							itemstock.m_qty_t1 = (float) joitemTrading.optDouble("QtyT1");
							itemstock.m_qty_t2 = (float) joitemTrading.optDouble("QtyT2");
							itemstock.m_qty_on_hold = (float) joitemTrading.optDouble("QtyOnHold");
							itemstock.m_avg_price = (float) joitemTrading.optDouble("AvgPrice");
							itemstock.m_prev_close_price = (float) joitemTrading.optDouble("PrevClosePrice");
						}

						stocksinfo.m_items.add(itemstock);
					}

				}
			}

			// 市场状态
			JSONObject js_mkt_sta = jsroot.optJSONObject("mkt_sta");
			// Each market state key from A to X is copied as text; absent keys give empty strings,
			// and a missing mkt_sta leaves m_marketStates untouched.
			if (js_mkt_sta != null) {
				stocksinfo.m_marketStates.A = js_mkt_sta.optString("A");
				stocksinfo.m_marketStates.B  = js_mkt_sta.optString("B");
				stocksinfo.m_marketStates.C  = js_mkt_sta.optString("C");
				stocksinfo.m_marketStates.E  = js_mkt_sta.optString("E");
				stocksinfo.m_marketStates.N  = js_mkt_sta.optString("N");
				stocksinfo.m_marketStates.EQ = js_mkt_sta.optString("EQ");
				stocksinfo.m_marketStates.F  = js_mkt_sta.optString("F");
				stocksinfo.m_marketStates.X  = js_mkt_sta.optString("X");
			}
		}
	}
	
	/**
	 * Parses the user's service packages and account flags. Root parse errors propagate as
	 * JSONException, and data is read only when result is 1.
	 */
	public ResponseUserServicePkgs parseUserServicePkgs(String strInJson) throws JSONException {
		ResponseUserServicePkgs responseLoign = new ResponseUserServicePkgs();

		JSONObject joroot = new JSONObject(strInJson);
		int nResult = joroot.optInt("result");
		String strMsg = joroot.optString("msg");

		responseLoign.m_result = nResult;
		responseLoign.m_msg = strMsg;
		JSONObject joData = joroot.optJSONObject("data");

		if (nResult == 1) {
			joData = joroot.optJSONObject("data");

			if (joData != null) {
				// pl and pt are each read twice, as ints into m_pl and m_pt and as text into pl
				// and pt. A value "3" gives 3 and "3", while a non-numeric string gives 0 for the
				// int.
				responseLoign.m_pl = joData.optInt("pl");
				responseLoign.m_pt = joData.optInt("pt");
				responseLoign.ggt = joData.optString("ggt");
				responseLoign.pl = joData.optString("pl");
				responseLoign.pt = joData.optString("pt");
				responseLoign.country_id = joData.optString("country_id");

				responseLoign.IPAddress = joData.optString("IPAddress");
				responseLoign.ChinaUser = joData.optString("ChinaUser");
				responseLoign.UsDelayQuotation = joData.optString("UsDelayQuotation");
				responseLoign.IsVipUser = joData.optString("IsVipUser");
				// IsCancelAccount is explicitly given 0 when the key is absent.
				responseLoign.IsCancelAccount = joData.optInt("IsCancelAccount", 0);
				responseLoign.SupportGroupAccount = joData.optString("SupportGroupAccount");
				responseLoign.CancelAccountCause = joData.optString("CancelAccountCause");

				responseLoign.authorityMsg = joData.optString("authorityMsg");

				JSONObject jsPrompt = joData.optJSONObject("Prompt");
				// A PromptBean is created only when a Prompt object exists; otherwise Prompt keeps
				// its default.
				if (jsPrompt != null) {
					ResponseUserServicePkgs.PromptBean promptBean = new ResponseUserServicePkgs.PromptBean();
					promptBean.IsPrompt = jsPrompt.optInt("IsPrompt");
					promptBean.Title = jsPrompt.optString("Title");
					promptBean.Content = jsPrompt.optString("Content");
					promptBean.CreateTimestamp = jsPrompt.optString("CreateTimestamp");

					responseLoign.Prompt = promptBean;
				}

				JSONArray jsArray = joData.optJSONArray("pkg");

				if (jsArray != null) {

					for (int i = 0; i < jsArray.length(); i++) {

						JSONObject ob = (JSONObject) jsArray.get(i);
						String id = ob.optString("id");
						String date = ob.optString("date");
						int total = ob.optInt("total");

						ResponseUserServicePkgs.PkgBean pkgBean = new ResponseUserServicePkgs.PkgBean(id, date, total);
						responseLoign.pkg.add(pkgBean);

					}
				}
				JSONArray mkArray = joData.optJSONArray("mk");
				if (mkArray != null) {
					for (int i = 0; i < mkArray.length(); i++) {
						// Each mk entry is cast to String, so entries must be JSON strings for the
						// cast to succeed.
						String idoutStock = (String) mkArray.get(i);
						responseLoign.mk.add(idoutStock);

					}
				}

				JSONArray jsonArrayMarketPowerList = joData.optJSONArray("MarketPowerList");
				if (jsonArrayMarketPowerList != null) {
					for (int i = 0; i < jsonArrayMarketPowerList.length(); i++) {
						JSONObject arr = (JSONObject) jsonArrayMarketPowerList.get(i);
						String Market = arr.optString("Market");
						int PowerType = arr.optInt("PowerType");
						int PowerLevel = arr.optInt("PowerLevel");

						ResponseUserServicePkgs.MarketPowerListBean marketPowerListBean = new ResponseUserServicePkgs.MarketPowerListBean(Market, PowerType, PowerLevel);
						responseLoign.MarketPowerList.add(marketPowerListBean);
					}
				}
			}
		}
		return responseLoign;

	}
	
	/**
	 * Parses a third-party bind reply, reading the uid, nickname and passport bindings only when
	 * result is 1.
	 */
	public ResponseThirdpartyBind perseBind3rd(String strInJson) {

		ResponseThirdpartyBind responseBind = new ResponseThirdpartyBind();
		try {
			JSONObject joroot = new JSONObject(strInJson);
			int nResult = joroot.optInt("result");
			String strMsg = joroot.optString("msg");

			responseBind.m_result = nResult;
			responseBind.m_msg = strMsg;

			if (nResult == 1) {
				JSONObject joData = joroot.optJSONObject("data");
				if (joData != null) {

					responseBind.m_userId = joData.optString("uid");// uid

					JSONObject jsprofile = joData.optJSONObject("profile");
					if (jsprofile != null) {
						responseBind.m_userNickName = jsprofile.optString("unn");
					}

					JSONObject jspassport = joData.optJSONObject("passport");
					if (jspassport != null) {

						responseBind.m_mobileNumber = jspassport.optString("ph");

						responseBind.m_mobileVerified = jspassport.optInt("ph_verified");

						responseBind.m_mail = jspassport.optString("mail");

						responseBind.m_mailVerified = jspassport.optInt("mail_verified");

						responseBind.m_un = jspassport.optString("un");// 用户账号

						responseBind.m_has_pass = jspassport.optInt("has_pass");// 是否设置交易密码
						// 0--否/1--是

						JSONObject js3rdbind = jspassport.optJSONObject("_3rd_bind");
						// Covers the same linked-account keys as parseLogin3rd except
						// simulatetrade, which is not read here.
						if (js3rdbind != null) {
							JSONObject jwb = js3rdbind.optJSONObject("wb");// 微博登陆
							if (jwb != null) {
								responseBind.m_wb_uid = jwb.optString("uid");
								responseBind.m_wb_nick = jwb.optString("unn");
							}

							JSONObject jfb = js3rdbind.optJSONObject("fb");// facebook登陆
							if (jfb != null) {
								responseBind.m_fb_uid = jfb.optString("uid");
								responseBind.m_fb_nick = jfb.optString("unn");
							}

							JSONObject jtxz = js3rdbind.optJSONObject("txz");// 腾讯微博
							if (jtxz != null) {
								responseBind.m_txz_uid = jtxz.optString("uid");
								responseBind.m_txz_nick = jtxz.optString("unn");
							}

							JSONObject jqq = js3rdbind.optJSONObject("qq");
							if (jqq != null) {
								responseBind.m_qq_uid = jqq.optString("uid");
								responseBind.m_qq_nick = jqq.optString("unn");
							}

							JSONObject jhq = js3rdbind.optJSONObject("hq");
							if (jhq != null) {
								responseBind.m_hq_uid = jhq.optString("uid");
								responseBind.m_hq_nick = jhq.optString("unn");
							}

							JSONObject jtrade = js3rdbind.optJSONObject("trade");
							if (jtrade != null) {
								responseBind.m_trade_uid = jtrade.optString("uid");
								responseBind.m_trade_nick = jtrade.optString("unn");
							}

							JSONObject jwx = js3rdbind.optJSONObject("wx");// 微信登陆
							if (jwx != null) {
								responseBind.m_wx_uid = jwx.optString("uid");
								responseBind.m_wx_nick = jwx.optString("unn");
							}

						}
					}
				}
			}
		} catch (JSONException e) {
			// The exception is only printed, so the response is returned as filled so far. If the
			// root fails to parse, result and msg keep their defaults and no -999 marker is set.
			e.printStackTrace();
		}

		return responseBind;
	}
}
