/*
 * Runs a single stock's quote page: a RecyclerView whose DelegateAdapter shows an ordered list of
 * section adapters (top price, chart, ten-level quotes, broker seats, ad, rank, bottom tabs,
 * option calculator), several of them swapped into fixed slots later. Data arrives three ways:
 * LiveData from StockReportInfoViewModel observed in initObserver, callbacks from
 * StockMainPresenter through StockMainView, and EventBus pushes, including raw socket bytes that
 * RDSSocketParser writes into the shared olResponse and klineResponse before posting messages to
 * uiHandler. onViewCreated reads the arguments, builds the view model, observers, views and
 * adapters, then loads. onUserVisible reloads through loadData and onUserInVisible stops timers,
 * requests and subscriptions. klineType2 and isRealTime, recomputed on every refresh, decide which
 * chart requests go out.
 */
package com.ixnelia.quotes.stock;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.analytic.AnalyticSDKUtils;
import com.evdevan.comm.base.BaseAndroidXLazyFragment;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.event.ChangeHightLightEvent;
import com.evdevan.comm.event.HotBrokerNoEvent;
import com.evdevan.comm.http.JNetUtil;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.IxneLiaCacheManage;
import com.evdevan.comm.listener.SoftKeyBoardListener;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.rds.StockSocketByteEvent;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.base.MarketsConstants;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.request.RequestReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.response.ResponseStockNDayOLData;
import com.evdevan.comm.service.reportService.response.ResponseTradingSignal;
import com.evdevan.comm.service.reportService.response.SnapIndex;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.evdevan.comm.service.reportService.stockdata.OL_Data;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKBroker;
import com.evdevan.comm.service.reportService.stockdata.StPushFullTickHKOrder;
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick;
import com.evdevan.comm.service.reportService.stockdata.TradeTick;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.response.ResponseAdlist;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.trade.bean.OrderTradedMsgInfo;
import com.evdevan.comm.utils.FullTickConfig;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.view.ADBannerViewHolder;
import com.evdevan.versionb.common.VersionBConfig;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.eventbusevent.OnWatchListGroupDialogSuccessEvent;
import com.velverio.market.module.base.event.KlineHistoryFSVisibleEvent;
import com.velverio.market.module.base.event.StockGrayFutuEvent;
import com.velverio.market.module.base.event.TeletextSocketDataEvent;
import com.velverio.market.module.base.event.UpdateKlineEvent;
import com.velverio.market.module.baseadapter.HomeBlankAdapter;
import com.velverio.market.module.quotes.bean.StockDetailCache;
import com.velverio.market.module.quotes.listener.OnFuQuanClickListener;
import com.velverio.market.service.newstockService.response.ResponseStockStatusBean;
import com.velverio.market.service.newstockService.response.ResponseSwitch;
import com.velverio.market.service.stockSocket.config.RDSSocketParser;
import com.velverio.market.service.stockSocket.event.StockSocketVCMEvent;
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean;
import com.velverio.market.util.CommUtilsKtKt;
import com.velverio.market.util.CommViewKtKt;
import com.velverio.market.util.MarketDataUtils;
import com.velverio.market.view.StockMainSmartRefreshLayout;
import com.velverio.market.view.shadow.ShadowLayout;
import com.velverio.market.view.window.AppAiSeekButtom;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockKlineTopPriceWindosLayoutBinding;
import com.ixnelia.quotes.option.adapter.USOptionPriceCalculatorAdapter;
import com.ixnelia.quotes.quotes.listener.OnBrokerageAdapterListener;
import com.ixnelia.quotes.quotes.teletext.viewholder.BrokerageSeatAdapterViewHolder;
import com.ixnelia.quotes.stock.adaptermain.StockADAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockAdapterUtilsKt;
import com.ixnelia.quotes.stock.adaptermain.StockBottomContributionItemAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockBottomViewsAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockBrokerageBaseSeatsItemAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockBrokerageSeatTitleAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockChartAndDetailAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockMorganAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockSHZPRankAdapter;
import com.ixnelia.quotes.stock.adaptermain.StockTopReportPriceAdapter;
import com.ixnelia.quotes.stock.adaptermain.TenLevelBaoJiaAdapter;
import com.ixnelia.quotes.stock.bean.StockMainNeedPushCodesBean;
import com.ixnelia.quotes.stock.config.BrokerSeatConfig;
import com.ixnelia.quotes.stock.config.BuySellLevelConfig;
import com.ixnelia.quotes.stock.config.StockInfoCacheConfig;
import com.ixnelia.quotes.stock.event.StockChangeAnpanTypeEvent;
import com.ixnelia.quotes.stock.event.StockZhengGuPriceUpdateEvent;
import com.ixnelia.quotes.stock.mvvm.StockReportInfoViewModel;
import com.ixnelia.quotes.stock.mvvm.factory.StockReportViewModelFactoryHelper;
import com.ixnelia.quotes.stock.mvvm.uistate.StockReportAndOLUIState;
import com.ixnelia.quotes.stock.utlis.StockMainPageHelper;
import com.ixnelia.quotes.stock.viewholder.StockMainViewHolder;
import com.ixnelia.quotes.stock.viewholder.StockStickHeaderViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppSkinConfig;
import unnamed.HeadPageValidator;
import unnamed.OnBrokerSeatStyleChangeListener;
import unnamed.OnKlineTopPriceInfoListener;
import unnamed.OnKlineTypeSelectedListener;
import unnamed.OnRecycleViewScrollListener;
import unnamed.OnStockDataListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.QuoteBottomBarHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SnapIndexViewHolder;
import unnamed.SocketReceiveTypes;
import unnamed.StaticDataConfig;
import unnamed.StockBottomBarHelper;
import unnamed.StockDataCenter;
import unnamed.StockMainPresenter;
import unnamed.StockMainView;
import unnamed.StockPageConfig;
import unnamed.SwitchConfig;
import unnamed.TradeBottomBarHelper;

/**
 * The chart adapter reports K-line type, top price window and adjustment-type choices back through
 * the three listener interfaces, and StockMainPresenter delivers its HTTP results through
 * StockMainView.
 */
public class StockMainFragment extends BaseAndroidXLazyFragment implements OnKlineTypeSelectedListener, OnKlineTopPriceInfoListener, OnFuQuanClickListener, StockMainView {
	public OnRecycleViewScrollListener recycleListener;
	/**
	 * Set by requestAppointFs and cleared by handleFiveDayData and by an anpan switch, so only one
	 * appointed five-day request is issued until its answer arrives.
	 */
	public boolean appointFsRequested;
	public boolean isScrolling;
	/**
	 * Becomes true on the first scroll and stays true until resetState; before that, detach
	 * callbacks and rank attach callbacks are ignored.
	 */
	public boolean scrollFlag;
	public StockMainPresenter dataLoader;
	/**
	 * Recomputed on every refreshData and cleared by stopStockRequests; requestStockInfo registers
	 * nothing while it is false.
	 */
	public boolean isRdsSubscribed;
	/**
	 * Remembered from the last requestOlData call and handed to showSnapIndex, which skips
	 * building the index strip while it is true.
	 */
	public boolean isLoadingFs;
	public LinearLayout infoLayout;
	public ShadowLayout shadowLayout;
	public View priceInfoView;
	public StockKlineTopPriceWindosLayoutBinding priceWindowBinding;
	public AppAiSeekButtom aiSeekButton;
	public boolean isFromShzpRank;
	public boolean isBrokerSeatVisible;
	public boolean isKlineHistoryVisible;
	public RecyclerView recyclerView;
	public StockMainSmartRefreshLayout refreshLayout;
	public StockStickHeaderViewHolder stickHeaderViewHolder;
	public View stockMainLayout;//根据主题换背景
	public BrokerageSeatAdapterViewHolder brokerageHolder;
	public LinearLayout snapIndexLayout;
	public StockBrokerageBaseSeatsItemAdapter brokerageSeatsAdapter;
	public View stickHeader;
	public View rootView;
	public OnStockDataListener stockDataListener;
	public StockMainViewHolder stockMainViewHolder;
	public ItemBaseInfo itemInfo;
	public boolean isFutuAnpan;
	public VirtualLayoutManager layoutManager;
	/**
	 * Minute of the earliest loaded minute unit, set by recordStartTime and passed to the minute
	 * request so the next page starts before it.
	 */
	public String startMinute;
	public DelegateAdapter delegateAdapter;
	public String anpanTrueCode;
	public boolean isNotSaveChangeStyle;
	public int marketType;
	public ItemReport currentReport;
	/**
	 * Copied from m_ol.m_grey in applyReport and kept when a response has no m_ol; 1 drives
	 * isAnpanState, rank hiding and the broker seat section.
	 */
	public int greyState;
	/**
	 * Together with lastReportTime, the last values onPushReport acted on, so a push with the same
	 * time and price does not redraw the page.
	 */
	public float lastNominal;
	public LinearLayout bottomBarLayout;
	public StockBottomBarHelper softKeyboardHelper;
	public int lastReportTime;
	public StockChartAndDetailAdapter chartAdapter;
	public boolean hasTenLevelAdapter;
	public StockADAdapter adAdapter;
	public TenLevelBaoJiaAdapter tenLevelAdapter;
	public StockTopReportPriceAdapter topReportPriceAdapter;
	public StockSHZPRankAdapter rankAdapter;
	public USOptionPriceCalculatorAdapter optionCalculatorAdapter;
	public SnapIndexViewHolder snapIndexHelper;
	public StockReportInfoViewModel reportViewModel;
	public String stockCode;
	/**
	 * Makes the automatic scroll to the rank run once; the broker adapter listener clears it when
	 * its data changes so the scroll can repeat.
	 */
	public boolean scrollToRankDone;
	/**
	 * Assigned only in handleUsSnapshot. requestStockInfo needs it non-null, requestOlData and
	 * requestCachedKline read cached chart data from it, and a null value after pull refresh with
	 * no network shows the load-failure text.
	 */
	public StockDetailCache detailCache;
	public Activity activity;
	/**
	 * Recomputed in refreshData: for OTC codes from the OTC real-time permission, otherwise from
	 * whether the item connects to RDS.
	 */
	public boolean isRealTime;
	public StockMorganAdapter morganAdapter;
	public StockBottomViewsAdapter bottomViewsAdapter;
	public boolean showPriceFlag;
	public StockBottomContributionItemAdapter contributionAdapter;
	/**
	 * Non-zero forces the header price to show; zero lets updatePriceVisibility decide from the
	 * scroll offset.
	 */
	public int priceVisibleState;
	public boolean isLive;
	public boolean isFirstPanHouLoad = true;

