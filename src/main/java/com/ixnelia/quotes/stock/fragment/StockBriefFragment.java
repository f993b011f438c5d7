/*
 * Shows a stock's brief page: key/value sections built from fundamental groups, an industry box
 * with a live change figure, a block list and a list of chigu rows. Nothing is bound or requested
 * until onFirstUserVisible. That method binds the views, builds a StockBriefPresenter around this
 * fragment and calls loadStock, which fires four presenter loads whose results come back through
 * the StockBriefView callbacks this class implements. keyMap and valueMap, reloaded by each
 * loadStock for the current language, translate row keys and values as rows are built. The
 * industry figure is fetched once and then on an Rx timer held in industryDisposable, which is
 * replaced on each schedule and disposed in onDestroyView.
 */
package com.ixnelia.quotes.stock.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.evdevan.comm.base.BaseAndroidXLazyFragment;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.moduleconfig.IPersonalAndMessageRouter;
import com.evdevan.comm.service.base.CommonGroup;
import com.evdevan.comm.service.base.CommonRowUnit;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.service.newsService.RequestStockFundmental;
import com.evdevan.comm.service.newsService.ResponseStockFundmental;
import com.evdevan.comm.service.newsService.ResponseStockLabelList;
import com.evdevan.comm.service.newsService.StockLabel;
import com.evdevan.comm.service.newsService.StockLabelList;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.request.RequestBlockSortInfo;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.view.BaseLoadingView;
import com.evdevan.comm.view.refresh.SmartRefreshHeaderView;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.base.MarketActivityStartUtils;
import com.velverio.market.module.base.ui.MainTabActivity;
import com.velverio.market.service.market.response.ResponseTransActionDetails;
import com.velverio.market.service.stockSocket.config.RDSPkgTypeMethods;
import com.velverio.market.service.stockSocket.response.RDSStockBriefBlocksResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.quotes.activity.BlockDetailActivity;
import com.ixnelia.quotes.stock.mvvm.StockBriefViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AppSkinConfig;
import unnamed.ArrayMapLoader;
import unnamed.BlockAdapter;
import unnamed.Consumer;
import unnamed.Disposable;
import unnamed.LoginRouter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PageType;
import unnamed.QuoteTextStyler;
import unnamed.RefreshIntervalProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.StockBriefPresenter;
import unnamed.StockBriefView;

/**
 * Lazy fragment: every view field stays null until setViews runs from onFirstUserVisible, so
 * loadStock, the render methods and the presenter callbacks must not run before the fragment has
 * first been visible.
 */
public class StockBriefFragment extends BaseAndroidXLazyFragment implements StockBriefView {
    public StockChgStyle chgStyle;
    public Context context;
    /**
     * Row-key to display-label lookup, chosen by language in loadStock; createGsjjItemView shows
     * the raw key when a key is missing here.
     */
    public HashMap keyMap;
    /**
     * Raw-value to display-text lookup, loaded alongside keyMap; used for values that are not of
     * the "<number>_w" or "<number>_n" shape, falling back to the raw value when absent.
     */
    public HashMap valueMap;
    public LinearLayout stockLabelLayout;
    public HorizontalScrollView labelScrollView;
    public String stockCode = "";
    public String stockName = "";
    public TextView gsjjTitleText;
    public TextView industryNameText;
    public TextView industryZdfText;
    public TextView divider1;
    public TextView divider2;
    public TextView divider3;
    public TextView divider4;
    public TextView divider5;
    public TextView divider6;
    public TextView divider7;
    public TextView divider8;
    public TextView divider9;
    public RelativeLayout fhpxTitleLayout;
    public TextView fhpxTitleText;
    public TextView industryTitleText;
    public TextView nxTitleText;
    public TextView realtimeDataText;
    public TextView chiguTitleText;
    public TextView shareholderTitleText;
    public TextView changeTitleText;
    public TextView dateTitleText;
    public TextView issueInfoText;
    public LinearLayout gsjjContainer;
    public LinearLayout fhpxContainer;
    public LinearLayout chiguChangeContainer;
    public RelativeLayout gsjjLayout;
    public RelativeLayout fhpxLayout;
    public RelativeLayout chiguTitleLayout;
    public RelativeLayout chiguLayout;
    public RelativeLayout nxLayout;
    public RelativeLayout nxRealtimeLayout;
    public RelativeLayout industryBox;
    public BaseLoadingView loadingView;
    public View blankLayout;
    /**
     * The inflated layout is kept here because onCreateView only inflates, and setViews binds from
     * it later in onFirstUserVisible.
     */
    public View rootView;
    public View blockView;
    /**
     * Stays non-null once created, which is what stops setViews from inflating blockViewStub a
     * second time.
     */
    public BlockAdapter blockAdapter;
    public NestedScrollView scrollView;
    public TextView yearText;
    public TextView exDateText;
    public TextView detailText;
    public ImageView moreImage;
    public SmartRefreshLayout refreshLayout;
    public ViewStub blockViewStub;
    public LinearLayout nxContainer;
    public LinearLayout nxRealtimeContainer;
    public LinearLayout contentContainer;
    /**
     * ggValue and dczValue persist across refreshes: if a later response lacks one of the keys,
     * the earlier number is reused in the product. Both start at 0.
     */
    public float ggValue;
    public float dczValue;
    public StockBriefPresenter presenter;
    /**
     * Handle to the repeating industry-figure timer; null means no timer is running.
     */
    public Disposable industryDisposable;
    /**
     * Obtained in requestFundamental and dereferenced by loadIndustryZdf, so it must be set before
     * any industry fetch starts.
     */
    public StockBriefViewModel viewModel;

