/*
 * Builds one page of a match carousel. The constructor inflates the layout, registers this view
 * with the pager at its position, applies the day or night skin, and binds a match record into the
 * date range, title, up to four prize lines, status texts and three action buttons. Button
 * visibility comes from the user's registration flag together with the match's gameCode and
 * registCode. updateButtonsByStatus also sets goMatchVisible, which updateActionButtons reads
 * after a successful registration to choose between the enter-match and see-match buttons.
 * Registering passes login and phone checks, then sends an asynchronous request whose outcome is
 * posted to a main-thread handler. Entering a match writes it into shared global config and
 * preferences and posts a tab-change event.
 */
package com.ixnelia.home.newhome.delegateadapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.event.ChangeTabEvent;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IBTradeRouter;
import com.evdevan.comm.service.response.ResponseUserMatch;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.DialogUtils;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.StockCodeUtil;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.view.WrapContentHeightViewPager;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.base.MarketActivityStartUtils;
import com.velverio.market.service.NonCoreRouteService;
import com.velverio.market.service.contest.response.ResponseCurrentMatchList;
import com.velverio.market.service.contest.response.ResponseTakeOutCash;
import com.velverio.market.service.home.HomeService;
import com.velverio.market.util.CommViewKtKt;
import com.velverio.market.view.DividerView;
import com.ixnelia.module_home.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.ServiceRouter;

public class HomePlayingGameView extends FrameLayout implements View.OnClickListener {

    private WrapContentHeightViewPager viewPager;
    private TextView gameTimeTv;
    private TextView titleTv;
    private TextView prize01Tv;
    private TextView prize02Tv;
    private TextView prize03Tv;
    private TextView prize04Tv;
    private TextView gameStatusTv;
    private TextView stateTagTv;
    private LinearLayout contentLayout;
    private DividerView divideLine;
    /**
     * Record passed to the constructor. When it is null, bindMatchData binds nothing and every
     * copied field keeps its default.
     */
    private ResponseCurrentMatchList.DataBean matchData;
    private int gameCode;
    private Button goMatchBtn;
    private Button seeMatchBtn;
    private Button registerBtn;
    private int position;
    private ImageView refreshView;
    private String matchNo;
    private String matchName;
    private String simpName;
    /**
     * Written only in the unregistered branches of updateButtonsByStatus: false for gameCode 1
     * with registCode 2, and true for gameCode 2 with registCode 2. Any other combination keeps
     * the previous value, which starts as false.
     */
    private boolean goMatchVisible;
    private int registCode;
    private String sharePicUrl;
    private String startDate;
    private String endDate;
    private String cooperator;
    private boolean showPool;
    private String stockPoolDesc;
    /**
     * Starts as the record's registration flag, then is set to true or false by the registration
     * callbacks. It is passed to BaseConfig.curMatchInfo.setData on every entry into the match.
     */
    private boolean registStatus = false;
    /**
     * initViews fills this with the four prize text views in order, so its size of four caps how
     * many prizes bindMatchData shows.
     */
    private ArrayList prizeViews = new ArrayList();
    private ImageView bgImage;
    private TextView gameTimeLabel;
    private TextView gameRewardLabel;

    /**
     * Runs on the main looper so that the network callbacks in joinCompetition update views on the
     * UI thread. Message 0 (success) stops the spinner but leaves button visibility as
     * updateActionButtons set it. Message 1 (failure) restores the buttons that joinCompetition
     * hid as binding showed them: all three, then the status-based choice.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    refreshView.clearAnimation();
                    refreshView.setVisibility(View.GONE);
                    registerBtn.setText(context.getString(R.string.right_register));
                    break;
                case 1:
                    refreshView.clearAnimation();
                    refreshView.setVisibility(View.GONE);
                    registerBtn.setVisibility(VISIBLE);
                    seeMatchBtn.setVisibility(VISIBLE);
                    goMatchBtn.setVisibility(VISIBLE);
                    updateButtonsByStatus(matchData.getUsermatchstatus());
                    registerBtn.setText(context.getString(R.string.right_register));
                    break;
            }
        }
    };

    /**
     * Assigned only by the four-argument constructor. The AttributeSet constructor leaves this and
     * every view field unset.
     */
    private Context context;