	/**
	 * Ordered section list handed whole to delegateAdapter; setupAdapters fills slots 0 to 6
	 * first, and later code replaces entries by index, so the slot order must stay as built there.
	 */
	public final List adapters = new LinkedList<>();
	/**
	 * Values used here are "ol", "5_ol", "minute", "day" and "trade_detail"; the choice is
	 * persisted through HeadPageValidator and reread in loadData.
	 */
	public String klineType2 = "ol";
	/**
	 * Holds the value from HeadPageValidator.getFuQuanType or onFuQuanClick, default -1, and is
	 * passed to every K-line request.
	 */
	public int minuteType = -1;
	/**
	 * "" here and "0" for klineEndDate start history from the latest data; recordStartTime moves
	 * both to the earliest loaded unit so load-more continues backwards.
	 */
	public String klineDate = "";
	public String klineEndDate = "0";
	/**
	 * True while loading older history; a cached K-line is not shown then and applyKline passes it
	 * on as the load-more flag.
	 */
	public boolean loadFlag = false;
	/**
	 * Shared, mutable response objects: the view model requests, the socket parser and the VCM
	 * handler all write into these same instances, and applyOl may replace olResponse.
	 */
	public ResponseReportAndOL olResponse = new ResponseReportAndOL();
	public ResponseReportAndKLine klineResponse = new ResponseReportAndKLine();
	public int klineMinuteType = 1;
	/**
	 * Driven by switch code "010" in updateSwitch; gates the Morgan request and adapter.
	 */
	public boolean tradeSwitchEnabled = false;
	public boolean flagSwitch008 = false;
	public boolean isAnpanState = false;
	/**
	 * Stops handleOlResponse from asking for buy and sell dots again until a forced refresh clears
	 * it.
	 */
	public boolean buySellDotRequested = false;
	public boolean isRefreshing = false;

	/**
	 * Main-looper handler that the socket parser and onReceiveVCMData post to, so adapter updates
	 * happen on the UI thread whatever thread the data came in on.
	 */
	public Handler uiHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			LogUtils.d("handleMessage " + msg.what);

			// isDataDenied also shows chart error text as a side effect, so each message may
			// redraw that error.
			if (isDataDenied())
				return;

