/*
 * Shows one finance statement table for a stock through FinanceDetailListFragment instances.
 * launch stores the symbol, name, finance type and extra parameter in static fields, loads a
 * language-specific title map and starts the activity; onCreate finishes at once if that map is
 * null. For HK symbols a three-tab radio group switches between the all, year and middle report
 * fragments, each created once under its tag and then shown or hidden in one transaction; other
 * symbols hide the bottom tab layout and keep only the all-report fragment. A sliding indicator
 * follows the checked tab.
 */
package com.ixnelia.quotes.stock.finance.ui;

import static com.ixnelia.quotes.stock.finance.model.FinanceTypeMapper.ReportType_ALL;
import static com.ixnelia.quotes.stock.finance.model.FinanceTypeMapper.ReportType_Middle;
import static com.ixnelia.quotes.stock.finance.model.FinanceTypeMapper.ReportType_Year;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.base.ui.MarketBaseActivity;
import com.ixnelia.quotes.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppSkinConfig;
import unnamed.TitleMapUtil;

public class FinanceDetailActivity extends MarketBaseActivity {

    /**
     * Each tab looks up its fragment by these tags before creating one, so a fragment already in
     * the manager is reused rather than added again.
     */
    public String tagAll = "report_type_all";
    public String tagYear = "report_type_year";
    public String tagMiddle = "report_type_middle";
    public TextView statusBarView;

    /** title栏 **/
    public RelativeLayout titleBar;

    /** 详情布局 **/
    public RelativeLayout detailLayout;

    /** 标题分割线 **/
    public TextView divider1;

    /** 正文分割线 **/
    public TextView divider2;

    public TextView titleView;
    public ImageButton leftButton;
    public LinearLayout bottomTabIndicator;
    public LinearLayout singleFrameLayout;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;
    /**
     * Opened in initView and committed once in initData for the first fragment; every later tab
     * change opens its own transaction.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Set by initData to the all-report fragment; hideAllFragment hides it on each tab change.
     */
    public Fragment currentFragment;
    public RadioGroup tabGroup;
    public RadioButton accountTab, delegationTab, queryTab;
    public TabIndicator indicator;
    /**
     * Built from the application context when the activity object is created, so titles follow the
     * language active at that moment.
     */
    public CharSequence[] tabTitles = {LanguageTransferUtils.getInstance(MarketApplication.baseContext).MARKET_ALL,
            LanguageTransferUtils.getInstance(MarketApplication.baseContext).MARKET_YEAR_REPORT,
            LanguageTransferUtils.getInstance(MarketApplication.baseContext).MARKET_MIDDLE_REPORT};
    public Fragment accountFragment;
    public Fragment yearFragment;
    public Fragment middleFragment;

    /**
     * Filled by launch before the activity starts, not from the Intent; being static, a later
     * launch overwrites them for any instance still running.
     */
    public static String stockSymbol;
    public static String stockName;
    public static String financeType;
    public static String extraParam;//其它额外参数，由调用方给
    public static HashMap titleMap;

    public static void launch(Context context, String name, String symbol, String type, String extraParam) {
        FinanceDetailActivity.stockSymbol = symbol;
        FinanceDetailActivity.stockName = name;
        FinanceDetailActivity.financeType = type;
        FinanceDetailActivity.extraParam = extraParam;
        // English takes precedence; otherwise language type 3 selects the _hk title array and any
        // other value the default one.
        if (BaseConfig.isEn()) {
            titleMap = TitleMapUtil.getTitleMap(context, R.array.market_f10_cw_title_en);
        } else if (LanguageUtil.getInstance().getLanguageType()==3) {
            titleMap = TitleMapUtil.getTitleMap(context, R.array.market_f10_cw_title_hk);
        } else {
            titleMap = TitleMapUtil.getTitleMap(context, R.array.market_f10_cw_title);
        }
        Intent intent = new Intent(context, FinanceDetailActivity.class);
        // No extras go on the Intent; the new activity reads everything from the static fields set
        // above.
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleMap is null when launch did not run in this process; finishing here comes before
        // initView, which calls titleMap.get.
        if (titleMap == null) {
            finish();
            return;
        }
        setContentView(R.layout.market_acticity_finance_detail);
        // Order matters: initView binds views and builds the indicator and first transaction,
        // changeViewSkin colours the bound tabs, initData commits the first fragment, and
        // initListener runs last so the setChecked in initData does not reach showFragment.
        initView();
        changeViewSkin();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
    }

