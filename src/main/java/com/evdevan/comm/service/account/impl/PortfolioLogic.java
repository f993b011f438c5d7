package com.evdevan.comm.service.account.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evdevan.comm.service.account.RequestBrokerAdminLogin;
import com.evdevan.comm.service.account.RequestBrokerCMSLogin;
import com.evdevan.comm.service.account.StockBlock;
import com.evdevan.comm.service.base.FailedCallBack;
import com.evdevan.comm.service.base.NeedBindCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.base.SuccessCallBack;
import com.evdevan.comm.service.configService.bean.BeanMergeList;
import com.evdevan.comm.service.reportService.stockdata.MarketStates;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.response.ResponseLogin;
import com.evdevan.comm.service.response.ResponseNewEIPOBrokerListBean;
import com.evdevan.comm.utils.shareprefe.JYB_User;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's portfolio held in memory: watchlist codes (with the pinned and held ones),
 * option groups, stock rows, bound broker organisations and the market states; plus the broker
 * sign-ins, which run the account service off the main thread and answer on it.
 */
public class PortfolioLogic {

	/** Result code of a broker sign-in whose trade account is not yet bound to a user. */
	public static final int RESULT_NEED_BIND = 2;

	/** Broker org codes that take IPO subscriptions through the app. */
	public static ArrayList<String> supportEIPO = new ArrayList<String>();
	/** Broker org codes traded through TradeA. */
	public static ArrayList<String> supportTradeA = new ArrayList<String>();
	public static List<ResponseNewEIPOBrokerListBean.DataDTO> NewEIPOSupportList;

	private static PortfolioLogic instance;

	public final ArrayList<String> myStock = new ArrayList<String>();
	public final ArrayList<String> myStockStickTop = new ArrayList<String>();
	public final ArrayList<String> myStockPosition = new ArrayList<String>();
	public final ArrayList<StockBlock> myOptionListList = new ArrayList<StockBlock>();
	public final ArrayList<StockInList> beans = new ArrayList<StockInList>();
	public final ArrayList<BeanMergeList> beansMergeList = new ArrayList<BeanMergeList>();
	public MarketStates states = new MarketStates();
	/** Sort direction of the watchlist change column: 0 none, 1 down, 2 up. */
	public int upOrDownFlag = 0;

	private Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized PortfolioLogic getInstance() {
		if (instance == null) {
			instance = new PortfolioLogic();
		}
		return instance;
	}

	/**
	 * The same instance as getInstance(); a non-null context is kept for the sign-ins.
	 */
	public static synchronized PortfolioLogic getInstance(Context context) {
		PortfolioLogic logic = getInstance();
		if (context != null) {
			logic.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		}
		return logic;
	}

	/**
	 * Binds a broker trade account (userId, verified by phone and code) to the user of req.
	 */
	public void brokerAccountBinding(final RequestSmart req, final String broker, final String userId,
									 final String phone, final String code,
									 final SuccessCallBack successCallBack, final FailedCallBack failedCallBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final ResponseLogin response = IJYB_Account_Impl.getInstance().brokerAccountBinding(req, broker, userId, phone, code);
				if (response.m_result == 1 && context != null) {
					JYB_User.getInstance(context).saveBrokerBindingLoginInfo(response);
				}
				// Every reply of the server goes to success (-1 tells that the account list changed);
				// only a request that got no readable reply fails.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (response.m_result != IJYB_Account_Impl.RESULT_NO_REPLY) {
							if (successCallBack != null) {
								successCallBack.success(response);
							}
						} else if (failedCallBack != null) {
							failedCallBack.failed(response);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Signs a broker administrator account in. aloneUid is the user of an independent broker
	 * account, bindingAccountUid the user the trade account is bound to.
	 */
	public void brokerAdminLogin(final RequestBrokerAdminLogin param, final String aloneUid, final String bindingAccountUid,
								 final SuccessCallBack successCallBack, final FailedCallBack failedCallBack,
								 final NeedBindCallBack needBindCallBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				ResponseLogin response = IJYB_Account_Impl.getInstance().brokerAdminLogin(param, aloneUid, bindingAccountUid);
				if (response.m_result == 1 && context != null) {
					JYB_User.getInstance(context).saveLoginInfo(response);
				}
				answer(response, successCallBack, failedCallBack, needBindCallBack, param.m_userId, param.m_token);
			}
		}).start();
	}

	/**
	 * Signs a broker CMS account in. An independent (isAlone) account only updates the market-data
	 * plan; any other replaces the signed-in user.
	 */
	public void brokerCMSLogin(final RequestBrokerCMSLogin param, final String aloneUid, final String bindingAccountUid,
							   final boolean isAlone, final SuccessCallBack successCallBack,
							   final FailedCallBack failedCallBack, final NeedBindCallBack needBindCallBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				ResponseLogin response = IJYB_Account_Impl.getInstance().brokerCMSLogin(param, aloneUid, bindingAccountUid, isAlone);
				if (response.m_result == 1 && context != null) {
					if (isAlone) {
						JYB_User.getInstance(context).saveBrokerBindingLoginInfo(response);
					} else {
						JYB_User.getInstance(context).saveLoginInfo(response);
					}
				}
				answer(response, successCallBack, failedCallBack, needBindCallBack, param.m_userId, param.m_token);
			}
		}).start();
	}

	private void answer(final Response response, final SuccessCallBack successCallBack, final FailedCallBack failedCallBack,
						final NeedBindCallBack needBindCallBack, final String userId, final String token) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (response.m_result == 1) {
					if (successCallBack != null) {
						successCallBack.success(response);
					}
				} else if (response.m_result == RESULT_NEED_BIND && needBindCallBack != null) {
					needBindCallBack.needBind(response, userId, token);
				} else if (failedCallBack != null) {
					failedCallBack.failed(response);
				}
			}
		});
	}
}