    /**
     * Stores the code and name as arguments under "stockCode" and "stockName"; onFirstUserVisible
     * reads them back with the same keys and dereferences the Bundle, so the fragment needs to be
     * created through this factory.
     */
    public static StockBriefFragment newInstance(String stockCode, String stockName) {
        Bundle arg = new Bundle();
        StockBriefFragment f = new StockBriefFragment();
        arg.putString("stockCode", stockCode);
        arg.putString("stockName", stockName);
        f.setArguments(arg);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root is not attached here and its own layout params from
        // the container are not applied; binding is deferred to onFirstUserVisible.
        View view = inflater.inflate(R.layout.stock_fragment_brief, (ViewGroup)null);
        this.rootView = view;
        return view;
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onFirstUserVisible() {
        // Order matters: context must exist before StockChgStyle and setViews use it, the views
        // before loadStock writes labels, and the presenter before requestFundamental calls it.
        this.context = this.getContext();
        this.chgStyle = new StockChgStyle(this.context);
        Bundle arg = this.getArguments();
        this.stockCode = arg.getString("stockCode");
        this.stockName = arg.getString("stockName");
        this.setViews(this.rootView);
        this.presenter = new StockBriefPresenter(this);
        this.loadStock(this.stockCode, this.stockName);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onDestroyView() {
        // Stops the industry timer before the views are released, so later ticks no longer request
        // data and write into industryZdfText.
        this.disposeRequest();
        super.onDestroyView();
    }

    private void setViews(View view) {
        this.blockViewStub = view.findViewById(R.id.viewstub_block);
        this.refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        SmartRefreshHeaderView customHeaderRefresh = new SmartRefreshHeaderView(this.context);
        this.refreshLayout.setRefreshHeader(customHeaderRefresh);
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(this.context));
        // Only pull-down refresh is enabled; the footer is set but load-more stays off.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableRefresh(true);
        this.scrollView = view.findViewById(R.id.f10_jk_fragment_scrollview);
        this.labelScrollView = view.findViewById(R.id.hsv);
        this.scrollView.setFocusable(false);
        this.gsjjTitleText = view.findViewById(R.id.tv_gsjj_title);
        this.industryNameText = view.findViewById(R.id.tv_industry_name);
        this.industryZdfText = view.findViewById(R.id.tv_industry_code_zdf);
        this.divider1 = view.findViewById(R.id.f10_jk_content_divider1);
        this.divider2 = view.findViewById(R.id.f10_jk_content_divider2);
        this.divider3 = view.findViewById(R.id.f10_jk_content_divider3);
        this.divider4 = view.findViewById(R.id.f10_jk_content_divider4);
        this.divider5 = view.findViewById(R.id.f10_jk_content_divider5);
        this.divider6 = view.findViewById(R.id.f10_jk_content_divider6);
        this.divider7 = view.findViewById(R.id.f10_jk_content_divider7);
        this.divider8 = view.findViewById(R.id.f10_jk_content_divider8);
        this.divider9 = view.findViewById(R.id.f10_jk_content_divider9);
        this.stockLabelLayout = view.findViewById(R.id.ll_stock_label);
        this.fhpxTitleLayout = view.findViewById(R.id.rl_fhpx_title);
        this.industryBox = view.findViewById(R.id.rl_industry_box);
        this.industryTitleText = view.findViewById(R.id.tv_sshhy_title);
        this.fhpxTitleText = view.findViewById(R.id.tv_fhpx_title);
        this.nxTitleText = view.findViewById(R.id.tv_nx);
        this.realtimeDataText = view.findViewById(R.id.f10_jishishuju);
        this.chiguTitleText = view.findViewById(R.id.chigu_tv);
        this.shareholderTitleText = view.findViewById(R.id.tv_gd);
        this.changeTitleText = view.findViewById(R.id.tv_bd);
        this.dateTitleText = view.findViewById(R.id.tv_date);
        this.issueInfoText = view.findViewById(R.id.tv_faxingziliao);
        this.blankLayout = view.findViewById(R.id.blank_layout);
        this.chiguTitleLayout = view.findViewById(R.id.chigu_rl);
        this.contentContainer = view.findViewById(R.id.all_layout_container);
        this.fhpxLayout = view.findViewById(R.id.rl_fhpx);
        this.gsjjLayout = view.findViewById(R.id.rl_gsjj);
        this.chiguLayout = view.findViewById(R.id.rl_chigu_layout);
        this.nxRealtimeLayout = view.findViewById(R.id.rl_nx_jishidata);
        this.nxLayout = view.findViewById(R.id.rl_nx);
        this.gsjjContainer = view.findViewById(R.id.ll_gsjj);
        this.fhpxContainer = view.findViewById(R.id.ll_fhpx);
        this.nxContainer = view.findViewById(R.id.ll_lx_container);
        this.nxRealtimeContainer = view.findViewById(R.id.ll_lxjishidata__container);
        this.chiguChangeContainer = view.findViewById(R.id.ll_chigu_change);
        this.yearText = view.findViewById(R.id.tv_nd);
        this.exDateText = view.findViewById(R.id.tv_cqr);
        this.detailText = view.findViewById(R.id.tv_xq);
        this.moreImage = view.findViewById(R.id.more_iv);
        this.loadingView = view.findViewById(R.id.base_loading);
        // A ViewStub can be inflated only once because it replaces itself in its parent, so
        // inflation is guarded by blockAdapter still being null. The block view starts hidden.
        if (this.blockAdapter == null) {
            this.blockView = this.blockViewStub.inflate();
            this.blockAdapter = new BlockAdapter(this.context, this.stockCode);
            this.blockAdapter.bindTo(this.blockView);
            this.blockView.setVisibility(View.GONE);
        }
        // Listeners and skin colors come last because both dereference fields assigned above.
        this.initListener();
        this.applySkinColors();
    }

    private void initListener() {
        // Pull-down refresh reruns loadStock with the stored code and name, which reloads the
        // label maps and repeats all four presenter loads plus the fundamental render.
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                StockBriefFragment.this.loadStock(StockBriefFragment.this.stockCode, StockBriefFragment.this.stockName);
            }
        });
        this.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarketActivityStartUtils.startSHChangeActivity(StockBriefFragment.this.getContext(), StockBriefFragment.this.stockCode);
            }
        });
        this.issueInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login step is used only when the user is logged out and
                // MarketApplication.isTradeBook() is true; every other case opens the details
                // screen directly.
                if (!AccountUtils.isLogin(StockBriefFragment.this.context) && MarketApplication.isTradeBook()) {
                    LoginRouter.startWithLogin(StockBriefFragment.this.context, MainTabActivity.class, new Intent(), 4, new IPersonalAndMessageRouter.LoginListener() {
                        @Override
                        public void login(boolean Success) {
                            // The details screen opens only after a successful login; a failed or
                            // cancelled login leaves the user on this page.
                            if (Success) {
                               BaseRouteService.startNewStockDetailsActivityByPush2(StockBriefFragment.this.context, StockBriefFragment.this.stockName, StockBriefFragment.this.stockCode, false, true);
                            }
                        }
                    });
                } else {
                    BaseRouteService.startNewStockDetailsActivityByPush2(StockBriefFragment.this.context, StockBriefFragment.this.stockName, StockBriefFragment.this.stockCode, false, true);
                }

            }
        });
    }

    public void loadStock(final String code, String stockName) {
        this.stockCode = code;
        this.stockName = stockName;

        // Codes beginning with "N" use the BASE_DIVIDEND_DATE text for the year column header; all
        // other codes use R.string.nian_du.
        if (code.startsWith("N")) {
            this.yearText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_DIVIDEND_DATE);
        } else {
            this.yearText.setText(this.context.getResources().getString(R.string.nian_du));
        }

        // The detail header changes only for US codes; for other codes it keeps its layout text.
        if (ReportBase.isUS(code)) {
            this.detailText.setText(this.context.getResources().getString(R.string.base_dividend_money));
        }

        this.exDateText.setText(this.context.getResources().getString(R.string.base_ex_data));
        // English takes priority over the language type check. Type 3 selects the _hk arrays, and
        // anything else uses the default arrays. Both maps are replaced together so keys and
        // values always come from the same language set.
        if (BaseConfig.isEn()) {
            this.keyMap = ArrayMapLoader.loadMap(this.context, R.array.market_f10_jk_en);
            this.valueMap = ArrayMapLoader.loadMap(this.context, R.array.market_f10_jk_value_en);
        } else if (LanguageUtil.getInstance().getLanguageType() == 3) {
            this.keyMap = ArrayMapLoader.loadMap(this.context, R.array.market_f10_jk_hk);
            this.valueMap = ArrayMapLoader.loadMap(this.context, R.array.market_f10_jk_value_hk);
        } else {
            this.keyMap = ArrayMapLoader.loadMap(this.context, R.array.market_f10_jk);
            this.valueMap = ArrayMapLoader.loadMap(this.context, R.array.market_f10_jk_value);
        }

        // Fires the network requests last, after the headers and maps that rendering relies on are
        // in place.
        this.requestFundamental();

    }

    public final void openBlockDetail(StockLabel label, String title, View view) {
        // Builds a block sort request for the clicked label with block type 1, the label's code
        // and market "mkt_hs", then opens BlockDetailActivity titled with the label name.
        RequestBlockSortInfo requestBlockSortInfo = new RequestBlockSortInfo();
        requestBlockSortInfo.m_blockType = 1;
        requestBlockSortInfo.m_code = label.m_code;
        requestBlockSortInfo.m_market = "mkt_hs";
        BlockDetailActivity.intentMe(this.context, title, requestBlockSortInfo, "StockSSGLItemAdapter", true, false);
    }

    public final void requestFundamental() {
        RequestStockFundmental request = new RequestStockFundmental();
        // The session is attached before the code is set. Only m_code is filled in by this class.
        JybApiUtils.putSession(this.context, request);
        request.m_code = this.stockCode;
        // Four loads go out with no ordering between them; each answer is handled by its own
        // callback, so sections can render in any order.
        this.presenter.loadFundamental(this.context, request);
        this.presenter.loadWithAccount(AccountUtils.getRequestSmart(this.context), this.stockCode);
        this.presenter.loadByCode(this.stockCode);
        this.presenter.loadExtraByCode(this.stockCode);
        // ViewModelProvider(this) returns the same StockBriefViewModel for this fragment on every
        // call, so refreshes keep one instance.
        this.viewModel = new ViewModelProvider(this).get(StockBriefViewModel.class);
    }

    @Override
    public void onFundamentalLoaded(ResponseStockFundmental resp) {
        // Ends the refresh spinner before rendering. Any exception during rendering is printed and
        // swallowed, so a malformed response can leave sections cleared or partly filled.
        try {
            this.refreshLayout.finishRefresh();
            this.renderFundmental(resp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStockLabelsLoaded(ResponseStockLabelList response) {
        // A null response changes nothing. An empty list hides the label strip. Otherwise only the
        // first StockLabelList is shown; any further lists are ignored.
        if (response != null) {
            if (!response.m_lists.isEmpty()) {
                Iterator<StockLabelList> iterator = response.m_lists.iterator();
                if (iterator.hasNext()) {
                    StockLabelList list = iterator.next();
                    this.showLabelList(list);
                }
            } else {
                this.labelScrollView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onBlockListLoaded(ArrayList data) {
        // Block data that arrives before setViews has created the adapter is dropped.
        if (this.blockAdapter != null) {
            this.blockAdapter.setData(data);
        }

    }

    @Override
    public void showEmptyView(int mkt, String tip) {
        this.refreshLayout.finishRefresh();
        this.loadingView.closeLoading();
        // The empty-state drawable follows BaseConfig.IS_NIGHT_SKIN, while the other colors in
        // this class follow AppSkinConfig.isNightSkin.
        if (BaseConfig.IS_NIGHT_SKIN) {
            QuoteTextStyler.showEmptyLayout(mkt, this.contentContainer, tip, this.blankLayout, R.drawable.base_empty_nodata_dark);
        } else {
            QuoteTextStyler.showEmptyLayout(mkt, this.contentContainer, tip, this.blankLayout, R.drawable.base_empty_nodata_light);
        }

    }

    private void disposeRequest() {
        // Nulling the field after dispose is what lets scheduleIndustryRefresh start a new timer.
        if (this.industryDisposable != null) {
            this.industryDisposable.dispose();
            this.industryDisposable = null;
        }

    }

    public final void scheduleIndustryRefresh(String code) {
        // Any running timer is disposed first, so switching to another industry code never leaves
        // two timers writing the same text view.
        this.disposeRequest();
        if (this.industryDisposable == null) {
            // Starts with a 0 initial delay and then repeats at the period from
            // RefreshIntervalProvider. Each tick refetches the figure for the code captured here.
            this.industryDisposable = RxJavaUtils.intervalDelay(0L, RefreshIntervalProvider.getInterval(this.context), new RxJavaUtils.IRxNext() {
                @Override
                public void doNext(long number) {
                    StockBriefFragment.this.loadIndustryZdf(code);
                }
            });
        }

    }

    public final void loadIndustryZdf(String hyCode) {
        // Requests the RDS_STOCK_BRIEF_INDUSTRY_ZDF package for market "A" and the given code. The
        // Disposable from subscribe is not kept, so each fetch runs independently of
        // industryDisposable.
        this.viewModel.request(RDSPkgTypeMethods.RDS_STOCK_BRIEF_INDUSTRY_ZDF, "A", hyCode).subscribe(new Consumer<RDSStockBriefBlocksResponse>() {
            @Override
            public void accept(RDSStockBriefBlocksResponse response) {
                RDSStockBriefBlocksResponse.StextBean.Databean data = response.getStext().data;

                // Every row rewrites the same text view, so with several rows the last row decides
                // what is shown.
                for(int j = 0; j < data.list.size(); ++j) {
                    // When MarketDataAuthorityControl.isNoNeedAStockMarket() is true the figure is
                    // masked as "--" instead of being shown.
                    if (MarketDataAuthorityControl.isNoNeedAStockMarket()) {
                        StockBriefFragment.this.industryZdfText.setText("--");
                    } else {
                        String zdf = data.list.get(j).get(2);
                        // Column 2 of the row holds the figure. An empty value is parsed as 0 only
                        // for choosing the color, so it gets the color for zero.
                        float textZdf = Float.parseFloat(TextUtils.isEmpty(zdf) ? "0" : zdf);
                        int color = StockBriefFragment.this.chgStyle.getColor(textZdf);
                        // Example: a value of "1.23" is shown as "1.23%", colored by chgStyle for
                        // 1.23; a non-numeric value makes parseFloat throw inside the subscriber.
                        StockBriefFragment.this.industryZdfText.setText(zdf + "%");
                        StockBriefFragment.this.industryZdfText.setTextColor(color);
                    }
                }

            }
        });
    }

    public void showLabelList(StockLabelList data) {
        // Delegates directly to showFirstLabel; only one label per list reaches the screen.
        this.showFirstLabel(data);
    }

    public void showFirstLabel(StockLabelList data) {
        List<StockLabel> sidebarLabels = data.m_labels;

        Iterator<StockLabel> iterator;
        StockLabel label;
        // With no labels, the industry box, its title and the label strip are all hidden.
        if (sidebarLabels.isEmpty()) {
            this.industryBox.setVisibility(View.GONE);
            this.industryTitleText.setVisibility(View.GONE);
            this.labelScrollView.setVisibility(View.GONE);
        } else {
            iterator = sidebarLabels.iterator();

            while (iterator.hasNext()) {
                label = iterator.next();
                // Blank names, trimmed, are skipped, and the first label with a real name wins. If
                // every name is blank, the visibility of all three views is left unchanged.
                if (!TextUtils.isEmpty(label.m_name.trim())) {
                    ChangeSkinUtils.setStockHyBgColor(this.industryBox, BaseConfig.IS_NIGHT_SKIN);
                    ChangeSkinUtils.set333ToCCCColorBA(this.industryNameText, BaseConfig.IS_NIGHT_SKIN);
                    this.industryNameText.setText(label.m_name);
                    final String title = label.m_name;
                    final StockLabel finalLabel = label;
                    // The label and title are captured in finals so the click opens the block for
                    // this label even after later refreshes change other fields.
                    this.industryBox.setOnClickListener((View view) -> {
                        this.openBlockDetail(finalLabel, title, view);
                    });
                    // One immediate fetch, then the timer for repeats; scheduling also cancels a
                    // timer left over from an earlier refresh or an earlier label.
                    this.loadIndustryZdf(label.m_code);
                    this.scheduleIndustryRefresh(label.m_code);
                    this.industryBox.setVisibility(View.VISIBLE);
                    this.industryTitleText.setVisibility(View.VISIBLE);
                    // The label strip is hidden whenever the industry box is shown, so the two are
                    // never visible together from this path.
                    this.labelScrollView.setVisibility(View.GONE);
                    break;
                }
            }
        }

    }

    public final void applySkinColors() {
        // Colors are applied once, from setViews, using AppSkinConfig.isNightSkin; a skin change
        // afterwards does not recolor these views until setViews runs again.
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider1, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider2, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider3, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider4, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider5, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider6, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider7, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider8, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(this.divider9, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBackgroudColor(this.scrollView, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBarColor(this.industryTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBarColor(this.gsjjLayout, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBarColor(this.fhpxTitleLayout, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBarColor(this.nxLayout, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBarColor(this.nxRealtimeLayout, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseBarColor(this.chiguTitleLayout, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.industryTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.gsjjTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.fhpxTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.yearText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.detailText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.exDateText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.nxTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.realtimeDataText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.chiguTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.shareholderTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.changeTitleText, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(this.dateTitleText, AppSkinConfig.isNightSkin);
    }

    public void renderFundmental(ResponseStockFundmental resp) {
        // Every section is hidden and every container emptied first, so a refresh never stacks
        // rows on top of the previous render, and sections missing from the new response
        // disappear.
        this.fhpxLayout.setVisibility(View.GONE);
        this.gsjjLayout.setVisibility(View.GONE);
        this.nxLayout.setVisibility(View.GONE);
        this.nxRealtimeLayout.setVisibility(View.GONE);
        this.gsjjContainer.removeAllViews();
        this.fhpxContainer.removeAllViews();
        this.nxContainer.removeAllViews();
        this.nxRealtimeContainer.removeAllViews();
        this.loadingView.closeLoading();
        // Groups are rendered only when m_result equals 1; any other result leaves the sections
        // hidden and cleared, with loading already closed.
        if (1 == resp.m_result) {
            // A successful response with no groups shows the blank layout instead of the content.
            if (!resp.m_groups.isEmpty()) {
                this.blankLayout.setVisibility(View.GONE);
                this.contentContainer.setVisibility(View.VISIBLE);

                for(int i = 0; i < resp.m_groups.size(); ++i) {
                    CommonGroup group = resp.m_groups.get(i);
                    // "gsjj" and "fhpx" groups are placed by id wherever they appear; every other
                    // group is placed only by its index, so other groups beyond index 1 are not
                    // shown.
                    if ("gsjj".equals(group.m_groupId)) {
                        this.gsjjLayout.setVisibility(View.VISIBLE);
                        this.gsjjContainer.setVisibility(View.VISIBLE);

                        int c;
                        for(c = 0; c < group.m_eles.size(); ++c) {
                            CommonRowUnit unit = group.m_eles.get(c);
                            View view = this.createGsjjItemView(unit);
                            this.gsjjContainer.addView(view);
                        }

                        // The issue-info link is shown only when the gsjj group's isdata flag
                        // equals 1.
                        if (group.isdata == 1) {
                            this.issueInfoText.setVisibility(View.VISIBLE);
                        } else {
                            this.issueInfoText.setVisibility(View.GONE);
                        }
                    } else if ("fhpx".equals(group.m_groupId)) {
                        this.fhpxLayout.setVisibility(View.VISIBLE);
                        // The whole fhpx group becomes a single item view; with more than one fhpx
                        // group, each adds its own view.
                        this.fhpxContainer.addView(this.createFhpxItemView(group));
                    } else {
                        // Other groups are placed by their position in the response
                        if (i == 0) {
                            this.nxLayout.setVisibility(View.VISIBLE);

                            for(int c = 0; c < group.m_eles.size(); ++c) {
                                CommonRowUnit unit = group.m_eles.get(c);
                                View view = this.createGsjjItemView(unit);
                                this.nxContainer.addView(view);
                            }
                        }

                        if (i == 1) {
                            this.nxRealtimeLayout.setVisibility(View.VISIBLE);

                            for(int c = 0; c < group.m_eles.size(); ++c) {
                                CommonRowUnit unit = group.m_eles.get(c);
                                String key = unit.m_key;
                                if ("gg".equals(key)) {
                                    // Only "gg" and "dcz" feed the product; JNumber.getFloat
                                    // converts their text values. All rows, these two included,
                                    // are still rendered below.
                                    this.ggValue = JNumber.getFloat(unit.m_value);
                                } else if ("dcz".equals(key)) {
                                    this.dczValue = JNumber.getFloat(unit.m_value);
                                }
                            }

                            // Derived row: product of the "gg" and "dcz" values
                            CommonRowUnit unit = new CommonRowUnit();
                            unit.m_key = "sjgg";
                            // Example: gg "2.5" and dcz "4" give 2.5 × 4 = 10.0 before
                            // JNumber.keepFourDecimal formats it. The empty-string concatenation
                            // turns that result into the row's text value.
                            unit.m_value = "" + JNumber.keepFourDecimal(this.ggValue * this.dczValue);

                            // The derived row goes at index 2 when the group has more than three
                            // rows, otherwise first. It is inserted into the response's own list,
                            // so re-rendering the same response object would add it again.
                            if (group.m_eles.size() > 3) {
                                group.m_eles.add(2, unit);
                            } else {
                                group.m_eles.add(0, unit);
                            }

                            // The loop re-reads m_eles after the insert, so the derived row is
                            // rendered along with the group's own rows under the "sjgg" key.
                            for(int c = 0; c < group.m_eles.size(); ++c) {
                                unit = group.m_eles.get(c);
                                View view = this.createGsjjItemView(unit);
                                this.nxRealtimeContainer.addView(view);
                            }
                        }
                    }
                }
            } else {
                // showEmptyLayout receives the same blank layout and content container, with the
                // R.string.zhan_wu_jian_kuang text and a drawable that matches the skin.
                this.blankLayout.setVisibility(View.VISIBLE);
                if (BaseConfig.IS_NIGHT_SKIN) {
                    QuoteTextStyler.showEmptyLayout(PageType.F10, this.contentContainer, this.context.getResources().getString(R.string.zhan_wu_jian_kuang), this.blankLayout, R.drawable.base_empty_nodata_dark);
                } else {
                    QuoteTextStyler.showEmptyLayout(PageType.F10, this.contentContainer, this.context.getResources().getString(R.string.zhan_wu_jian_kuang), this.blankLayout, R.drawable.base_empty_nodata_light);
                }
            }

        }
    }

    public View createChiguItemView(ResponseTransActionDetails.DataBean.ListBean unit) {
        // Builds one chigu row from an inflated layout with skin colors applied. It is called once
        // per item by renderChiguList.
        View view = View.inflate(this.context, R.layout.market_chigu_item, (ViewGroup)null);
        RelativeLayout chigu_rl = view.findViewById(R.id.chigu_rl);
        TextView gudo_name_tv = view.findViewById(R.id.gudo_name_tv);
        TextView change_sum_tv = view.findViewById(R.id.change_sum_tv);
        TextView date_tv = view.findViewById(R.id.date_tv);
        View chigu_divider = view.findViewById(R.id.chigu_divider);
        ChangeSkinUtils.getInstance(this.context).setBaseBackgroudColor(chigu_rl, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(gudo_name_tv, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(change_sum_tv, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(date_tv, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(chigu_divider, AppSkinConfig.isNightSkin);
        String gudoName = unit.getName();
        // Classification and amount share one cell, separated by a single space; a null part
        // prints as "null" through string concatenation.
        String changeSum = unit.getClassification() + " " + unit.getAmount();
        String date = unit.getDate();
        change_sum_tv.setText(changeSum);
        date_tv.setText(date);
        // Concatenating with an empty string makes a null name display as "null" rather than
        // failing in setText.
        gudo_name_tv.setText(gudoName + "");
        return view;
    }

    public View createFhpxItemView(CommonGroup group) {
        // Fills one three-column item from the group's rows; a column whose key never matches
        // keeps its layout text.
        View view = View.inflate(this.context, R.layout.market_item_stock_f10_jk_fhpx, (ViewGroup)null);
        RelativeLayout fhpx_rl = view.findViewById(R.id.fhpx_rl);
        TextView nd_tv = view.findViewById(R.id.tv_nd);
        TextView xq_tv = view.findViewById(R.id.tv_xq);
        TextView cqr_tv = view.findViewById(R.id.tv_cqr);
        TextView fhpx_divider = view.findViewById(R.id.fhpx_divider);
        ChangeSkinUtils.getInstance(this.context).setBaseBackgroudColor(fhpx_rl, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(nd_tv, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(xq_tv, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(cqr_tv, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(fhpx_divider, AppSkinConfig.isNightSkin);

        for(int i = 0; i < group.m_eles.size(); ++i) {
            CommonRowUnit unit = group.m_eles.get(i);
            // The test is "nd".endsWith(key), true when the key is a suffix of "nd" such as "nd"
            // itself. A later matching row overwrites an earlier one, and a null or blank value
            // shows "--".
            if ("nd".endsWith(unit.m_key)) {
                nd_tv.setText(unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--");
            } else if ("pxr".endsWith(unit.m_key) && this.stockCode.startsWith("N")) {
                nd_tv.setText(unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--");
            }

            if ("xq".endsWith(unit.m_key)) {
                String xq = unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--";
                // China-market codes get the R.string.mei_shi_gu text as a prefix, so "0.5" is
                // shown as that text followed by "0.5"; other markets show the value alone.
                if (ReportBase.isChinaMarket(this.stockCode)) {
                    xq_tv.setText(this.context.getResources().getString(R.string.mei_shi_gu) + xq);
                } else {
                    xq_tv.setText(xq);
                }
            }

            // The ex-date column is filled only for SH, SZ, HK or US codes; for other markets it
            // keeps the layout text.
            if ("cqr".endsWith(unit.m_key) && (ReportBase.isSH(this.stockCode) || ReportBase.isSZ(this.stockCode))) {
                cqr_tv.setText(unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--");
            } else if ("cqr".endsWith(unit.m_key) && ReportBase.isHK(this.stockCode)) {
                cqr_tv.setText(unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--");
            } else if ("cqr".endsWith(unit.m_key) && ReportBase.isUS(this.stockCode)) {
                cqr_tv.setText(unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--");
            }
        }

        return view;
    }

    public View createGsjjItemView(CommonRowUnit unit) {
        // Builds one key/value row from an inflated layout. It is shared by the gsjj section and
        // by both index-placed sections.
        View view = View.inflate(this.context, R.layout.market_item_stock_f10_jk_gsjj, (ViewGroup)null);
        LinearLayout gsjj_rl = view.findViewById(R.id.gsjj_rl);
        TextView tv_key = view.findViewById(R.id.tv_key);
        TextView tv_value = view.findViewById(R.id.tv_value);
        View gsjjDLine = view.findViewById(R.id.gsjjDLine);
        ChangeSkinUtils.getInstance(this.context).setBaseBackgroudColor(gsjj_rl, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase666Color(tv_key, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBase333Color(tv_value, AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(this.context).setBaseDividerColor(gsjjDLine, AppSkinConfig.isNightSkin);
        String key1 = unit.m_key;
        // The key is translated through keyMap, which loadStock must already have loaded, or a
        // NullPointerException follows.
        String text = (String)this.keyMap.get(key1);
        tv_key.setText(text != null ? text : key1);
        // A null or blank value becomes "--", which skips both formatting branches and is shown as
        // it is.
        String value1 = unit.m_value != null && !unit.m_value.trim().equals("") ? unit.m_value : "--";
        if (!value1.equals("--")) {
            String v;
            // The branch is taken only when "n" or "w" appears after the first character. For
            // example "3.456_n" qualifies, while a value starting with "n" does not.
            if (value1.indexOf("n") > 0 || value1.indexOf("w") > 0) {
                // Values shaped like "<number>_w" or "<number>_n"
                try {
                    double dou;
                    String[] arr = value1.split("_");
                    dou = Double.parseDouble(arr[0]);
                    v = arr[1];
                    // Example: "3.456_n" splits into "3.456" and "n", formats as "3.46", and is
                    // shown as "3.46%" followed by JIA_NEI. A "w" suffix appends JIA_WAI instead,
                    // and any other suffix takes the JIA_NEI path.
                    String res = String.format("%.2f", dou);
                    if (v.equals("w")) {
                        res = res + "%" + LanguageTransferUtils.getInstance(MarketApplication.baseContext).JIA_WAI;
                    } else {
                        res = res + "%" + LanguageTransferUtils.getInstance(MarketApplication.baseContext).JIA_NEI;
                    }

                    tv_value.setText(res);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    tv_value.setText(value1);
                }
            } else {
                // Values outside the suffix shape are translated through valueMap, with the raw
                // value shown when there is no entry.
                v = (String)this.valueMap.get(value1);
                tv_value.setText(v != null ? v : value1);
            }
        } else {
            tv_value.setText(value1);
        }

        return view;
    }

    /**
     * Static accessors that let code outside this class read the fragment's context, color style,
     * code, name and industry text view, and trigger an industry fetch.
     */
    public static Context getAppContext(StockBriefFragment _instance) {
        return _instance.context;
    }

    public static StockChgStyle getChgStyle(StockBriefFragment _instance) {
        return _instance.chgStyle;
    }

    public static String getStockCode(StockBriefFragment _instance) {
        return _instance.stockCode;
    }

    public static String getStockName(StockBriefFragment _instance) {
        return _instance.stockName;
    }

    public static TextView getIndustryZdfText(StockBriefFragment _stockbrieffragment) {
        return _stockbrieffragment.industryZdfText;
    }

    public static void loadIndustryZdfOf(StockBriefFragment _instance, String hyCode) {
        _instance.loadIndustryZdf(hyCode);
    }

    @Override
    public void hideChiguSection() {
        this.chiguLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChiguSection() {
        this.chiguLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChiguLoaded(List chiguResonseList) {
        // Same pattern as onFundamentalLoaded: the spinner is ended first, and a rendering
        // exception is printed and swallowed.
        try {
            this.refreshLayout.finishRefresh();
            this.renderChiguList(chiguResonseList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void renderChiguList(List<ResponseTransActionDetails.DataBean.ListBean> unitList) {
        // Old rows are removed first so a refresh replaces the list. An empty list leaves the
        // container empty and its visibility unchanged.
        this.chiguChangeContainer.removeAllViews();
        Iterator<ResponseTransActionDetails.DataBean.ListBean> iterator = unitList.iterator();

        while(iterator.hasNext()) {
            ResponseTransActionDetails.DataBean.ListBean unit = iterator.next();
            View view = this.createChiguItemView(unit);
            this.chiguChangeContainer.addView(view);
            // The container becomes visible only once at least one row has been added.
            this.chiguChangeContainer.setVisibility(View.VISIBLE);
        }

    }
}