    private void changeViewSkin(){
        setStatusBarTheme();
        ChangeSkinUtils.getInstance(context).setBaseBackgroudColor(detailLayout,AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(context).setBaseDividerColor(divider1,AppSkinConfig.isNightSkin);
        ChangeSkinUtils.getInstance(context).setBaseDividerColor(divider2,AppSkinConfig.isNightSkin);
        // Needs the tabs bound by initView. In night skin the tabs take
        // money_flow_night_market_tab_text (held in textColorDay), otherwise market_tab_text (held
        // in textColorNight).
        ColorStateList textColorDay =context.getResources().getColorStateList(R.color.money_flow_night_market_tab_text);
        ColorStateList textColorNight =context.getResources().getColorStateList(R.color.market_tab_text);
        boolean isNightStle = AppSkinConfig.isNightSkin;
        if(isNightStle){
            accountTab.setTextColor(textColorDay);
            delegationTab.setTextColor(textColorDay);
            queryTab.setTextColor(textColorDay);
        }else{
            accountTab.setTextColor(textColorNight);
            delegationTab.setTextColor(textColorNight);
            queryTab.setTextColor(textColorNight);
        }
    }

    private void initView() {

        divider2 = findViewById(R.id.radio_divider2);

        divider1 = findViewById(R.id.radio_divider1);

        titleBar = findViewById(R.id.rl_title_bar);
        statusBarView = findViewById(R.id.tv_status_bar);
        setStatusBarTheme(statusBarView);

        /** 详情布局 **/
        detailLayout = findViewById(R.id.finance_detail_rl);
        // Precondition: financeType is a key of titleMap with a String value, since the next line
        // calls replace on it.
        String typeName = (String) (titleMap.get(financeType));
        String typeNameStr = typeName.replace(context.getResources().getString(R.string.kuo_hao_qian_yuan), "");

        String stockCode = StockUtil.getStockCode(stockSymbol);
        titleView = findViewById(R.id.tv_title);
        titleView.setText( stockName + "(" + stockCode + ")-" + typeNameStr);

        leftButton = findViewById(R.id.ib_title_left);
        bottomTabIndicator = findViewById(R.id.bottom_tabindicator);
        singleFrameLayout = findViewById(R.id.single_framelayout);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        tabGroup = findViewById(R.id.rg_trade_tab);
        accountTab = (RadioButton) findViewById(R.id.rb_trade_account);
        delegationTab = (RadioButton) findViewById(R.id.rb_trade_delegation);
        queryTab = (RadioButton) findViewById(R.id.rb_trade_query);
        ImageView iv_indicator = (ImageView) findViewById(R.id.iv_tab_indicator);
        // Built after setContentView because TabIndicator reads resources, the window manager and
        // the bound indicator image.
        indicator = new TabIndicator(iv_indicator);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // Both branches add the same all-report fragment; only HK symbols keep the tab strip and
        // check the first tab.
        if (ReportBase.isHK(stockSymbol)) {
            accountTab.setChecked(true);
            currentFragment = fragmentManager.findFragmentByTag(tagAll);
            // A fragment already restored under tagAll, as after a configuration change, is
            // reused; only a missing one is added.
            if (currentFragment == null) {
                currentFragment = FinanceDetailListFragment.newInstance(stockSymbol, ReportType_ALL, financeType);
                // commit is asynchronous, unlike the commitNow in showFragment, so this fragment
                // attaches after initData returns.
                fragmentTransaction.add(R.id.single_framelayout, currentFragment, tagAll).commit();
            }
        }else{
            bottomTabIndicator.setVisibility(View.GONE);
            currentFragment = fragmentManager.findFragmentByTag(tagAll);
            if (currentFragment == null) {
                currentFragment = FinanceDetailListFragment.newInstance(stockSymbol, ReportType_ALL, financeType);
                fragmentTransaction.add(R.id.single_framelayout, currentFragment, tagAll).commit();
            }
        }
    }

    private void initListener() {
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to tab position 0 to 2; any other id, such as -1 after
                // a cleared check, keeps 0 and so shows the all tab.
                int index = 0;
                if (R.id.rb_trade_account == checkedId) {
                    index = 0;
                } else if (R.id.rb_trade_delegation == checkedId) {
                    index = 1;
                } else if (R.id.rb_trade_query == checkedId) {
                    index = 2;
                }
                showFragment(index);
                indicator.moveIndicator(index, 0);
            }
        });
    }

    public class FinaceDetailAdapter extends FragmentPagerAdapter {

        protected FinaceDetailAdapter() {
            super(null);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Hides every known fragment, adds the chosen tab's fragment if none exists under its tag,
     * then shows it. Example: the first tap on the year tab finds nothing under tagYear, adds a
     * fragment with ReportType_Year and shows it; a later tap only shows it.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        Fragment bottomFragment = null;

        // Positions outside 0 to 2 fall to default, which repeats case 0.
        switch (position) {
            case 0: {
                accountFragment = fragmentManager.findFragmentByTag(tagAll);
                if (accountFragment == null) {
                    accountFragment = FinanceDetailListFragment.newInstance(stockSymbol, ReportType_ALL, financeType);
                    transaction.add(R.id.single_framelayout, accountFragment, tagAll);
                }
                bottomFragment = accountFragment;
            }
            break;
            case 1: {
                yearFragment = fragmentManager.findFragmentByTag(tagYear);
                if (yearFragment == null) {
                    yearFragment = FinanceDetailListFragment.newInstance(stockSymbol, ReportType_Year, financeType);
                    transaction.add(R.id.single_framelayout, yearFragment, tagYear);
                }
                bottomFragment = yearFragment;
            }
            break;
            case 2: {
                middleFragment = fragmentManager.findFragmentByTag(tagMiddle);
                if (middleFragment == null) {
                    middleFragment = FinanceDetailListFragment.newInstance(stockSymbol, ReportType_Middle, financeType);
                    transaction.add(R.id.single_framelayout, middleFragment, tagMiddle);
                }
                bottomFragment = middleFragment;
            }
            break;
            default: {
                accountFragment = fragmentManager.findFragmentByTag(tagAll);
                if (accountFragment == null) {
                    accountFragment = FinanceDetailListFragment.newInstance(stockSymbol, ReportType_ALL, financeType);
                    transaction.add(R.id.single_framelayout, accountFragment, tagAll);
                }
                bottomFragment = accountFragment;
            }
            break;
        }

        // Operations run in order, so this show wins over any earlier hide of the same fragment;
        // commitNow applies them at once, so the next findFragmentByTag sees a fragment added
        // here.
        transaction.show(bottomFragment).commitNow();
    }

    private void hideAllFragment(FragmentTransaction transaction) {
        // the initial fragment is hidden in this transaction (the one of initView is committed)
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        Fragment accountFragment = fragmentManager.findFragmentByTag(tagAll);
        if (accountFragment != null) {
            transaction.hide(accountFragment);
        }

        // Local names do not follow the tags: middleFragment holds the tagYear fragment and
        // entrustFragment the tagMiddle one.
        Fragment middleFragment = fragmentManager.findFragmentByTag(tagYear);
        if (middleFragment != null) {
            transaction.hide(middleFragment);
        }

        Fragment entrustFragment = fragmentManager.findFragmentByTag(tagMiddle);
        if (entrustFragment != null) {
            transaction.hide(entrustFragment);
        }
    }

    /**
     * Slides the indicator image by translationX, centring a tabWidth-wide bar inside each third
     * of the display width.
     */
    public class TabIndicator {
        public int screenWidth;
        public float startOffset;
        public View indicatorView;
        public float tabWidth;
        public float tabSlotWidth;
        public float currentOffset;

        public TabIndicator(View indicatorView) {
            this.indicatorView = indicatorView;
            indicatorView.measure(0, 0);
            tabWidth = getResources().getDimension(R.dimen.tab_indicator_width);
            // Uses the whole display width, so the slots line up with the tabs only when the tab
            // strip spans the screen.
            screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            tabSlotWidth = (float) screenWidth / (float) 3;
            // Example: a 1080-pixel display and tabWidth 60 give a slot of 360 and a start offset
            // of 180 - 30 = 150.
            currentOffset = tabSlotWidth / 2f - tabWidth / 2f;
            startOffset = currentOffset;
            indicatorView.setTranslationX(currentOffset);
        }

        public void moveIndicator(int position, float positionOffset) {
            // positionOffset is a fraction of a slot: with the numbers above, (2, 0) gives 150 +
            // 720 = 870 and (0, 0.5) gives 150 + 180 = 330.
            currentOffset = startOffset + tabSlotWidth * position + tabSlotWidth * positionOffset;
            indicatorView.setTranslationX(currentOffset);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners run in registration order and their return values are ignored; the event then
        // always goes to normal dispatch. Registering or unregistering from inside onTouch would
        // change the list during this for-each and throw ConcurrentModificationException.
        for (TouchListener listener : touchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchListener {
        boolean onTouch(MotionEvent ev);
    }

    public ArrayList<TouchListener> touchListeners = new ArrayList<>(10);

    public void registerMyOnTouchListener(TouchListener myOnTouchListener) {
        touchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(TouchListener myTouchListener) {
        // Removes only the first equal entry, so a listener registered twice needs two calls; an
        // unknown listener is ignored.
        touchListeners.remove(myTouchListener);
    }
}