    /**
     * Order matters here: initViews needs viewPager and position already set, and it must create
     * the views before bindMatchData writes into them.
     */
    public HomePlayingGameView(Context context, WrapContentHeightViewPager viewPager, int position, ResponseCurrentMatchList.DataBean matchDatasBean) {
        super(context);
        this.context = context;
        this.matchData = matchDatasBean;
        this.viewPager = viewPager;
        this.position = position;
        initViews();
        bindMatchData();
    }

    /**
     * Builds an empty frame: no layout is inflated, no listeners are attached and no data is
     * bound.
     */
    public HomePlayingGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Copies match fields into members that the dialog and enterSimulatedMatch reuse later, then
     * fills the views. When the user is already registered, updateActionButtons runs first with
     * goMatchVisible still false, so it shows see-match. updateButtonsByStatus then sets the
     * buttons again for gameCode 2, or for gameCode 1 with registCode 2, and leaves that first
     * choice in place otherwise.
     */
    private void bindMatchData() {
        if (matchData != null) {
            ResponseCurrentMatchList.DataBean.MatchtimeBean timeBean = matchData.getMatchtime();
            String endTime = JDate.toDateDayString(timeBean.getEnd());
            String beginTime = JDate.toDateDayString(timeBean.getStart());
            // The date range is the start day, the localized joining word and the end day,
            // concatenated with no added spaces.
            gameTimeTv.setText(beginTime + LanguageTransferUtils.getInstance(MarketApplication.baseContext).TRADE_ZHIYU + endTime);
            List<ResponseCurrentMatchList.DataBean.PrizeBean> prize = matchData.getPrize();
            matchNo = matchData.getMatchno();
            matchName = matchData.getName();
            simpName = matchData.getSimp();
            sharePicUrl = matchData.getSharepicurl();
            startDate = matchData.getMatchtime().getStart();
            endDate = matchData.getMatchtime().getEnd();
            cooperator = matchData.getCooperator();
            showPool = matchData.isShowpool();
            stockPoolDesc = matchData.getStockpooldesc();

            registStatus = matchData.getUsermatchstatus().isRegiststatus();

            titleTv.setText(matchName);

            ResponseCurrentMatchList.DataBean.UsermatchstatusBean usermatchstatus = matchData.getUsermatchstatus();
            if (usermatchstatus.isRegiststatus()) {
                updateActionButtons();
            }

            // Only four prize views exist, so only the first four prizes are shown. Each line
            // reads like "1、Remark:  Description".
            if (!prize.isEmpty()) {
                for (int i = 0; i < prize.size() && i < prizeViews.size(); i++) {
                    ResponseCurrentMatchList.DataBean.PrizeBean prizeBean = prize.get(i);
                    TextView prizeTv = (TextView) prizeViews.get(i);
                    prizeTv.setVisibility(VISIBLE);
                    prizeTv.setText((i + 1) + "、" + prizeBean.getRemark() + ":  " + prizeBean.getDescription());
                }
            }

            ResponseCurrentMatchList.DataBean.MatchstatusBean matchstatus = matchData.getMatchstatus();

            // Both codes must be stored in fields before updateButtonsByStatus runs, because that
            // method reads the fields rather than the status bean.
            registCode = matchstatus.getRegistcode();
            gameCode = matchstatus.getGamecode();
            gameStatusTv.setText(matchstatus.getGamestatus());
            stateTagTv.setText(matchstatus.getRegiststatus());
            updateButtonsByStatus(usermatchstatus);
        }
    }

