/*
 * Runs a stock search popup: an input box above one list that shows either saved history or search
 * results. A presenter created with this object as its view does the loading and calls back into
 * the SearchResultView methods here. Typed text passes through a 500 ms debounce and a trim, then
 * becomes presenter.search or presenter.loadHistory, and results are accepted only if the input
 * still matches. Tapping a row, or submitting with quick select on, hands a stock to
 * presenter.selectStock; other submits build an order Bundle and route to the order screen.
 * Keyboard visibility follows input focus, list scrolling and window focus.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evdevan.comm.utils.JToast;
import com.fennoto.module.tradecomm.bean.local.StockSearchItem;
import com.fennoto.module.tradeorder.R;
import com.fennoto.module.tradeorder.databinding.TradeorderPopwindSearchcodeBinding;
import com.evdevan.comm.view.LoadingDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 点击搜索框后出现的整个popupWindow(页面上为输入框和输入框下方的整个popupWindow)
 * <p>
 * 包括输入框，搜索历史列表，回车搜索
 */
public class StockSearchPopup implements View.OnClickListener, SearchResultView {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Root of the inflated layout; every widget below is looked up from it, so initView must run
     * before any listener setup.
     */
    public View contentView;// popwindow的view

    /**
     * 用于public：调用传参过来
     */
    public String marketCode;
    public String tradeType;
    /**
     * Created by PresenterFactory with this popup as its view and the trade type; it gets the
     * market code only after the views exist.
     */
    public SearchPresenter presenter;
    /********************** 控件 ***********************/
    public EditText searchInput;
    public ImageView clearButton;
    public TextView cancelButton;
    public ListView historyList;
    /**
     * Created lazily on the first showLoadingDialog and reused afterwards.
     */
    public LoadingDialog loadingDialog;
    public HistoryAdapter historyAdapter;
    public TextView emptyView;
    public TextView historyTitle;
    public TextView clearHistoryButton;
    public String themeColor;

    public PopupWindow popupWindow;

    public StockSearchPopup(Context context, String tradeType, String marketCode) {
        this.context = context;
        this.marketCode = marketCode;
        this.tradeType = tradeType;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        themeColor = "white";
        this.presenter = PresenterFactory.createSearchPresenter(this, this.tradeType);
        initView();
        this.presenter.setMarketCode(marketCode);
        initListeners();
        // Last step: the adapter is attached before presenter.loadHistory runs, so history results
        // have a list to fill.
        initAdapter();
    }

    // ===== View 初始化 =====

    private void initView() {
        TradeorderPopwindSearchcodeBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.tradeorder_popwind_searchcode,
                null,
                false
        );
        binding.setIsNight(SkinManager.isNightSkin());
        this.contentView = binding.getRoot();
        // The last argument makes the window focusable, which the EditText needs to receive
        // keyboard input.
        this.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // ADJUST_RESIZE lets the popup shrink above the soft keyboard instead of being covered;
        // STATE_ALWAYS_VISIBLE asks for the keyboard when the window gains focus.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        historyList = contentView.findViewById(R.id.historyList);
        searchInput = contentView.findViewById(R.id.et_search);
        clearButton = contentView.findViewById(R.id.iv_clear);
        cancelButton = contentView.findViewById(R.id.cancel);
        emptyView = contentView.findViewById(R.id.tv_empty);
        historyTitle = contentView.findViewById(R.id.titile_histroy);
        clearHistoryButton = contentView.findViewById(R.id.clearhistory);