			switch (msg.what) {
				// 盘前盘后
				case 1000400:

					// Codes that need no pan-hou data drop the message without touching the top
					// adapter.
					if (!ReportBase.isNeedRequestPanHouData(stockCode)) {
						break;
					}
					ItemReport reportPanhou = (ItemReport) msg.obj;
					int panhouType = reportPanhou.kcPanHouStatus;
					// The parser can deliver reports for linked codes; only the page's own code
					// updates the pan-hou row.
					if (TextUtils.equals(reportPanhou.stockCode, stockCode)) {
						topReportPriceAdapter.updatePanHouReport(reportPanhou);
						// A status of 0 leaves the title time alone; any other status refreshes
						// the title with that status.
						if (panhouType != 0 && stockDataListener != null)
							stockDataListener.onRefreshTopTitleTime(0, "", panhouType);
					}
					break;
				// 期权张数
				case 1000500:

					ItemReport tempItemReport = (ItemReport) msg.obj;
					LogUtils.d("盘口期权张数" + tempItemReport.optionCcl);
					topReportPriceAdapter.updateOptionCount(tempItemReport);
					break;
				// VCM推送
				case 600:
					if (klineResponse != null) {
						topReportPriceAdapter.updateVcmInfo(olResponse);
					}
			}
		}
	};
	/**
	 * Filled by updateGreyState with the anpan codes from a grey report and passed to the top
	 * adapter; onFirstUserVisible replaces it with an empty one.
	 */
	public StockMainNeedPushCodesBean pushCodesBean = new StockMainNeedPushCodesBean();
	/**
	 * Compared in loadData with the stored style; a difference rebuilds the broker seat section.
	 */
	public int brokerSeatStyle = BrokerSeatConfig.BroketSeatStyle_DLS();
	/**
	 * Guards requestStockInfo; it stays true after a registration and is released by
	 * onUserVisible, a forced refreshAllData or the no-op paths of requestStockInfo.
	 */
	public AtomicBoolean loadGuard = new AtomicBoolean(false);
	/**
	 * True from addTenLevel until stopStockRequests unregisters the ten-level push, so the push is
	 * unregistered at most once per attach.
	 */
	public boolean tenLevelAttachedFlag = false;
	/**
	 * Cleared for the span of onKlineTypeSelected, so isUsZhengGu reports false while the type
	 * change issues its requests.
	 */
	public boolean zhengGuEnabled = true;


	/**
	 * The two argument keys are read back by getIntentData, and the same bundle is forwarded to
	 * the child pager fragment in onViewCreated.
	 */
	public static StockMainFragment newInstance(ItemBaseInfo itemBaseInfo, boolean isNotSaveChangeStyle) {
		Bundle args = new Bundle();
		StockMainFragment fragment = new StockMainFragment();
		args.putParcelable("stock_info", itemBaseInfo);
		args.putBoolean("IsNotSaveChangeStyle", isNotSaveChangeStyle);
		fragment.setArguments(args);
		return fragment;

	}

	/**
	 * EventBus throws when a subscriber registers twice, and loadData runs on every visible pass,
	 * hence the check.
	 */
	private void registerEventBus() {
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		stockMainViewHolder.registerEventBus();
	}

	private void clearAnpanState() {
	}

	/**
	 * Must run before the view model is created, because the view model factory and every later
	 * step use marketType and stockCode derived here.
	 */
	private void getIntentData() {
		Bundle bundle = getArguments();
		if (null != bundle) {
			itemInfo = bundle.getParcelable("stock_info");
			isNotSaveChangeStyle = bundle.getBoolean("IsNotSaveChangeStyle", false);

			if (itemInfo != null) {
				marketType = MarketsConstants.getStockAndMarketType(itemInfo);
				stockCode = itemInfo.m_itemcode;
				anpanTrueCode = itemInfo.anpanTrueStockCode;
				isFutuAnpan = itemInfo.isFutuAnpan == 1;
				isFromShzpRank = TextUtils.equals(itemInfo.m_pageComeFrom, "shzp_rank");
				if (ReportBase.isUSOption(itemInfo)) {
					// Opening a US option resets the global pan-hou type to 0.
					StockUtil.currentPanHouType = 0;
				}
				// Static flag, so it always reflects the last stock page opened, not this fragment
				// in particular.
				MarketDataAuthorityControl.currentStockIsUSOOption = ReportBase.isUSOption(itemInfo);
			}
		}
	}

	/**
	 * tradeSwitchEnabled is set by updateSwitch inside setupAdapters, which runs earlier in
	 * onViewCreated, so this check sees the switch value.
	 */
	private void initData() {
		if (tradeSwitchEnabled) {
			dataLoader.requestMorganData(stockCode);
		}
	}

	/**
	 * The bottom bar hides while the soft keyboard is up and returns when it closes.
	 */
	private void initListener() {
		SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardHide(int height) {
				softKeyboardHelper.setBottomBarVisible(true);
			}

			@Override
			public void keyBoardShow(int height) {
				softKeyboardHelper.setBottomBarVisible(false);

			}
		});

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView view, int newState) {
				super.onScrollStateChanged(view, newState);

				// The helper maps the RecyclerView scroll state to a moving or idle flag; the
				// listener, ten-level and bottom views adapters all get that same value.
				isScrolling = StockMainPageHelper.INSTANCE.isRecycleViewScrollingState(newState);

				if (recycleListener != null) {
					LogUtils.d("onScrollStateChanged  onScroll true ");
					recycleListener.onScrollingChanged(isScrolling);
				}
				if (isScrolling) {
					// scrollFlag only turns on here and is cleared by resetState.
					scrollFlag = true;
				}
				//刷新十档
				if (tenLevelAdapter != null) {
					tenLevelAdapter.setScrolling(isScrolling);
				}
				// Broker names are pushed only once scrolling stops.
				if (brokerageHolder != null && !isScrolling) {
					brokerageHolder.pushBrokersName();
				}
				if (bottomViewsAdapter != null) {
					bottomViewsAdapter.setScrollingState(isScrolling);
				}

			}

			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				super.onScrolled(view, dx, dy);
				// Each scroll step rechecks whether the header price should show.
				updatePriceVisibility();

				//头部吸顶控制
				stickHeaderViewHolder.setStickViewStateOnScroll(layoutManager);
				//控制infoLayout和k线图的滑动一致
				infoLayout.setTranslationY(chartAdapter.getChartTop() - measureHeaderHeight());
			}
		});

		// The global layout listener waits for the broker seat to show before scrolling to the
		// rank.
		setupRecyclerListeners();
		waitForLayout();
	}

	/**
	 * Observers are registered before setViews creates the adapters, and several callbacks check
	 * adapters for null before use.
	 */
	private void initObserver() {
		//ai  智能交易按钮
		reportViewModel.getAiTradeSeekData().observe(getViewLifecycleOwner(), new Observer<ResponseAdlist>() {
			@Override
			public void onChanged(ResponseAdlist responseAdlist) {
				// Only the first ad entry's URL is used; an empty or missing list hides the
				// button.
				if (responseAdlist != null && responseAdlist.getData() != null && !responseAdlist.getData().isEmpty()) {
					aiSeekButton.setVisibility(View.VISIBLE);
					aiSeekButton.setUrl(responseAdlist.getData().get(0).getUrl());
				} else {
					aiSeekButton.setVisibility(View.GONE);
				}

			}
		});

		//AH股状态
		reportViewModel.getAhStockStatusData().observe(getViewLifecycleOwner(), new Observer<ResponseStockStatusBean.DataBean>() {
			@Override
			public void onChanged(ResponseStockStatusBean.DataBean dataBean) {
				if (dataBean == null) {
					return;
				}
				if (topReportPriceAdapter != null) {
					topReportPriceAdapter.updateAhStockStatus(dataBean);
				}

			}
		});

		reportViewModel.getStockHistoryKlineLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseReportAndKLine>() {
			@Override
			public void onChanged(ResponseReportAndKLine responseReportAndKLine) {
				saveKlineResponse(responseReportAndKLine);
			}
		});
		// The lambdas forward each LiveData value to the handler of the same topic.
		reportViewModel.getMarketSHZPLiveData().observe(getViewLifecycleOwner(), list -> updateShzpList(list));
		reportViewModel.getReportAndOLResponseStateLiveData().observe(getViewLifecycleOwner(), state -> handleReportState(state));
		reportViewModel.getJybIndexListLiveData().observe(getViewLifecycleOwner(), list -> updateIndexList(list));
		reportViewModel.getUsPanHouStateLiveData().observe(getViewLifecycleOwner(), s -> handlePanHouState(s));
		reportViewModel.getUsSnapshotLiveData().observe(getViewLifecycleOwner(), s -> handleUsSnapshot(s));
		reportViewModel.getItemReportData().observe(getViewLifecycleOwner(), new Observer<ResponseReportAndOL>() {
			@Override
			public void onChanged(ResponseReportAndOL responseReportAndOL) {
				if (topReportPriceAdapter != null) {
					// Updates only the top price row from the report in the response, without the
					// chart or other sections.
					topReportPriceAdapter.updateReport(responseReportAndOL.m_report);
				}
			}
		});
		//五日分时
		reportViewModel.getItemFiveDayOLTimeLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseStockNDayOLData>() {
			@Override
			public void onChanged(ResponseStockNDayOLData responseStockNDayOLData) {
				handleFiveDayData(responseStockNDayOLData);
			}
		});

	}

	/**
	 * With no item animator, frequent quote updates rebind rows without change animations.
	 */
	private void initRecyclerView() {
		recyclerView.setItemAnimator(null);
		layoutManager = new VirtualLayoutManager(context);
		recyclerView.setLayoutManager(layoutManager);
		delegateAdapter = new DelegateAdapter(layoutManager);
		recyclerView.setAdapter(delegateAdapter);
		initListener();
	}

	/**
	 * Order matters: the kline type is read before applyTrendPage may override it, the adapters
	 * are built before the bottom bar helper, and the stick header holder needs
	 * contributionAdapter, which setupAdapters creates.
	 */
	private void initViews() {
		klineType2 = HeadPageValidator.getKlineType(context, "ol");
		AnalyticSDKUtils.getInstance().traceEvent("clickQuote", "clickWhich", "图表");

		ArrayList basePage = new StockPageConfig(itemInfo, context).getBottomPageTypes(marketType);

		initRecyclerView();
		setupRefresh();

		applyTrendPage();
		setupAdapters(basePage);
		//夜间模式背景
		if (AppSkinConfig.isNightSkin) {
			stockMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_base_bg));
		}

		// The trading bottom bar is used only when this is not a trade-book build and the
		// configured broker key supports trade mode; every other case gets the quote bar.
		if (!BaseApplication.isTradeBook() && BaseTradeAgent.isSupportTradeModCode(getResources().getString(com.evdevan.comm.R.string.org_broker_key))) {
			softKeyboardHelper = new TradeBottomBarHelper(context, itemInfo, bottomBarLayout);
		} else {
			softKeyboardHelper = new QuoteBottomBarHelper(context, itemInfo, bottomBarLayout);
		}
		stickHeaderViewHolder = new StockStickHeaderViewHolder(context, stickHeader, itemInfo.m_itemcode, marketType, contributionAdapter);
		stockMainViewHolder = new StockMainViewHolder(this, itemInfo);
	}

	/**
	 * Runs when the page leaves view; the OL volume map is a shared singleton cleared for
	 * everyone.
	 */
	private void stopAllTasks() {
		unregisterEvents();
		stopStockRequests();
		stopTimerTasks();

		if (bottomViewsAdapter != null) {
			bottomViewsAdapter.closeTimerTask();
		}
		if (contributionAdapter != null) {
			contributionAdapter.closeTimerTask();
		}
		if (snapIndexHelper != null) {
			snapIndexHelper.stopTimer();
			snapIndexHelper.release();
		}
		// isLive goes back to true only when showSnapIndex builds a new index strip.
		isLive = false;
		if (topReportPriceAdapter != null) {
			topReportPriceAdapter.stopTimer();
		}
		if (rankAdapter != null) {
			rankAdapter.stopTimeTask();
		}
		MarketDataUtils.INSTANCE.cleanOlVolMap();
	}

	/**
	 * Views must be found before initViews, which builds the adapters and helpers on top of them.
	 */
	private void setViews() {
		if (activity == null) {
			activity = getActivity();
		}
		dataLoader = new StockMainPresenter(this);
		bottomBarLayout = rootView.findViewById(R.id.market_bottom_bar_layout);
		recyclerView = rootView.findViewById(R.id.recycler_view);
		refreshLayout = rootView.findViewById(R.id.refreshLayout);
		stockMainLayout = rootView.findViewById(R.id.stock_main_activity_ll);
		snapIndexLayout = rootView.findViewById(R.id.ll_snap_index);
		stickHeader = rootView.findViewById(R.id.stick_header);
		aiSeekButton = rootView.findViewById(R.id.tradeseekBut);
		infoLayout = rootView.findViewById(R.id.llinfolayout);
		shadowLayout = rootView.findViewById(R.id.shadow_layout);
		shadowLayout.initShadow();
		priceInfoView = rootView.findViewById(R.id.stock_top_window_price_info_layout);
		// Binds the already inflated price window view to its data binding, then applies the night
		// flag.
		priceWindowBinding = DataBindingUtil.bind(priceInfoView);
		priceWindowBinding.setIsNight(AppSkinConfig.isNightSkin);
		initViews();
		// Both are static, so the last stock page built sets them for any other reader.
		StockDataCenter.firstLoad = false;
		StockInfoCacheConfig.globalItemBaseInfo = itemInfo;
	}

	/**
	 * Slot 3 holds the ad when shown; closing the banner puts a blank adapter back into that slot.
	 */
	private void addStockAd() {
		if (StockDataCenter.getInstance().isShowAd(stockCode)) {
			adAdapter = new StockADAdapter(context, new ADBannerViewHolder.OnCloseListener() {
				@Override
				public void onClose() {
					setAdapterAt(3, new HomeBlankAdapter());
				}
			});
			setAdapterAt(3, adAdapter);
		}
	}

	/**
	 * True only when the code is listed for snap index and the strip has been built by
	 * showSnapIndex.
	 */
	public final boolean hasSnapIndex(ItemReport report) {
		return StockDataCenter.snapIndexCodes.contains(report.stockCode) && snapIndexHelper != null;
	}

	/**
	 * Applies a report: finishes the pull refresh, pushes the report to header and sections,
	 * updates grey state, and feeds the listener and bottom bar.
	 */
	public final void applyReport(ResponseReportAndOL data) {
		finishRefresh();
		ItemReport report = data.m_report;

		StockInfoCacheConfig.globalIemReport = report;
		stockMainViewHolder.updateItemCode(stockCode);
		updateReport(report);
		// An empty type in the response keeps the old one; a new type recomputes marketType from
		// it.
		if (!TextUtils.isEmpty(data.m_itemBaseInfo.m_type)) {
			itemInfo.m_type = data.m_itemBaseInfo.m_type;
			marketType = MarketsConstants.getStockAndMarketType(itemInfo);
		}

		if (data.m_ol != null) {
			updateGreyState(report, data);
		}

		chartAdapter.updateOLStatus(report, data, isFutuAnpan);
		topReportPriceAdapter.setReportAndOL(data, isFutuAnpan);
		if (data.m_ol != null) {
			greyState = data.m_ol.m_grey;
		}
		// isAnpanState follows greyState: 1 turns it on, any other value turns it off.
		isAnpanState = greyState == 1;
		updateRankPolling(greyState);

		// Trade detail is fetched only with a positive previous close, on the trade_detail tab,
		// and not for timer-driven refreshes.
		if (itemInfo.m_prevclose > 0 && TextUtils.equals(klineType2, "trade_detail") && !data.isFromTimer) {
			chartAdapter.requestTradeDetail(stockCode, isFutuAnpan, isAnpanState);
		}
		if (stockDataListener != null) {
			stockDataListener.onStockDataLoad(data, report, data.m_marketStates, data.m_itemBaseInfo, true, isFutuAnpan);
			// The bottom bar is updated only inside the listener check, so without a listener it
			// gets no report.
			if (softKeyboardHelper != null) {
				softKeyboardHelper.updateReport(report, greyState);
				softKeyboardHelper.updateReportAndOL(data);
			}
		}
	}

	/**
	 * Also false while zhengGuEnabled is cleared during a K-line type change.
	 */
	public final boolean isUsZhengGu() {
		return ReportBase.isUSZhengGuCode(itemInfo) && zhengGuEnabled;
	}

	/**
	 * measure(0, 0) passes UNSPECIFIED specs, so the result is the window's wrapped content height
	 * regardless of its current visibility.
	 */
	public final int measureHeaderHeight() {
		infoLayout.measure(0, 0);
		return infoLayout.getMeasuredHeight();
	}

	/**
	 * A non-zero state always asks for the price; zero hands the decision back to the scroll
	 * offset.
	 */
	public void setPriceShowState(int vState) {
		priceVisibleState = vState;
		if (priceVisibleState != 0) {
			stockDataListener.onIsNeedShowPrice(true);
		} else {
			updatePriceVisibility();
		}
	}

	/**
	 * Three outcomes: if the guard is already set it is cleared and nothing is registered; if not
	 * subscribed or detailCache is still null the guard is released; only with both does
	 * registration run and the guard stay set.
	 */
	public final void requestStockInfo(String from) {
		if (!loadGuard.compareAndSet(false, true)) {
			loadGuard.set(false);
			return;
		}
		if (isRdsSubscribed) {
			if (detailCache != null) {
				reportViewModel.registerStockInfo(this, itemInfo, isLive, from);
			} else {
				loadGuard.set(false);
			}
		} else {
			loadGuard.set(false);
		}
	}

	/**
	 * Showing the error for OTC denies data at once. For intraday types without real-time access
	 * the error text is shown but the outcome still comes from isCanShowData.
	 */
	public final boolean isDataDenied() {

		if (ReportBase.isUSOTC(stockCode, itemInfo.m_type) && !MarketDataAuthorityControl.isRealTimeUSOTC(context)) {
			chartAdapter.showKlineError(0,
				context.getResources().getString(R.string.base_load_data_no_data4));
			return true;
		}

		if (!(isRealTime) && (klineType2.equals("ol") || klineType2.equals("5_ol") || klineType2.equals("minute"))) {
			chartAdapter.showKlineError(1,
				MarketDataAuthorityControl.getAuthorityControlToString(context, itemInfo));
		}

		return !MarketDataAuthorityControl.isCanShowData(itemInfo);
	}

	/**
	 * Only A-share codes ask for AH status; an empty code returns first.
	 */
	public final void requestAhStatus() {
		if (TextUtils.isEmpty(stockCode) || !ReportBase.isAStock(stockCode)) {

			return;
		}
		reportViewModel.getAHStockStatusData(stockCode);
	}

	public final void requestMoneyFlow() {
		if (bottomViewsAdapter != null) {
			bottomViewsAdapter.requestMoneyData(stockCode);
		}
	}

	/**
	 * Opening from the trend page switches to the day chart and saves it, so later loadData reads
	 * day as well.
	 */
	public final void applyTrendPage() {
		if (itemInfo.m_pageComeFrom.equals("stock_trend")) {
			klineType2 = "day";
			HeadPageValidator.saveKlineType(context, "day");
		}

	}

	/**
	 * Minute K-lines need real-time access and otherwise send nothing; all other types load
	 * history through RDS into the shared klineResponse.
	 */
	public final void requestKline() {
		if (TextUtils.equals(klineType2, "minute")) {
			if (isRealTime) {
				RequestReportAndKLine requestReportAndKLine = StockMainPageHelper.INSTANCE.getRequestReportAndKLineMinute(stockCode, klineType2, minuteType, klineMinuteType, loadFlag, klineDate, startMinute);
				reportViewModel.getStockKlineMinuteData(requestReportAndKLine, loadFlag, klineResponse);
			}
		} else {
			reportViewModel.getHistoryKlineDataByRDS(klineResponse, stockCode, klineType2, minuteType, klineDate, klineEndDate, loadFlag);
		}
	}

	/**
	 * Example: if the dimension resolves to 120 px, an offset of 150 shows the header price and 80
	 * hides it; nothing is sent while priceVisibleState is non-zero.
	 */
	public final void updatePriceVisibility() {

		int offsetFirst = layoutManager.getOffsetToStart();
		float showOffset = context.getResources().getDimension(R.dimen.stock_report_nolabels_height);
		if (stockDataListener != null && priceVisibleState == 0) {
			showPriceFlag = offsetFirst >= showOffset;
			stockDataListener.onIsNeedShowPrice(showPriceFlag);
		}
	}

	//请求正股扩展数据
	public final void requestExtraData() {
		// A股指数逻辑
		if (marketType == 1 && !"ol".equals(klineType2) && !klineType2.equals("5_ol")) {
			reportViewModel.requestAIndexData(olResponse, stockCode);
		}
		if (!isRealTime && ReportBase.isUS(stockCode)) {

			// This return also skips requestUsTradeStatus below, so a hidden close price blocks
			// both for non-real-time US codes.
			if (!VersionBConfig.isShowUSClosePrice()) {
				return;
			}
			dataLoader.requestUsClosePrice(stockCode);
		}
		requestUsTradeStatus();
	}

	/**
	 * Runs on view state restore; clearing brokerageSeatsAdapter lets ensureBrokerSeat build the
	 * broker section again.
	 */
	public final void resetState() {
		brokerageSeatsAdapter = null;
		scrollFlag = false;
		isScrolling = false;
	}

	/**
	 * Posted so the bottom bar is shown and laid out after the pending layout pass;
	 * requestApplyInsets makes the listener from onCreateView set the navigation bar margin again.
	 */
	public final void refreshInsets() {
		if (rootView == null || bottomBarLayout == null || softKeyboardHelper == null) {
			return;
		}
		rootView.post(new Runnable() {
			@Override
			public void run() {
				bottomBarLayout.setVisibility(View.VISIBLE);
				softKeyboardHelper.setBottomBarVisible(true);
				softKeyboardHelper.setKlineFsVisible(isKlineHistoryVisible);

				bottomBarLayout.requestLayout();
				rootView.requestLayout();
				ViewCompat.requestApplyInsets(rootView);
			}
		});

	}

	//显示或隐藏K线顶部价格窗口
	@Override
	public void onShowTopPriceWindow(View anchor, boolean isShow, int orientation, KLine_Unit kLineUnit, float ratio, int leftAdd) {
		// Pull refresh is turned off while the top price window shows, and back on when it hides.
		infoLayout.setTranslationY(chartAdapter.getChartTop() - measureHeaderHeight());
		if (isShow) {
			refreshLayout.setEnableRefresh(false);
			infoLayout.setVisibility(View.VISIBLE);
		} else {
			refreshLayout.setEnableRefresh(true);
			infoLayout.setVisibility(View.INVISIBLE);
		}
		StockAdapterUtilsKt.setWindowPirceData(priceWindowBinding, kLineUnit, ratio, itemInfo.m_itemcode, itemInfo.m_type, leftAdd);
	}

	//滚动到股票排名位置
	public void scrollToShzpRank(int delayTime) {

		RxJavaUtils.delayTime(delayTime, new RxJavaUtils.IRxNext() {
			@Override
			public void doNext(long number) {
				if (rankAdapter != null && isFromShzpRank && !scrollToRankDone) {
					// adapters.indexOf gives the adapter slot, not the item position; the broker
					// adjustment below converts between them.
					int index = adapters.indexOf(rankAdapter); // 该位置是 ShzpAdapter
					int percentage = -CommUtilsKtKt.getDp(7);
					LogUtils.d("index scrollToSHZPRankAdapter " + index + "  " + percentage);
					if (null != brokerageHolder) {
						// Example: rank in slot 7, no ad, no Morgan and 10 broker items gives 7 -
						// 1 - 1 + 10 = 15 as the item position to scroll to.
						index = adAdapter == null ? index - 1 : index;
						index = morganAdapter == null ? index - 1 : index;
						int brokerOffset = brokerageHolder.getAdapterItemCount();
						layoutManager.scrollToPositionWithOffset(brokerOffset + index, percentage);
					} else {
						layoutManager.scrollToPositionWithOffset(index, percentage);
					}
					scrollToRankDone = true;
					isFromShzpRank = false;
				}

			}
		});
	}

	/**
	 * index must already exist in the list, or LinkedList.set throws; the whole list is pushed
	 * again, so every section rebinds.
	 */
	public void setAdapterAt(int index, DelegateAdapter.Adapter adapter) {
		adapters.set(index, adapter);
		delegateAdapter.setAdapters(adapters);
	}

	public final void updateShzpList(ArrayList list) {
		if (list != null) {
			rankAdapter.updateListData(list);
		}
	}

	/**
	 * Records the earliest loaded unit as both start and end date, and its minute for minute
	 * charts, so the next page request continues from there; any failure, such as null units, is
	 * logged and ignored.
	 */
	public final void recordStartTime(ResponseReportAndKLine result) {
		try {
			if (!result.m_units.isEmpty()) {
				KLine_Unit unit = result.m_units.get(0);
				klineDate = String.valueOf(unit.m_date);
				klineEndDate = String.valueOf(unit.m_date);
				if (TextUtils.equals(klineType2, "minute")) {
					startMinute = String.valueOf(unit.m_minute);
				}
				LogUtil.e("StockBigChartActivity", "starttime  int = " + klineDate);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setStockDataListener(OnStockDataListener stockDataListener) {
		this.stockDataListener = stockDataListener;
	}

	/**
	 * US underlying codes also ask for trade status and the full OL time range.
	 */
	public final void requestUsTradeStatus() {
		if (isUsZhengGu()) {
			reportViewModel.requestUSTradeStatusDataByRDS(stockCode);
			reportViewModel.requestUsOLAllTime();
		}
	}

	/**
	 * OLTime handles intraday data, FullInfo applies a full report, TenDang applies the ten-level
	 * report and caches it, and SnapIndex builds the index strip except for index stocks.
	 */
	public final void handleReportState(StockReportAndOLUIState state) {
		ResponseReportAndOL data = state.getResponseReportAndOL();

		if (state instanceof StockReportAndOLUIState.OLTimeState) {
			handleOlResponse();
		} else if (state instanceof StockReportAndOLUIState.FullInfoReportState) {
			if (data != null) {
				// The full report path also requests bid/ask snapshots and tries to register for
				// stock info.
				requestSnapshotBa();
				applyOl(data, isRefreshing);
				requestStockInfo("onRefreshAllFullReportData");
			}
		} else if (state instanceof StockReportAndOLUIState.TenDangInfoReportState) {
			applyReport(olResponse);
			saveOlCache(olResponse);
			IxneLiaCacheManage.getInstance().putStockCache(stockCode, olResponse);
		} else {
			if (state instanceof StockReportAndOLUIState.SnapIndexState && !ReportBase.isStockIndex(marketType)) {
				showSnapIndex(isLoadingFs, olResponse);
				requestStockInfo("initObserver");
			}
		}
	}

	/**
	 * Clears the parser's five-day state through handleFiveDayData on answer; until then repeated
	 * calls do nothing.
	 */
	public final void requestAppointFs() {
		if (!appointFsRequested) {
			appointFsRequested = true;
			reportViewModel.execReqReportAppointFS(itemInfo, stockCode, "", "");
		}

	}

	public final void requestSnapshotBa() {
		if (isUsZhengGu()) {
			reportViewModel.requestSnapshotBADataByRDS(stockCode);
		}
	}

	public final void updateIndexList(ArrayList list) {
		topReportPriceAdapter.updateIndexList(list);
	}

	public void stopTimerTasks() {
	}

	public final void finishRefresh() {
		if (refreshLayout != null) {
			refreshLayout.finishRefresh();
		}
	}

	/**
	 * While in anpan state the fragment stays subscribed to EventBus so anpan pushes keep
	 * arriving; onDestroy unregisters in every case.
	 */
	public final void unregisterEvents() {

		if (!isAnpanState)
			EventBus.getDefault().unregister(this);

		if (stockMainViewHolder != null) {
			stockMainViewHolder.unregisterEventBus(isAnpanState);
		}
	}

	public String getKlineType() {
		return klineType2;
	}

	// The US session switch of the chart tab is usable once the code's session can be followed.
	public void showPanHouSwitchState(boolean isFirstLoad) {
		isFirstPanHouLoad = isFirstLoad;
		chartAdapter.refreshUSMarketStatus();
	}

	/**
	 * Cancels presenter and view-model requests, unregisters the ten-level push at most once, and
	 * clears isRdsSubscribed so requestStockInfo does nothing until the next refreshData.
	 */
	public final void stopStockRequests() {
		dataLoader.cancelRequest(stockCode);
		reportViewModel.unRegisterStockInfo(stockCode);
		if (tenLevelAdapter != null && tenLevelAttachedFlag) {
			tenLevelAdapter.unregisterPush();
			tenLevelAttachedFlag = false;
		}
		isRdsSubscribed = false;
	}

	@Override
	public void onKlineTypeSelected(String type, int newMinuteType) {
		klineMinuteType = newMinuteType;
		klineType2 = type;
		klineDate = "";
		klineEndDate = "0";
		loadFlag = false;
		zhengGuEnabled = false;
		LogUtils.d(" mCurKLineType " + type + " minuteType " + newMinuteType);
		HeadPageValidator.saveMinuteType(context, newMinuteType);

		if (ReportBase.isUSOTC(stockCode, itemInfo.m_type) && !MarketDataAuthorityControl.isRealTimeUSOTC(context)) {
			return;
		}
		if (type.equals("5_ol")) {
			chartAdapter.initFiveDayOl(isRealTime, stockCode);
			// Five-day intraday data is seeded and then requested with isFiveDayOl false.
			requestOlData(false);
		} else {
			chartAdapter.setOLFlag(false);
			// The second argument only matters for types outside "ol", "5_ol" and
			// minute-with-access, where it is false here.
			requestKlineData(true, klineType2.equals("ol"));
		}

		if (!isRealTime && (type.equals("ol") || type.equals("5_ol") || type.equals("minute"))) {
			chartAdapter.showKlineError(1,
				MarketDataAuthorityControl.getAuthorityControlToString(context, itemInfo));
		}

		zhengGuEnabled = true;
		// Tells listeners, this fragment included, that the history intraday view is closed.
		EventBus.getDefault().post(new KlineHistoryFSVisibleEvent(false));
		if (type.equals("ol") && !recyclerView.canScrollVertically(-1)) {
			recyclerView.scrollToPosition(0);
		}
	}

	/**
	 * In grey state the rank is hidden by swapping a blank adapter into its slot; indexOf then
	 * returns -1, so later calls do nothing.
	 */
	public final void updateRankPolling(int greyState) {
		try {
			if (rankAdapter != null) {
				if (greyState == 1) {//灰盘时隐藏排行
					int index = adapters.indexOf(rankAdapter);
					if (index != -1) {
						rankAdapter.setSHZPViewState(false);
						setAdapterAt(index, new HomeBlankAdapter());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The ten-level rows are refreshed only when the list is idle.
	 */
	public void updateReportPrice(ItemReport report) {
		if (topReportPriceAdapter != null) {
			topReportPriceAdapter.updateReport(report);
		}
		if (tenLevelAdapter != null) {
			tenLevelAdapter.updateReport(report, !isScrolling);
		}
	}

	/**
	 * Pushes for other codes are ignored; a match refreshes data without force and refreshes
	 * pan-hou state in chart, top row and ten-level.
	 */
	public final void handlePanHouState(String s) {
		if (!TextUtils.equals(s, stockCode)) {

			LogUtils.d(stockCode + "不是当前页面的股票状态," + s);
			return;
		}
		refreshData(false, false);
		chartAdapter.refreshPanHouType();

		if (topReportPriceAdapter != null) {
			topReportPriceAdapter.refreshPanHouState();
		}
		if (tenLevelAdapter != null) {
			tenLevelAdapter.refreshPanHouState();
		}
	}

	/**
	 * Only in grey state does it copy the report's anpan codes into pushCodesBean and itemInfo and
	 * post StockGrayFutuEvent; the grey flag itself is always forwarded to the level and broker
	 * configs.
	 */
	public void updateGreyState(ItemReport report, ResponseReportAndOL olData) {
		//灰盘时要更新暗盘代码
		int grey = olData.m_ol.m_grey;
		if (grey == 1) {
			String futuTempCode = report.futuAnpanStockCode;
			String lihuiTempCode = report.huiliAnpanStockCode;
			pushCodesBean.mFuTuAnpanStockCode = futuTempCode;
			pushCodesBean.mYaoCaiAnpanStockCode = report.yaoCaiAnpanStockCode;
			pushCodesBean.mHuiLiAnpanStockCode = lihuiTempCode;

			itemInfo.anpanFuTuStockCode = (futuTempCode);
			itemInfo.anpanTrueStockCode = (lihuiTempCode);

			// Timer refreshes skip rebuilding the chart's stock info.
			if (!olData.isFromTimer) {
				chartAdapter.updateStockInfo(stockCode, itemInfo, isFutuAnpan);
			}
			clearAnpanState();
			EventBus.getDefault().post(new StockGrayFutuEvent(futuTempCode));
		}

		BuySellLevelConfig.getInstance().setAnPan(grey);
		BrokerSeatConfig.getInstance().setAnPan(grey);
		if (hasTenLevelAdapter) {
			tenLevelAdapter.setAnPan(grey);
		}
	}

	/**
	 * The cache is read from StockDataCenter for the pushed code. Without real-time access the top
	 * row gets an emptied copy and nothing else updates.
	 */
	public final void handleUsSnapshot(String s) {
		detailCache = StockDataCenter.getInstance().getDetailCache(s);

		USPanHouSnapshotItemBean usPanHouPanQAndPanHouItemBean = detailCache.snapshotItemBean;
		if (!isRealTime) {
			USPanHouSnapshotItemBean tmp = new USPanHouSnapshotItemBean();
			tmp.copyEmptyBean(usPanHouPanQAndPanHouItemBean);
			topReportPriceAdapter.updateUsSnapshot(tmp);
			return;
		}
		topReportPriceAdapter.updateUsSnapshot(usPanHouPanQAndPanHouItemBean);
		chartAdapter.updateItemInfo(itemInfo);
		if (tenLevelAdapter != null) {
			tenLevelAdapter.updateUsSnapshot(usPanHouPanQAndPanHouItemBean);
		}
	}

	public final void displayKline(ResponseReportAndKLine responseReportAndKLine, String klineType, boolean isLoadMore) {
		chartAdapter.updateKlineData(responseReportAndKLine, klineType, klineMinuteType, isLoadMore);
	}

	/**
	 * Attach events always reach the ten-level, broker and rank handlers (rank only after
	 * scrolling), while detach events are ignored until the first scroll.
	 */
	public final void setupRecyclerListeners() {

		recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
				RecyclerView.ViewHolder viewHolder = layoutManager.getChildViewHolder(view);
				//十档
				if (viewHolder instanceof TenLevelBaoJiaAdapter.ViewHolder) {
					if (tenLevelAdapter != null) {
						tenLevelAdapter.onViewAttachedToWindow();
					}
				}
				//经纪席位
				if (brokerageHolder != null) {
					if (brokerageHolder.isBrokerageSeat(viewHolder)) {
						// Once set this stays true and lets waitForLayout's scroll to the rank
						// run.
						isBrokerSeatVisible = true;
					}
					brokerageHolder.onViewAttachedToWindow(viewHolder);
				}

				if (scrollFlag) {
					LogUtils.d(viewHolder.getClass().getName());
					if (rankAdapter != null && viewHolder instanceof StockSHZPRankAdapter.ViewHolder) {
						rankAdapter.onViewAttachedToWindow();
					}
				}
			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
				RecyclerView.ViewHolder viewHolder = layoutManager.getChildViewHolder(view);
				if (scrollFlag) {
					if (viewHolder instanceof TenLevelBaoJiaAdapter.ViewHolder) {
						if (tenLevelAdapter != null) {
							tenLevelAdapter.onViewDetachedFromWindow();
						}
					}
					if (brokerageHolder != null) {
						brokerageHolder.onViewDetachedFromWindow(viewHolder);
					}
					if (rankAdapter != null && viewHolder instanceof StockSHZPRankAdapter.ViewHolder) {
						rankAdapter.onViewDetachedFromWindow();
					}
				}
			}
		});
	}

	public final void saveOl(ResponseReportAndOL result) {
		chartAdapter.setOLData(result, klineType2);
	}

	/**
	 * Drops pushes while data is denied or the list is scrolling. A push for the page's code
	 * redraws only when time or price changed; other codes update the snap index and linked
	 * reports in the top row.
	 */
	public void onPushReport(ItemReport report) {
		if (!isDataDenied() && !isScrolling) {
			float nominal = report.m_nominal;
			int time = report.m_time;
			if (TextUtils.equals(report.stockCode, stockCode)) {
				// 时间或现价变化时才刷新
				if (time - lastReportTime >= 1 || nominal != lastNominal) {
					lastNominal = nominal;
					lastReportTime = time;
					stockMainViewHolder.updateReportData(report);
					updateSnapIndex(report);
					return;
				}
				if (stockDataListener != null && olResponse != null) {
					stockDataListener.onRefreshTopTitleTime(olResponse.m_report.m_time, stockCode, 0);
				}
			} else {
				updateSnapIndex(report);
				topReportPriceAdapter.updateLinkedReport(report, currentReport, olResponse, pushCodesBean);
			}
		}
	}

	/**
	 * The listener stays on every layout pass until the broker seat becomes visible, then
	 * schedules the rank scroll and removes itself.
	 */
	public final void waitForLayout() {
		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (isBrokerSeatVisible) {
					scrollToShzpRank(300);
					recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});
	}

	/**
	 * Anpan pushes update the anpan row, the current report and the chart; unlike onPushReport
	 * nothing here is skipped while scrolling.
	 */
	public void onPushAnpanReport(ItemReport report) {
		topReportPriceAdapter.updateFutuAnpanReport(report);
		updateReport(report);
		LogUtils.tag("TwoAnPan").d("stockCode " + report.stockCode + "isfutu  " + isFutuAnpan + " equal  "
			+ TextUtils.equals(report.stockCode, pushCodesBean.mFuTuAnpanStockCode) + "m_nominal " + report.m_nominal);
		chartAdapter.setReportData(report, olResponse, isFutuAnpan, klineType2);
	}

	/**
	 * Stores the report as currentReport, copies its values into itemInfo, fans it out to chart,
	 * top row and title, and caches it under its code; a null report only clears currentReport.
	 */
	public final void updateReport(ItemReport itemReport) {
		currentReport = itemReport;
		LogUtils.d(" updateReport" + stockCode);
		if (currentReport != null) {
			StockMainPageHelper.INSTANCE.setStockInfoByItemReport(itemInfo, currentReport);

			if (chartAdapter != null) {
				chartAdapter.updateReportInfo(itemInfo, currentReport);
			}
			topReportPriceAdapter.updateItemInfo(itemInfo, currentReport);

			if (stockDataListener != null && olResponse != null) {
				stockDataListener.onRefreshTopTitle(currentReport, itemInfo, olResponse.m_marketStates, true, isFutuAnpan);
			}
			StockDataCenter.getInstance().putItemReport(currentReport.stockCode, currentReport);
		}
	}

	/**
	 * Clears the ten-level view with an empty report and shows the response error in the chart.
	 */
	public final void handleOlFailure(Response response) {
		JybApiUtils.handleInValidSessionError(response.m_result);
		finishRefresh();
		stockMainViewHolder.updateTenBaojia(new ItemReport());
		chartAdapter.showResponseError(response);
	}

	/**
	 * A non-empty list builds a new strip and marks the page live, unless five-day data is
	 * loading; otherwise only an existing strip gets the new values.
	 */
	public final void showSnapIndex(boolean isFiveDayOl, ResponseReportAndOL responseReportAndOL) {
		ArrayList<SnapIndex> snapIndexList = responseReportAndOL.snapIndexs;
		if (!snapIndexList.isEmpty() && snapIndexLayout != null && !isFiveDayOl) {
			isLive = true;
			View mSnapIndexView = View.inflate(context, R.layout.market_view_snapindex, null);
			snapIndexLayout.removeAllViews();
			snapIndexLayout.addView(mSnapIndexView);
			snapIndexHelper = new SnapIndexViewHolder(context, stockCode, snapIndexList, mSnapIndexView);
		} else {
			if (snapIndexHelper != null) {
				for (int i = 0; i < snapIndexList.size(); i++) {
					SnapIndex snapIndex = snapIndexList.get(i);
					snapIndexHelper.updateSnapIndex(snapIndex);
				}
			}
		}
	}

	public void setLoadFlag(boolean isLoadMore) {
		loadFlag = isLoadMore;
		requestCachedKline();
	}

	/**
	 * Builds a snap index from the pushed report and updates the strip for codes that have one.
	 */
	public final void updateSnapIndex(ItemReport report) {
		if (hasSnapIndex(report)) {
			SnapIndex index = StockDataCenter.getInstance().createSnapIndex(report);
			snapIndexHelper.updateSnapIndex(index);
		}
	}

	/**
	 * Slot layout: 0 top price, 1 chart, 2 ten-level, 3 ad, 4 and 5 broker title and seats, 6
	 * Morgan, then rank, bottom views and option calculator appended. Placeholders keep indices
	 * stable so later setAdapterAt calls land in their slots.
	 */
	public final void setupAdapters(ArrayList basePage) {
		adapters.clear();
		chartAdapter = new StockChartAndDetailAdapter(activity, marketType, klineType2, itemInfo, this, refreshLayout);
		topReportPriceAdapter = new StockTopReportPriceAdapter(StockMainFragment.this, activity, marketType, itemInfo, chartAdapter);
		adapters.add(topReportPriceAdapter);
		adapters.add(chartAdapter);
		// 占位，之后按位置替换
		adapters.add(new HomeBlankAdapter());
		adapters.add(new HomeBlankAdapter());
		adapters.add(new HomeBlankAdapter());
		adapters.add(new HomeBlankAdapter());
		addStockAd();
		addTenLevel();
		adapters.add(new HomeBlankAdapter());
		if (VersionBConfig.isShowSHZPList()) {
			addRankIfNeeded();
		}
		addBottomViews(basePage);
		// 美股期权计算器
		addOptionCalculator();
		delegateAdapter.setAdapters(adapters);
		chartAdapter.setKlineTypeSelectedListener(this);
		chartAdapter.setOnKlineTopPriceInfoListener(this);
		chartAdapter.setOnFuQuanClickListener(this);
		// Applied last so a "010" switch can already place the Morgan adapter into slot 6.
		updateSwitch(SwitchConfig.getSwitch());
	}

	@Override
	public void disTopWindow() {
		infoLayout.setVisibility(View.INVISIBLE);
		refreshLayout.setEnableRefresh(true);
	}

	/**
	 * Slot 2 is replaced only when the code shows ten-level quotes.
	 */
	public final void addTenLevel() {
		if (StockDataCenter.isShowTenLevel(marketType, stockCode)) {
			hasTenLevelAdapter = true;
			tenLevelAttachedFlag = true;
			tenLevelAdapter = new TenLevelBaoJiaAdapter(this, context, itemInfo);
			setAdapterAt(2, tenLevelAdapter);
		}
	}

	/**
	 * Stores the response as the shared olResponse and applies it to chart, header, broker seat,
	 * option calculator and ten-level, then starts one-time and snap index requests and the rank
	 * scroll.
	 */
	public final void applyOl(ResponseReportAndOL data, boolean isNeedRefreshTop) {
		olResponse = data;

		chartAdapter.setReportAndOL(olResponse);

		applyReport(olResponse);

		ensureBrokerSeat(olResponse);

		ItemReport report = olResponse.m_report;
		if (isNeedRefreshTop) {

			topReportPriceAdapter.refreshFullReport(olResponse, flagSwitch008, pushCodesBean);
		}

		// Cleared here, so only the first full report after a refresh gets the full top-row
		// rebuild.
		isRefreshing = false;
		USOptionPriceCalculatorAdapter optionAdapter = optionCalculatorAdapter;
		if (optionAdapter != null) {
			optionAdapter.setOptionItemReportData(report);
		}

		BrokerageSeatAdapterViewHolder brokerageSeatViewHolder = this.brokerageHolder;
		if (brokerageSeatViewHolder != null) {
			brokerageSeatViewHolder.setHotBrokerList(report.listhotbrokerno);
		}

		TenLevelBaoJiaAdapter adapter = this.tenLevelAdapter;
		if (adapter != null) {
			adapter.setSpreadType(olResponse.m_itemBaseInfo.spreadtype);
			adapter.updateReport(report, !isScrolling);
		}

		reportViewModel.requestOneTimeData(olResponse);
		if (isRealTime) {
			// Snap index data comes over RDS only with real-time access.
			reportViewModel.getSnapIndexDataByRDS(olResponse, marketType, stockCode);
		}
		scrollToShzpRank(400);

	}

	/**
	 * Appended after slot 6, so its position depends on nothing later being inserted before it.
	 */
	public final void addRankAdapter() {
		if (itemInfo != null) {
			rankAdapter = new StockSHZPRankAdapter(stockCode, itemInfo, StockMainFragment.this, reportViewModel);
			adapters.add(rankAdapter);
		}
	}

	/**
	 * Grey state forces the broker seat even for codes not listed for it. A style change from the
	 * title adapter rebuilds both slots 4 and 5 with the current greyState.
	 */
	public final void addBrokerSeat(int greyState, boolean isStylePointAdapter) {

		boolean isShowBrokerSeat = (greyState == 1);
		if (!StockDataCenter.isShowBrokerSeat(marketType, stockCode) && !isShowBrokerSeat) {
			return;
		}
		brokerageHolder = new BrokerageSeatAdapterViewHolder(this, context, itemInfo, isFutuAnpan, false, new OnBrokerageAdapterListener() {
			@Override
			public void onUpdateAdapter() {
				StockMainFragment.this.scrollToRankDone = false;
			}
		});
		brokerageSeatsAdapter = brokerageHolder.getBrokerageAdapterForMain(stockCode, isFromShzpRank);
		setAdapterAt(4, new StockBrokerageSeatTitleAdapter(StockMainFragment.this, context,
			itemInfo, stockCode, false, greyState, new OnBrokerSeatStyleChangeListener() {
			@Override
			public void onStyleChanged(int buroketSeatStyle) {
				brokerSeatStyle = buroketSeatStyle;
				addBrokerSeat(StockMainFragment.this.greyState, true);
			}
		}));
		setAdapterAt(5, brokerageSeatsAdapter);
		brokerageHolder.updateReportState(stockCode, isShowBrokerSeat, isFutuAnpan);
		brokerageHolder.updateAdapterDataForChangeType(stockCode, isStylePointAdapter);
		LogUtils.d("initTeletextAdapter  updateAdapterData  " + stockCode + " lastBrokeViewsType " + brokerSeatStyle);
	}

	/**
	 * The first page type selects the section: 110 uses the contribution adapter, anything else
	 * the bottom views adapter; GF codes and an empty list add neither.
	 */
	public final void addBottomViews(ArrayList basePage) {
		if (!ReportBase.isGF(stockCode)) {
			if (!basePage.isEmpty()) {
				if ((Integer) basePage.get(0) == 110) {
					contributionAdapter = new StockBottomContributionItemAdapter(this, context, stockCode, itemInfo, basePage, snapIndexLayout, refreshLayout);
					adapters.add(contributionAdapter);
				} else {
					bottomViewsAdapter = new StockBottomViewsAdapter(this, stockCode, itemInfo, basePage, snapIndexLayout, refreshLayout);
					adapters.add(bottomViewsAdapter);
				}
			}
		}
	}

	public final void closeBrokerChannel() {
		if (brokerageHolder != null) {
			brokerageHolder.closeChannel();
		}
	}

	/**
	 * A response for another non-empty code is ignored; an empty code is accepted. A match resets
	 * the parser's five-day state and appointFsRequested so another five-day request can be made.
	 */
	public void handleFiveDayData(ResponseStockNDayOLData responseStockNDayOLData) {
		if (responseStockNDayOLData == null || responseStockNDayOLData.getnDaysResponseReportAndOL() == null) {
			return;
		}

		String fiveDayStockCode = responseStockNDayOLData.getnDaysResponseReportAndOL().m_report.stockCode;
		if (!TextUtils.equals(fiveDayStockCode, stockCode) && !TextUtils.isEmpty(fiveDayStockCode)) {
			LogUtils.d(stockCode + ",五日线,dayFSEvent 代码不一致" + fiveDayStockCode);
			return;
		}
		float priceFS = responseStockNDayOLData.getClose5FSPrice();
		LogUtils.d(stockCode + " onReceiveRDSNDayFSData " + fiveDayStockCode + " close5FSPrice  " + priceFS);

		appointFsRequested = false;
		RDSSocketParser.isOver = false;
		RDSSocketParser.needLoadMoreDays = 0;
		chartAdapter.setFiveDayClosePrice(priceFS);
		chartAdapter.setNDayOLData(responseStockNDayOLData, stockCode);
		RDSSocketParser.fiveDayUuid.clear();
	}

	@Override
	public void initView() {
		LogUtils.d("life initView() " + stockCode);
	}

	@Override
	public boolean isActive() {
		return isResumed();
	}

	/**
	 * Without real-time access only the permission tip is shown. The appointed request is deferred
	 * 20 ms after the parser cache is cleared, and the loading view is closed after 2500 ms
	 * whatever the outcome.
	 */
	public final void loadFiveDayOl() {

		if (!isRealTime) {
			chartAdapter.showKlineError(0, context.getString(R.string.stock_no_us_power_tips));
			return;
		}
		if (JNetUtil.isNetworkAvailable(context)) {
			chartAdapter.showLoading();
		}
		chartAdapter.initFiveDayOl(isRealTime, stockCode);
		RxJavaUtils.delayTime(20, new RxJavaUtils.IRxNext() {
			@Override
			public void doNext(long number) {
				RDSSocketParser.getInstance().clearCache();
				requestAppointFs();
			}
		});
		// 2.5秒后关闭加载提示
		RxJavaUtils.delayTime(2500, new RxJavaUtils.IRxNext() {
			@Override
			public void doNext(long number) {
				chartAdapter.closeLoading();
			}
		});
	}

	/**
	 * The broker section is built on the first intraday answer and again only after resetState
	 * clears brokerageSeatsAdapter.
	 */
	public final void ensureBrokerSeat(ResponseReportAndOL ol) {
		int newGreyState = ol.m_ol.m_grey;
		if (brokerageSeatsAdapter == null) {
			addBrokerSeat(newGreyState, false);
		}
	}

	/**
	 * Runs on first view creation and each time the page becomes visible: rebuilds the broker
	 * section if its style changed, rereads the chart type, restarts timers, refreshes all data
	 * and shows the bottom bar.
	 */
	public final void loadData(boolean refreshing) {
		isRefreshing = refreshing;
		registerEventBus();

		int brokerSeatViewType = BrokerSeatConfig.BroketSeatStyle_DLS();
		//经纪席位样式变化时重建
		if (brokerSeatViewType != brokerSeatStyle) {
			brokerSeatStyle = brokerSeatViewType;
			addBrokerSeat(greyState, true);
		}

		loadFlag = false;

		klineType2 = HeadPageValidator.getKlineType(context, "ol");
		if (klineType2.equals("minute")) {
			// The minute subtype is reread only when the saved type is minute.
			klineMinuteType = HeadPageValidator.getMinuteType(context);
		}
		if (null != chartAdapter) {
			chartAdapter.setKlineType(klineType2);
			chartAdapter.refreshMingxi(isFutuAnpan, false);
		}
		if (null != rankAdapter) {
			rankAdapter.startTimer();
		}
		if (null != bottomViewsAdapter) {
			bottomViewsAdapter.startTimerTask();
		}
		refreshAllData(false, false);
		if (MarketDataAuthorityControl.isUSPT_REAL(stockCode)) {
			chartAdapter.setPanHouType(StockUtil.getCurrentPanHouType());
			chartAdapter.setDetailPanHouType("" + StockUtil.getCurrentPanHouType());
		}

		marketType = MarketsConstants.getStockAndMarketType(itemInfo);
		if (StockDataCenter.needLoadChartExtra(marketType, context)) {
			chartAdapter.loadChartExtra(stockCode, isFutuAnpan);
		}

		softKeyboardHelper.onPageVisible();
		softKeyboardHelper.setBottomBarVisible(true);
	}

	/**
	 * Picks requests by chart type: intraday loads OL data or, without access, an empty OL;
	 * five-day seeds and loads OL; other types load OL first for minute with access, then K-lines,
	 * from cache 50 ms later when isSnapLoad.
	 */
	public final void requestKlineData(boolean isForceRefresh, boolean isSnapLoad) {
		reportViewModel.getAiTradeSeekData(context);

		minuteType = HeadPageValidator.getFuQuanType(context, -1);

		if ("ol".equals(klineType2)) {
			if (isRealTime) {
				requestOlData(isForceRefresh);
			} else {
				saveOl(new ResponseReportAndOL());
			}
		} else if (klineType2.equals("5_ol")) {
			chartAdapter.initFiveDayOl(isRealTime, stockCode);
			requestOlData(false);
		} else {
			if (("minute".equals(klineType2)) && isRealTime) {
				requestOlData(isForceRefresh);
			}

			if (isSnapLoad) {
				requestOlData(false);
				RxJavaUtils.delayTime(50, new RxJavaUtils.IRxNext() {
					@Override
					public void doNext(long number) {
						requestCachedKline();
					}
				});
			} else {
				if (("minute".equals(klineType2)) && !isRealTime) {
					// Minute charts without real-time access show an empty K-line instead of
					// requesting.
					displayKline(new ResponseReportAndKLine(), klineType2, false);
				} else {
					requestCachedKline();
				}
			}

		}
	}

	/**
	 * Recomputes the access flags, then, for codes not blocked and allowed A-share index data,
	 * requests reports, K-line data and broker data.
	 */
	public void refreshData(boolean isForceRefresh, boolean isPullRefresh) {

		if (isForceRefresh) {
			buySellDotRequested = false;
		}

		isRdsSubscribed = MarketDataAuthorityControl.isSubscribeRDS(itemInfo);
		if (ReportBase.isUSOTC(stockCode, itemInfo.m_type)) {
			if (MarketDataAuthorityControl.isRealTimeUSOTC(context)) {
				isRealTime = true;
			} else {
				isRealTime = false;
			}
		} else {
			isRealTime = MarketDataAuthorityControl.isConnectRDS(itemInfo);
		}

		// The blocked-stock check is told to use cached state only when the refresh is not forced.
		if (!StockDataCenter.getInstance().isBlockedStock(stockCode, !isForceRefresh) && MarketDataAuthorityControl.isShowAStockIndexData(stockCode)) {
			if (isRealTime) {
				// With real-time access both the ten-level and the full report go over RDS;
				// otherwise only US codes showing close prices and A-shares get the full report,
				// plus static data.
				reportViewModel.getStockTenDangReportByRDS(olResponse, stockCode);
				reportViewModel.getStockReportFullInfo(olResponse, stockCode);
			} else {
				if ((VersionBConfig.isShowUSClosePrice() && ReportBase.isUS(stockCode)) || ReportBase.isAStock(stockCode)) {
					reportViewModel.getStockReportFullInfo(olResponse, stockCode);
				}
				requestStaticData();
			}
			requestKlineData(isForceRefresh, klineType2.equals("ol"));
			if (brokerageHolder != null) {
				brokerageHolder.execReqData(stockCode, isFutuAnpan, isPullRefresh);
			}
		}
	}

	/**
	 * Slot 6 receives the Morgan adapter only after it has been created and is not hidden
	 * globally.
	 */
	public final void addMorganAdapter() {
		if (morganAdapter != null && !StockDataCenter.hideMorgan) {
			setAdapterAt(6, morganAdapter);
		}
	}

	public void onPushTradeTick(StPushTradeTick tick) {
		if (chartAdapter != null) {
			float prevClose = itemInfo.m_prevclose;
			boolean scrolling = isScrolling;
			// The chart redraws on a tick only when the list is idle, and is told when it is
			// scrolling.
			chartAdapter.onTradeTick(tick, prevClose, !scrolling, scrolling);
		}
	}

	/**
	 * Shows the cached K-line at once when present and not loading more, shows loading when there
	 * is no cache but the network is up, then always asks for fresh data; OTC without access stops
	 * first.
	 */
	public final void requestCachedKline() {

		if (ReportBase.isUSOTC(stockCode, itemInfo.m_type) && !MarketDataAuthorityControl.isRealTimeUSOTC(context)) {
			return;
		}
		ResponseReportAndKLine mReportAndKLineCache = StockMainPageHelper.INSTANCE.getCacheResponseReportAndKLine(detailCache, klineType2);
		LogUtil.e("StockBigChartActivity", "starttime  out = " + klineDate);
		if (mReportAndKLineCache != null && !loadFlag) {
			LogUtil.e("StockBigChartActivity", "mReportAndKLineCache");
			displayKline(mReportAndKLineCache, klineType2, false);
		}
		if (mReportAndKLineCache == null && chartAdapter != null && JNetUtil.isNetworkAvailable(context)) {
			//无缓存时显示加载中
			chartAdapter.showLoading();
		}
		requestKline();

	}

	public final void addOptionCalculator() {
		if (marketType == 101) {
			optionCalculatorAdapter = new USOptionPriceCalculatorAdapter(context);
			adapters.add(optionCalculatorAdapter);
		}
	}

	public void onTradeTick(TradeTick tick) {
		if (chartAdapter != null) {
			float prevClose = itemInfo.m_prevclose;
			boolean scrolling = isScrolling;
			chartAdapter.onTradeTickUpdate(tick, prevClose, !scrolling, scrolling);
		}
	}

	/**
	 * A pull refresh forces a full reload and finishes the refresh indicator after 800 ms; if
	 * nothing is cached and the network is down, the failure text is shown then.
	 */
	public final void setupRefresh() {
		CommViewKtKt.initRefreshLayout(refreshLayout, true, false);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout layout) {

				isRefreshing = true;
				refreshAllData(true, false);
				uiHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						finishRefresh();
						if (detailCache == null && !JNetUtil.isNetworkAvailable(context)) {
							chartAdapter.showKlineError(0,
								context.getResources().getString(R.string.getdata_fail_tips));
						}
					}
				}, 800);

				if (MarketDataAuthorityControl.isNoOpenAMarket_Brokers(stockCode) || StockDataCenter.getInstance().isBlockedStock(stockCode, false)) {
					uiHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							finishRefresh();
						}
					}, 800);
				}
			}
		});
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		refreshInsets();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The bottom bar's bottom margin follows the navigation bar inset, so the bar sits above
		// it; any failure while installing the listener is ignored.
		rootView = inflater.inflate(R.layout.market_fragment_stock_main, container, false);
		//底部栏留出导航栏高度
		try {
			ViewCompat.setOnApplyWindowInsetsListener(rootView.findViewById(R.id.stock_main_activity_ll), new OnApplyWindowInsetsListener() {
				@Override
				public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
					Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
					ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bottomBarLayout.getLayoutParams();
					mlp.setMargins(0, 0, 0, navigationBars.bottom);
					bottomBarLayout.setLayoutParams(mlp);
					return insets;
				}
			});
		} catch (Exception e) {
		}

		return rootView;
	}

	/**
	 * The EventBus check repeats unregistration because unregisterEvents keeps the subscription in
	 * anpan state.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.d(" life onDestroy() " + stockCode);
		closeBrokerChannel();
		uiHandler.removeCallbacksAndMessages(null);
		AppSkinConfig.stockPageFlag = false;
		unregisterEvents();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * A fresh pushCodesBean drops anpan codes from any earlier session of this fragment.
	 */
	@Override
	public void onFirstUserVisible() {
		pushCodesBean = new StockMainNeedPushCodesBean();
		LogUtils.d(" life onFirstUserVisible() " + stockCode);
	}

	@Override
	public void onFuQuanClick(int fuQuanType) {
		this.minuteType = fuQuanType;
		requestKlineData(false, false);
	}

	@Override
	public void onHttpOlFailure(Response response) {
		handleOlFailure(response);
	}

	@Override
	public void onHttpTradingSignalSuccess(ResponseTradingSignal data) {
		if (data.m_datas != null && !data.m_datas.isEmpty() && chartAdapter != null) {
			chartAdapter.setTradeSignal(data.m_datas);
		}
	}

	/**
	 * Only the day chart toggles the snap index strip and the chart; the bottom bar is told in
	 * every case.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onKlineHistoryFSEvent(KlineHistoryFSVisibleEvent klineHistoryFSVisibleEvent) {
		isKlineHistoryVisible = klineHistoryFSVisibleEvent.isShow();
		if (klineType2.equals("day")) {
			if (snapIndexHelper != null) {
				snapIndexHelper.setVisible(!klineHistoryFSVisibleEvent.isShow());
			}
			chartAdapter.onHistoryFSVisible(klineHistoryFSVisibleEvent);
		}
		softKeyboardHelper.onKlineHistoryFSEvent(klineHistoryFSVisibleEvent);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveChangeAnpanTypeEvent(StockChangeAnpanTypeEvent event) {
		AppSkinConfig.stockPageFlag = false;
		int anpanType = event.anpanType;
		if (anpanType == 2) {
			stockCode = event.anpanCode;
			isFutuAnpan = true;
		} else if (anpanType == 1) {
			stockCode = event.anpanCode;
			isFutuAnpan = false;
		} else {
			String anpanCode = event.anpanCode;
			if (anpanType == 3) {
				stockCode = anpanCode;
				isFutuAnpan = false;
			} else {
				stockCode = anpanCode;
				isFutuAnpan = false;
			}
		}
		appointFsRequested = false;
		JPreferences.getInstance(context).setInt("STOCK_CHART_MINGXI_FENJIA", 0);
		LogUtils.d("m_itemcode " + stockCode);
		RxJavaUtils.delayTime(50, new RxJavaUtils.IRxNext() {
			@Override
			public void doNext(long number) {
				reloadAllData();
				requestMoneyFlow();
				if (chartAdapter != null) {
					chartAdapter.refreshMingxi(isFutuAnpan, true);
				}
			}
		});
	}

	//数据流推送的全量委托队列
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveFullTickBrokerListEvent(StPushFullTickHKBroker stPushFullTickHKBroker) {
		// Queues for other codes are ignored; data goes to the broker holder only while it exists
		// and is visible, with bid side when bitBidAsk is 0.
		if (stPushFullTickHKBroker != null && TextUtils.equals(stPushFullTickHKBroker.stockCode, stockCode)) {
			boolean isBuyType = (stPushFullTickHKBroker.bitBidAsk == 0);

			if (brokerageHolder == null || brokerageHolder.isVisible()) {

				if (brokerageHolder != null) {
					brokerageHolder.pushFullTickBrokersData(stPushFullTickHKBroker.sBrokersNo, stPushFullTickHKBroker.nVolumeOrders, isBuyType, isScrolling);
				}
			}
		}
	}

	/**
	 * Sticky, so a highlight change posted before registration still reaches the broker holder on
	 * register.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onReceiveHightLightEvent(ChangeHightLightEvent changeHightLightEvent) {
		if (brokerageHolder != null) {
			brokerageHolder.changeHighlight();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveHotBrokerNoEvent(HotBrokerNoEvent event) {
		if (event != null) {
			if (TextUtils.equals(event.stockCode, stockCode)) {
				if (brokerageHolder != null) {
					brokerageHolder.setHotBrokerList(event.hotBrokerList);
				}
			} else {
				LogUtils.d("全盘行情火热经纪席位号 股票代码不一致");
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveOrderTradedMsgInfo(OrderTradedMsgInfo orderTradedMsgInfo) {
		chartAdapter.requestBuySellDot(false, 0);
		chartAdapter.refreshOrders();
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onReceiveVCMData(StockSocketVCMEvent stockSocketVCMEvent) {
		if (!stockSocketVCMEvent.stockCode.equals(stockCode) || !ReportBase.isHK(stockCode)) {
			LogUtils.d(stockSocketVCMEvent.stockCode + ",收到VCM推送数据:代码不一致 或者 非港股");
		} else {

			LogUtils.d(stockSocketVCMEvent.stockCode + ",收到VCM推送数据:" + stockSocketVCMEvent.protocolType);
			int vcmType = stockSocketVCMEvent.protocolType;
			// Protocol type 11048 carries CAS info; any other type is stored as POS info.
			if (vcmType == 11048) {
				olResponse.setCasInfo(stockSocketVCMEvent.casInfo);
			} else {
				olResponse.setPosInfo(stockSocketVCMEvent.posInfo);
			}
			uiHandler.sendEmptyMessage(600);

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveWatchListGroupDialogSuccessEvent(OnWatchListGroupDialogSuccessEvent event) {
		softKeyboardHelper.updateWatchListState(false);
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void onReceiver(StockSocketByteEvent stockSocketByteEvent) {
		if (isVisible()) {
			LogUtils.d("responseReportAndOL  " + olResponse.m_itemBaseInfo.m_itemcode + "   " + stockCode + "   " + hashCode());
			RDSSocketParser.getInstance().parseRDSData(stockSocketByteEvent, marketType, olResponse, klineResponse, uiHandler, stockCode);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onTeletextSocketDataEvent(TeletextSocketDataEvent teletextSocketDataEvent) {

		// Broker queue data is dropped while the broker holder's fragment is not visible.
		if (brokerageHolder != null && !brokerageHolder.getFragment().isVisible()) {
			return;
		}
		if (teletextSocketDataEvent.receiveType == SocketReceiveTypes.BROKER_QUEUE) {
			if (brokerageHolder != null) {
				brokerageHolder.pushBrokersData(stockCode, teletextSocketDataEvent);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateKlineEvent(UpdateKlineEvent event) {
		if (event.type.equals("duoKong")) {
			handleDuoKong(stockCode);
		} else if (event.type.equals("panqian")) {
			refreshAllData(false, false);
		} else if (event.type.equals("charttype") || event.type.equals("quekou") || event.type.equals("chengben")) {
			if (chartAdapter != null) {

				chartAdapter.refreshChart();
			}
		} else if (event.type.equals("xianjia")) {
			if (chartAdapter != null) {
				chartAdapter.refreshChart();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateOrderEvent(StPushFullTickHKOrder tickOrder) {
		chartAdapter.onFullTickOrder(tickOrder);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateZhengGu(StockZhengGuPriceUpdateEvent event) {
		float newPrice = event.zxj;
		float close = event.close;
		String currentZhengGuCode = event.zgCode;
		if (newPrice != currentReport.linkCode_nominal) {
			currentReport.linkCode_nominal = newPrice;
			LogUtils.d("正股现价:" + newPrice + "  close:" + close);
			topReportPriceAdapter.updateReport(currentReport);
			if (optionCalculatorAdapter != null) {
				StockMainPageHelper.INSTANCE.saveLinkCodeNominal(currentZhengGuCode, newPrice);
				optionCalculatorAdapter.notifyOptionPriceChange(newPrice);
			}
		}
	}

	@Override
	public void onUserInVisible() {
		super.onUserInVisible();
		LogUtils.d("life  onUserInVisible() " + stockCode);
		stopAllTasks();
	}

	@Override
	public void onUserVisible(boolean fromHidden) {
		super.onUserVisible(fromHidden);
		loadGuard.set(false);
		LogUtils.d(" life onUserVisible()  fromHidden " + fromHidden + stockCode);
		RxJavaUtils.delayTime(fromHidden ? 400 : 0, number1 -> {

			loadData(false);
			if (fromHidden) {
				topReportPriceAdapter.onReturnVisible();
			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getIntentData();

		reportViewModel = StockReportViewModelFactoryHelper.INSTANCE.getStockReportInfoViewModel(this, marketType);

		LogUtils.d("life onViewCreated() " + stockCode);

		initObserver();
		setViews();
		// the lower tabs under the quote list: the stock's brief, finance and analysis
		getChildFragmentManager().beginTransaction().replace(R.id.stock_view_pager, com.ixnelia.quotes.stock.fragment.StockViewPagerFragment.newInstance(getArguments())).commitNow();
		if (!isNotSaveChangeStyle) {
			StockDataCenter.saveChangeStyle(context, 1);
		}
		loadData(true);
		initData();

	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		LogUtils.d(" life onViewStateRestored() " + stockCode);
		resetState();
	}

	/**
	 * Used after an anpan switch: reloads data with the new code, reloads the detail list, pushes
	 * new codes to the top row and resubscribes the broker channel.
	 */
	public void reloadAllData() {
		LogUtils.d("reRequestDataAndMingxi ");
		refreshAllData(false, false);
		if (chartAdapter != null) {

			chartAdapter.reloadMingxi(stockCode, isFutuAnpan, isAnpanState);
		}
		if (topReportPriceAdapter != null) {
			topReportPriceAdapter.updatePushCodes(pushCodesBean);
		}
		if (brokerageHolder != null) {
			brokerageHolder.subscribeChannel();
		}

	}

	/**
	 * Shows cached OL data first when present, then requests fresh data only with real-time
	 * access.
	 */
	public void requestOlData(boolean isFiveDayOl) {
		this.isLoadingFs = isFiveDayOl;
		// ol使用缓存
		StockDetailCache cache = detailCache;
		if (cache != null) {
			saveOl(cache.mReportAndOL);
		}
		if (isRealTime) {
			reportViewModel.getStockOLData(olResponse, stockCode, itemInfo);
		}
	}

	/**
	 * The overlay preference defaults to on; when off the chart hides it and nothing is requested.
	 */
	public final void handleDuoKong(String s) {

		boolean isOpen = JPreferences.getInstance(context).getBoolean("flag_select_kline_duokong_status", true);

		if (isOpen) {

			dataLoader.requestDuoKongData(s);
		} else {

			chartAdapter.hideDuoKong();
		}

	}

	/**
	 * A code listed for the rank gets the adapter right away, except under the IxneLia8 config,
	 * where full-tick must also be on.
	 */
	public final void addRankIfNeeded() {
		if (StockDataCenter.isShowSHZPRank(marketType, stockCode)) {
			// Under the IxneLia8 config the rank needs full-tick; otherwise being listed for rank
			// is enough.
			if (BaseConfig.isIxneLia8()) {
				if (FullTickConfig.isFullTick()) {
					addRankAdapter();
				}
			} else {
				addRankAdapter();
			}
		}
	}

	public void scrollToTop() {
		StockMainPageHelper.INSTANCE.scrollToTop(layoutManager);
	}

	public void setOnRecycleViewScrollListener(OnRecycleViewScrollListener recycleListListener) {
		this.recycleListener = recycleListListener;
	}

	/**
	 * A forced refresh releases the guard first so requestStockInfo can register again.
	 */
	public void refreshAllData(boolean isForceRefresh, boolean isPullRefresh) {
		if (isForceRefresh) {
			loadGuard.set(false);
		}

		refreshData(isForceRefresh, isPullRefresh);
		requestExtraData();
		requestAhStatus();

	}

	/**
	 * Only codes "010" and "008" are read, each non-zero flag meaning on; a null response or data
	 * list leaves both switches unchanged.
	 */
	public void updateSwitch(ResponseSwitch responseSwitch) {

		if (responseSwitch == null || responseSwitch.data == null) {
			return;
		}
		for (int i = 0; i < responseSwitch.data.size(); i++) {
			String code = responseSwitch.data.get(i).code;
			int flag = responseSwitch.data.get(i).flag;
			if (responseSwitch.data.get(i).code.equals("010")) {
				tradeSwitchEnabled = flag != 0;
				if (tradeSwitchEnabled) {
					addMorganAdapter();
				}
				continue;
			}
			if (TextUtils.equals(code, "008")) {
				flagSwitch008 = flag != 0;
				continue;
			}
		}
	}

	/**
	 * Ignored unless the current type is a K-line type, so history arriving after a switch to
	 * intraday is dropped.
	 */
	public final void saveKlineResponse(ResponseReportAndKLine result) {
		if (!StockMainPageHelper.INSTANCE.isKlineType(klineType2) || result == null) {
			return;
		}
		applyKline(result, klineType2);
		IxneLiaCacheManage.getInstance().putStockCache(stockCode, olResponse);
	}

	/**
	 * Converts and applies the K-line, saves it to the detail cache, records the paging start and
	 * caches it; day charts also refresh the long/short overlay.
	 */
	public final void applyKline(ResponseReportAndKLine responseReportAndKLine, String klineType) {
		finishRefresh();
		chartAdapter.setKlineSource(StockDataCenter.getInstance().convertKlineData(responseReportAndKLine, stockCode, marketType), responseReportAndKLine.m_report.m_prevclose);
		displayKline(responseReportAndKLine, klineType, loadFlag);
		StockMainPageHelper.INSTANCE.saveKlineCache(responseReportAndKLine, klineType, loadFlag, detailCache);
		recordStartTime(responseReportAndKLine);
		stockMainViewHolder.saveToCacheKline(responseReportAndKLine, klineType);
		if ("day".equals(klineType)) {
			handleDuoKong(stockCode);
		}
	}

	public final void saveOlCache(ResponseReportAndOL result) {
		saveOl(result);
		stockMainViewHolder.saveToCacheOL(result);
	}

	@Override
	public void onMorganDataLoaded(String content) {
		if (!TextUtils.isEmpty(content) && tradeSwitchEnabled) {
			if (morganAdapter != null) {
				if (!content.equals(morganAdapter.getContent())) {
					morganAdapter.setContent(content);
					morganAdapter.notifyDataSetChanged();
				}
			} else {
				if (!StockDataCenter.hideMorgan && tradeSwitchEnabled) {
					morganAdapter = new StockMorganAdapter(context, content);
					setAdapterAt(6, morganAdapter);
				}
			}
		}
	}

	/**
	 * Static data is requested for US codes outside trade-book builds and for A-shares; the top
	 * row fetches its own part only when StaticDataConfig is enabled.
	 */
	public final void requestStaticData() {
		if ((!MarketApplication.isTradeBook() && ReportBase.isUS(stockCode)) || ReportBase.isAStock(stockCode)) {
			reportViewModel.getItemStaticDataOnly(olResponse, stockCode);
			if (StaticDataConfig.isEnabled(context)) {
				topReportPriceAdapter.requestStaticData(itemInfo.m_itemcode);
			}
		}
	}

	/**
	 * Stores intraday data in the chart and caches, requests buy/sell dots once per refresh for a
	 * dated answer, starts five-day loading for the five-day tab, and updates the header.
	 */
	public final void handleOlResponse() {
		if (olResponse != null) {
			// The grey-market flag comes with the intraday answer: a changed flag takes the report again.
			if (olResponse.m_ol != null && olResponse.m_ol.m_grey != greyState) applyReport(olResponse);
			if (klineType2.equals("ol")) {
				saveOlCache(olResponse);
				if (olResponse != null) {
					OL_Data ol = olResponse.m_ol;
					if (ol != null && ol.m_date > 0) {
						if (this.chartAdapter != null && !this.buySellDotRequested) {
							// The dot request is told to show dots only in grey state.
							boolean isShowBuySellDot = greyState == 1;

							LogUtils.tag("setDataOL").d("requestBuySellDotData:" + olResponse.m_ol.m_date);
							chartAdapter.requestBuySellDot(isShowBuySellDot, olResponse.m_ol.m_date);
							this.buySellDotRequested = true;
						}
					}
				}

				IxneLiaCacheManage.getInstance().putStockCache(stockCode, olResponse);
			} else {
				if (klineType2.equals("5_ol")) {
					loadFiveDayOl();
				} else {
					saveOlCache(olResponse);
				}
			}// 更新头部信息
			topReportPriceAdapter.updateHeader(stockCode, marketType, olResponse);
		}
	}

}