    private void initViews() {
        // Attaches the layout to this frame, so the findViewById lookups that follow search only
        // this page.
        inflate(getContext(), R.layout.home_adapter_playing_game_item_view, this);
        refreshView = (ImageView) findViewById(R.id.playing_game_refresh);
        gameTimeTv = (TextView) findViewById(R.id.game_time_tv);
        titleTv = (TextView) findViewById(R.id.tv_title);
        prize01Tv = (TextView) findViewById(R.id.prize_01_tv);
        prize02Tv = (TextView) findViewById(R.id.prize_02_tv);
        prize03Tv = (TextView) findViewById(R.id.prize_03_tv);
        prize04Tv = (TextView) findViewById(R.id.prize_04_tv);

        gameTimeLabel = (TextView) findViewById(R.id.game_time_label);
        gameRewardLabel = (TextView) findViewById(R.id.game_reward_label);

        gameStatusTv = (TextView) findViewById(R.id.gamestatus_tv);
        stateTagTv = (TextView) findViewById(R.id.tv_state_tag);
        contentLayout = (LinearLayout) findViewById(R.id.playing_game_content_ll);
        divideLine = (DividerView) findViewById(R.id.view_divideline);
        registerBtn = (Button) findViewById(R.id.register_btn);
        seeMatchBtn = (Button) findViewById(R.id.see_match_btn);
        goMatchBtn = (Button) findViewById(R.id.go_match_btn);
        bgImage = findViewById(R.id.iv_icon_bg);

        contentLayout.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
        seeMatchBtn.setOnClickListener(this);
        goMatchBtn.setOnClickListener(this);


        // The insertion order makes prize i go to view i in bindMatchData.
        prizeViews.add(prize01Tv);
        prizeViews.add(prize02Tv);
        prizeViews.add(prize03Tv);
        prizeViews.add(prize04Tv);
        //设置viewpager
        viewPager.setObjectForPosition(this, position);
        // Runs last because it recolors views that were just looked up. It reads the global night
        // flag at the moment it is called.
        applySkin();
    }