        // Every dismissal, including outside touches, hides the keyboard, so it is not left open
        // after the popup closes.
        popupWindow.setOnDismissListener(this::hideKeyboard);// 隐藏键盘
        bindListeners();
    }

    private void bindListeners() {
        contentView.findViewById(R.id.bg_view).setOnClickListener(this);
        searchInput.setOnClickListener(this);
        historyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a move hides the keyboard, so a plain tap still reaches the item click
                // listener; returning false lets the list scroll and handle clicks as usual.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    hideKeyboard();
                }
                return false;
            }
        });
    }

    // ===== 逻辑初始化 =====

    private void initListeners() {
        observeSearchInput();
        // Focus drives the keyboard: gaining focus shows it, and losing it, as after submitSearch
        // clears focus, hides it.
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard();
                } else {
                    hideKeyboard();
                }
            }
        });
        searchInput.setOnEditorActionListener(this::onEditorAction);// 软键盘回车搜索

        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 隐藏popWindow
                StockSearchItem item = historyAdapter.getItem(position);
                // The row's item goes to the presenter as the chosen stock, then the popup closes,
                // which also hides the keyboard.
                presenter.selectStock(item);
                popupWindow.dismiss();
            }
        });
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
    }

    private void initAdapter() {
        ArrayList<StockSearchItem> data = new ArrayList<>();
        historyAdapter = new HistoryAdapter(context, data);
        historyList.setAdapter(historyAdapter);
        presenter.loadHistory();
    }

    // ===== 公共操作 =====

    public void showDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        // Focus comes first so the keyboard targets the input; right after showing, the window may
        // not have focus yet, hence the wait in showKeyboardWhenReady.
        searchInput.requestFocus();
        showKeyboardWhenReady();
    }

    /**
     * 设置输入框下方搜索历史布局的可见性
     */
    public void setHistoryVisible(boolean visible) {
        // Only the history title and clear-history button change; the list keeps its visibility,
        // because history and results share it.
        historyTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        clearHistoryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ===== 搜索逻辑 =====

    public final void submitSearch() {
        // 获取输入框内正在输入的文本
        String inputText = searchInput.getText().toString();
        // The top row of whatever the list shows, history or the latest results, is the
        // quick-select candidate.
        StockSearchItem firstHistory = historyAdapter.getItem(0);// 获取列表的第一个股票

        // 己开启：直接选中列表中的股票
        if (TradeConfig.getInstance().quickSelect && firstHistory != null) {
            // With quick select enabled and a top row present, typing "700" and pressing search
            // picks the first listed row instead of the typed text.
            presenter.selectStock(firstHistory);

            // 否则：跳转到对应的下单界面,选中股票名称为"未知股票"
        } else {
            // Fallback: an item carrying the raw, untrimmed input as its code, a placeholder name
            // from resources and this popup's market code.
            StockSearchItem newItem = new StockSearchItem();
            newItem.stockCode_cms = inputText;
            newItem.stockName = StringResolver.getString(R.string.btrade_weizhigupiao);
            newItem.marketCode = marketCode;
            navigateToOrder(newItem);
            // Dropping focus hides the keyboard through the focus listener.
            searchInput.clearFocus();
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for pure IME actions, so it is checked first; only the key-up of Enter
        // counts, so one press submits once.
        boolean isEnterKey = event != null &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                event.getAction() == KeyEvent.ACTION_UP;

        if (actionId == EditorInfo.IME_ACTION_SEARCH ||// 搜索
                actionId == EditorInfo.IME_ACTION_DONE ||// 完成
                isEnterKey) {// actionId无效，回车键有效
            submitSearch();
            hideKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public void onSearchResults(String originalText, ArrayList<StockSearchItem> items) {
        // Results are tied to the text they were searched for; for example, results for "700" that
        // arrive after the box reads "7001" are discarded.
        if (!TextUtils.equals(searchInput.getText().toString(), originalText)) return;// 避免过时数据
        historyAdapter.setData(items);
    }

    @Override
    public void showEmptyState(boolean shouldShow) {
        // The empty state swaps the list and clear-history button for the empty view; the history
        // title is left as it is.
        emptyView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        historyList.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
        clearHistoryButton.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showResultList(boolean showHistory) {
        // true shows the list and hides the title, clear button and empty view; false shows those
        // three and hides the list.
        historyList.setVisibility(showHistory ? View.VISIBLE : View.GONE);
        historyTitle.setVisibility(showHistory ? View.GONE : View.VISIBLE);
        clearHistoryButton.setVisibility(showHistory ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(showHistory ? View.GONE : View.VISIBLE);
    }

    // ===== 界面导航 =====

    @Override
    public void navigateToOrder(StockSearchItem item) {
        // Each field of the item is copied under a fixed key, and the "from" value marks this
        // search screen as the source.
        Bundle bundle = new Bundle();
        bundle.putString("stockCode_jyb", item.stockCode_jyb);
        bundle.putString("stockCode_cms", item.stockCode_cms);
        bundle.putString("stockName", item.stockName);
        bundle.putString("marketCode", item.marketCode);
        bundle.putString("share", item.share);
        bundle.putString("ccyCode", item.ccy_code);
        bundle.putString("nowPrice", item.nowPrice);
        bundle.putString("from", "searchStock");
        Router.navigate("/tradeorder/orderActivity", "stock_info", bundle);

        popupWindow.dismiss();// 关闭当前界面
    }

    // ===== 加载状态 =====

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        // The message is set on every show, so a reused dialog does not keep the previous text.
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        // Needs a prior showLoadingDialog, the only place the dialog is created.
        loadingDialog.dismiss();
    }

    @Override
    public void showToastString(String message) {
        JToast.toast(context,message);
    }

    /**
     * Pipeline: wait for a pause in typing, trim, then search (or reload history for blank text) on the main thread.
     * Typing "700" then "7001" within 500 ms searches only "7001".
     */
    public void observeSearchInput() {
        //输入框内容改变，立即返回新的observable对象,若在指定时间内有新事件产生，则抛弃原事件，并保存最新的事件，进而重新开始计时
        RxTextView.textChanges(searchInput)
                .debounce(500, TimeUnit.MILLISECONDS, RxSchedulers.main())// 等待0.5秒(没有下一次输入才执行)
                .subscribeOn(RxSchedulers.main())
                .switchMap(new Function<CharSequence, ObservableSource<String>>() {// 转换

                    // Wraps one keyword in an Observable that emits its trimmed text once and
                    // completes, subscribed on the io scheduler.
                    ObservableSource<String> toTrimmedObservable(CharSequence keyword) {// 返回新的Observable
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) {
                                emitter.onNext(keyword.toString().trim());// 传输输入框内空格去掉后的字符串
                                emitter.onComplete();
                            }
                        })
                                .subscribeOn(Schedulers.io());// 转换异步线程
                    }

                    @Override
                    public ObservableSource<String> apply(CharSequence charSequence) {
                        // Through switchMap, a newer keyword replaces any inner Observable still
                        // pending, so only the latest text is handled.
                        return toTrimmedObservable(charSequence);
                    }
                })
                .subscribeOn(Schedulers.io())// 就绪异步线程
                .observeOn(RxSchedulers.main())
                .subscribe(new Consumer<String>() {// 订阅最终的数据
                    // Runs on the main thread because of observeOn, so it may call the presenter
                    // and change views directly. Blank or all-space input trims to "" and reloads
                    // history; other text, such as " 700 " trimmed to "700", is searched in this
                    // popup's market.
                    void handleSearchKey(String searchKey) {// 订阅处理输入框内容
                        AppLogger.debug("股票搜索关键字 " + " searchKey:" + searchKey);
                        if (searchKey.equals("")) {// 当输入框内容为空时
                            presenter.loadHistory();
                            setHistoryVisible(true);// 显示搜索历史记录界面
                        } else {// 当输入框内容不为空时
                            presenter.search(marketCode, searchKey);
                            setHistoryVisible(false);// 隐藏搜索历史记录界面，显示搜索结果界面
                        }
                    }

                    @Override
                    public void accept(String s) {
                        handleSearchKey(s);
                    }
                }, new Consumer<Throwable>() {
                    void handleSearchError(Throwable e) {
                        AppLogger.error("搜索下单股票:", e.getMessage());
                    }

                    @Override
                    public void accept(Throwable throwable) {
                        handleSearchError(throwable);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel || id == R.id.bg_view) {        // 取消、点击空白视图：关闭窗口
            hideKeyboard();
            popupWindow.dismiss();
        } else if (id == R.id.iv_clear) {        // 清空输入框
            // Emptying the text goes through the same debounced observer, so about 500 ms later
            // history is reloaded and its header shown.
            searchInput.setText("");
        } else if (id == R.id.et_search) {       // 点击输入框重新弹出键盘
            // Tapping the already focused box brings back a keyboard hidden by list scrolling,
            // since focus did not change.
            showKeyboard();
        } else if (id == R.id.clearhistory) {    // 清空搜索历史
            presenter.clearHistory();
        }
    }

    // ===== 键盘管理 =====

    public final void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    public final void showKeyboardWhenReady() {
        // If the window already has focus the keyboard can open now; otherwise the listener waits
        // for the first focus gain.
        if (searchInput.hasWindowFocus()) {
            showKeyboard();
        } else {
            ViewTreeObserver observer = searchInput.getViewTreeObserver();
            observer.addOnWindowFocusChangeListener(
                    new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            if (!hasFocus) return;
                            // The observer is fetched again because the one captured earlier may
                            // no longer be alive, and removing from a dead observer throws.
                            ViewTreeObserver vto = searchInput.getViewTreeObserver();
                            if (vto.isAlive()) {
                                vto.removeOnWindowFocusChangeListener(this);
                            }
                            // Posted so the keyboard is requested after the focus change has
                            // finished dispatching.
                            searchInput.post(StockSearchPopup.this::showKeyboard);
                        }
                    });
        }
    }
}