    /**
     * 报名
     */
    private void joinCompetition() {
        // While the request is in flight, this shows the spinning refresh icon, hides all three
        // buttons and disables the content click. Each callback re-enables the content and posts
        // to the handler.
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.comm_loading_anim);
        this.refreshView.startAnimation(rotateAnim);
        this.refreshView.setVisibility(View.VISIBLE);
        contentLayout.setEnabled(false);
        registerBtn.setVisibility(GONE);
        seeMatchBtn.setVisibility(GONE);
        goMatchBtn.setVisibility(GONE);
        // Read from the record at click time and captured for the callback, where it becomes the
        // type that decides what the dialog buttons do.
        final int gameCode = matchData.getMatchstatus().getGamecode();
        String account = AccountUtils.getBindPhone(context);
        String matchName = "\"" + this.matchName + "\"";
        String chargeOut = matchData.getLockchargecapital() + StockCodeUtil.getCurrencyNameByCode(matchData.getPaymentcurrency());
        // Builds the dialog text before the request: the locked amount followed by the currency
        // name, then the match name in double quotes, formatted into the tips string.
        final String content = String.format(context.getString(R.string.rigister_success_tips), chargeOut, matchName);
        HomeService.getInstance().takeCompete(AccountUtils.getRequestSmart(context), account, matchData.getMatchno(), "",
                new BaseCallBack<ResponseTakeOutCash>() {
                    @Override
                    public void onSuccess(ResponseTakeOutCash result) {
                        JToast.toast(context, result.getMsg());
                        contentLayout.setEnabled(true);
                        handler.sendEmptyMessage(0);
                        // Set before the dialog so that its confirm path stores true in
                        // curMatchInfo. A dialog exception is caught, so updateActionButtons still
                        // runs.
                        registStatus = true;
                        try {
                            showTradeOrPoolDialog(content, gameCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        updateActionButtons();
                    }

                    @Override
                    public void onFailure(int code, String msg, String errorCode) {
                        // Message 1 makes the handler restore the buttons according to the
                        // record's status, because binding showed them that way.
                        registStatus = false;
                        handler.sendEmptyMessage(1);
                        contentLayout.setEnabled(true);
                        JToast.toast(context, msg);
                    }
                });
    }

    /**
     * Both dialog buttons act only when type is 2. For any other value, each one only shows the
     * not-started toast. With type 2, cancel opens the stock-pool page for this match, and confirm
     * enters the match and then stores the match info.
     */
    private void showTradeOrPoolDialog(String content, final int type) {
        DialogUtils.showTwoSelectDialog(context, content, context.getString(R.string.see_stock_pool),
                context.getString(R.string.rightnow_trade), new DialogUtils.OnDialogListener() {
                    @Override
                    public void cancel() {
                        if (2 == type) {
                            BaseRouteConfig.startTargetPoolWebActivity(matchName, matchNo);
                        } else {
                            JToast.toast(context, LanguageTransferUtils.getInstance(MarketApplication.baseContext).BIG_MATCH_NOT_START_NO_TRADE);
                        }
                    }

                    @Override
                    public void confirm() {
                        if (2 == type) {
                            JPreferences.getInstance(context).setString("flag_user_choose_tradeType", "MN");
                            BaseConfig.curTradeType = "DS";
                            enterSimulatedMatch();
                            BaseConfig.curMatchInfo.setData(matchNo, matchName, simpName, startDate, endDate, cooperator, showPool, stockPoolDesc, sharePicUrl, registStatus);
                        } else {
                            JToast.toast(context, LanguageTransferUtils.getInstance(MarketApplication.baseContext).BIG_MATCH_NOT_START_NO_TRADE);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The see-match button and a tap on the content area both open the same detail page.
        if (v.getId() == R.id.register_btn) {
            handleRegister();
        } else if (v.getId() == R.id.go_match_btn) {
            enterSimulatedMatch();
        } else if (v.getId() == R.id.see_match_btn) {
            NonCoreRouteService.startContestDetailActivity(matchNo);
        } else if (v.getId() == R.id.playing_game_content_ll) {
            NonCoreRouteService.startContestDetailActivity(matchNo);
        }
    }

    /**
     * Register is hidden in both branches. The only choice is whether enter-match or see-match is
     * visible, based on goMatchVisible.
     */
    private void updateActionButtons() {
        if (goMatchVisible) {
            registerBtn.setVisibility(View.GONE);
            seeMatchBtn.setVisibility(View.GONE);
            goMatchBtn.setVisibility(View.VISIBLE);
        } else {
            registerBtn.setVisibility(View.GONE);
            seeMatchBtn.setVisibility(View.VISIBLE);
            goMatchBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 设置主题
     */
    public void applySkin() {
        boolean isNight = BaseConfig.IS_NIGHT_SKIN;
        if (isNight) {
            divideLine.setBgColor(ContextCompat.getColor(context, R.color.night_base_item_divide_color));
        } else {
            divideLine.setBgColor(ContextCompat.getColor(context, R.color.color_E5E5E5));
        }

        CommViewKtKt.setImageBackgroundWithNightDay(bgImage, R.drawable.home_moni_game_bg_night, R.drawable.home_moni_game_bg_day);

        ChangeSkinUtils.getInstance().setBaseBackgroudColor(HomePlayingGameView.this, BaseConfig.IS_NIGHT_SKIN);
        CommViewKtKt.setImageBackgroundWithNightDay(contentLayout,R.drawable.home_playing_game_bg_night,R.drawable.home_playing_game_bg_day);
        ChangeSkinUtils.getInstance().setBase333Color(gameTimeTv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(prize01Tv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(prize02Tv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(prize03Tv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(prize04Tv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(gameStatusTv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase333Color(titleTv, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase666Color(gameRewardLabel, BaseConfig.IS_NIGHT_SKIN);
        ChangeSkinUtils.getInstance().setBase666Color(gameTimeLabel, BaseConfig.IS_NIGHT_SKIN);
    }

    /**
     * Combinations not listed here leave all three buttons unchanged; for example, registered with
     * gameCode 1 and registCode 1 changes nothing. Trace: unregistered, gameCode 2, registCode 2
     * shows only register and sets goMatchVisible to true, so a later successful registration
     * makes updateActionButtons show enter-match.
     */
    private void updateButtonsByStatus(ResponseCurrentMatchList.DataBean.UsermatchstatusBean usermatchstatusBean) {
        boolean hasRegist = usermatchstatusBean.isRegiststatus();//判断是否已报名
        if (hasRegist) {
            if (1 == gameCode) {
                if (2 == registCode) {
                    //进入赛事详情
                    registerBtn.setVisibility(View.GONE);
                    seeMatchBtn.setVisibility(View.VISIBLE);
                    goMatchBtn.setVisibility(View.GONE);
                }
            } else if (2 == gameCode) {
                //进入比赛
                registerBtn.setVisibility(View.GONE);
                seeMatchBtn.setVisibility(View.GONE);
                goMatchBtn.setVisibility(View.VISIBLE);
            }

        } else {
            if (1 == gameCode) {
                if (2 == registCode) {
                    registerBtn.setVisibility(View.VISIBLE);
                    seeMatchBtn.setVisibility(View.GONE);
                    goMatchBtn.setVisibility(View.GONE);
                    goMatchVisible = false;
                }
            } else if (2 == gameCode) {
                if (2 == registCode) {
                    registerBtn.setVisibility(View.VISIBLE);
                    seeMatchBtn.setVisibility(View.GONE);
                    goMatchBtn.setVisibility(View.GONE);
                    goMatchVisible = true;
                } else if (1 == registCode) {
                    registerBtn.setVisibility(View.GONE);
                    seeMatchBtn.setVisibility(View.VISIBLE);
                    goMatchBtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A logged-in user without a bound phone goes to phone setup instead of registering. A
     * logged-out user is sent to code login only when isTradeBook holds; otherwise the tap does
     * nothing. The slide-in transition is applied only when the context is a BaseActivity.
     */
    private void handleRegister() {
        //先判断是否登录，未登录先去登录
        if (AccountUtils.isLogin(context)) {
            //判断是否绑定手机号
            if (!AccountUtils.isBindPhone(context)) {
                MarketActivityStartUtils.startNewSetPhoneActivity(context);
            } else {
                joinCompetition();
            }
        } else {
            if (MarketApplication.isTradeBook()) {
                BaseRouteConfig.startRouteVerificationCodeLoginActivityTop();
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).overridePendingTransition(R.anim.bottom_in, R.anim.empty);
                }
            }
        }
    }

    /**
     * If the simulated broker session is alive and bound to a different match id, it is logged out
     * through the router service first, or skipped when no router is registered. The method then
     * publishes this match into BaseConfig.curMatchInfo, saves a copy in preferences and posts the
     * tab-change event.
     */
    private void enterSimulatedMatch() {
        JPreferences.getInstance(context).setString("flag_user_choose_tradeType", "MN");
        BaseConfig.curTradeType = "DS";
        String broker = context.getResources().getString(R.string.moni_broker_key);
        if (BaseTradeAgent.isTradeAlive(broker)) {
            if (!BaseConfig.curMatchInfo.curMatchId.equals(matchNo)) {
                //要结束之前的
                IBTradeRouter ibTradeRouter = (IBTradeRouter) ServiceRouter.getInstance().getService(IBTradeRouter.class);
                if(ibTradeRouter!=null) {
                    ibTradeRouter.logoutBrokerTrade(context.getResources().getString(R.string.moni_broker_key), "moniHomePlay");
                }
            }
        }

        // Must run before the bean below is built, because every bean field is read back from
        // curMatchInfo rather than from this view's fields.
        BaseConfig.curMatchInfo.setData(matchNo, matchName, simpName, startDate, endDate, cooperator, showPool, stockPoolDesc, sharePicUrl, registStatus);
        //模拟比赛最后要更新本地存储的比赛信息
        ResponseUserMatch.DataBean dataBean = new ResponseUserMatch.DataBean();
        dataBean.setMatchno(BaseConfig.curMatchInfo.curMatchId);
        dataBean.setName(BaseConfig.curMatchInfo.curMatchName);
        dataBean.setSimp(BaseConfig.curMatchInfo.curMatchNameSimp);
        dataBean.setCooperator(BaseConfig.curMatchInfo.cooperator);
        dataBean.setShowpool(BaseConfig.curMatchInfo.showpool);
        dataBean.setStockpooldesc(BaseConfig.curMatchInfo.stockpooldesc);
        ResponseUserMatch.DataBean.MatchtimeBean timeBean = new ResponseUserMatch.DataBean.MatchtimeBean();
        timeBean.setStart(BaseConfig.curMatchInfo.startDate);
        timeBean.setEnd(BaseConfig.curMatchInfo.endDate);
        dataBean.setMatchtime(timeBean);
        // The key is MATCHINFO followed directly by the user id, so each account keeps its own
        // saved match.
        JPreferences.getInstance(context).putJsonString("MATCHINFO" + AccountUtils.getUserId(context), dataBean);
        EventBus.getDefault().post(new ChangeTabEvent(5));
    }
}
