/*
 * Shows notification popups over an Activity in four forms: a text dialog with a title, a body and
 * an action button; an image dialog loaded through Glide; a dialog that hosts a web page in a
 * WebView; and a dialog that pages through a list of notification records. The nested Builder
 * collects the values, and build() copies them into a new instance through its setters, after
 * which the caller picks one show method. Each form creates its CleanCacheDialog lazily and shows
 * it only while the Activity is neither finishing nor destroyed. Taps in every form reach onClick.
 * For an action tap, onClick dismisses the dialog and then either opens the redirect in a browser
 * when BrowserWay is 1 or hands it to the route service when a redirect type is set. The isShow
 * flag and the showing state of each dialog feed isShow(), so callers can avoid opening a second
 * popup.
 */
package com.evdevan.comm.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.databinding.AppGlobalNotiWindowBinding;
import com.evdevan.comm.databinding.AppNextPreviousWindowBinding;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.service.response.ResponseAppNotification;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JNumber;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.notices.AppNoticesHelper;
import com.evdevan.comm.utils.system.AppHelper;

import java.util.ArrayList;

public class GlobalNotificationWindow implements View.OnClickListener {
    private String title;
    private String content;
    private Activity mActivity;
    private String redirectUrl;
    /**
     * Redirect kind passed to the route service; show() treats an empty value, or one containing
     * "None", together with an empty redirectUrl, as having no detail target.
     */
    private String redirectType;
    private TextView tvTitle, tvDes, tvKnow;
    private ImageView iv_close;
    private String customizeUrl;
    /**
     * A value of 1 sends action taps to AppHelper.startWeb with redirectUrl; any other value uses
     * the route service, but only when redirectType is non-empty.
     */
    private int BrowserWay;
    private AppGlobalNotiWindowBinding mBinding;
    /**
     * rootView is shared by show(), showH5Dialog() and showNextAndPreviousDialog() and is inflated
     * only while null, so an instance keeps the layout of whichever of these ran first.
     */
    private View rootView, h5View, rootCustomView;
    /**
     * dialog belongs to show(), customDialog to showCustom() and h5Dialog to showH5Dialog();
     * onClick and tgClose set some of them back to null so the next show call builds a fresh
     * dialog.
     */
    private CleanCacheDialog dialog, customDialog, h5Dialog;
    private CleanCacheDialog mNextAndPreviousDialog;
    /**
     * Records paged by the next/previous dialog; setList replaces this reference with the caller's
     * list.
     */
    private ArrayList<ResponseAppNotification.DataBean> beans = new ArrayList<>();
    private AppNextPreviousWindowBinding mNextAndPreviousBinding;
    /**
     * Index into beans of the record on screen; the next and previous branches of onClick keep it
     * within 0 to size minus 1.
     */
    private int curPosition = 0;
    private TextView tvPrevious;
    private TextView tvNext;
    private LinearLayout llmain;
    private View linecancel;
    private TextView tvCancel;
    private ScrollView scrollViewDes;
    private ImageView iv_imageBg;

    /**
     * Set before the image and web forms start showing, so repeated triggers see a popup as
     * pending; cleared on dismiss, on image load failure, on a failed show and in tgClose.
     */
    boolean isShow = false;

    /**
     * Applies the WebView settings, appends the user and session query segment to url, loads it,
     * exposes InJavaScriptLocalObj to the page as "jybapp", and installs a client that reads meta
     * tags and sends every navigation to the app's web view activity.
     */
    private void initWebView(WebView webview, String url,AppNoticesHelper.dismissListener listener) {
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//设置 缓存模式
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件,自制缩放界面，不需要使用内置的控件
        webview.getSettings().setDisplayZoomControls(false);//设置不需要缩放的工具按钮，如果内置缩放控件设置为false，该方法则无效
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 是否可以打开窗口
        webview.getSettings().setAllowFileAccess(false);//文件权限
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setSupportZoom(true);//设置可以支持缩放
        webview.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //禁止HTTPS页面加载HTTP内容
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // loadUrl sits in the same try as the segment building, so an exception from any account,
        // session or resource lookup skips loading the page; the JS interface and the client are
        // still installed afterwards.
        String segment = "";
        try {
            segment = "uid=" + AccountUtils.getUserId(mActivity)
                    + "&org=" + "org_" + mActivity.getResources().getString(R.string.org_broker_key).toLowerCase() + "_mob"
                    + "&session=" + JybApiUtils.getSession(mActivity)
                    + "&version=" + mActivity.getResources().getString(R.string.version_name)
                    + "&lang=" + LanguageUtil.getLang()
                    + "&ver=" + AppHelper.getApiVersionName(BaseApplication.baseContext)
                    + "&mobile=" + AccountUtils.getBindPhone(mActivity)
                    + "&isNight=" + BaseConfig.IS_NIGHT_SKIN;

            // 拼接
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("?")) {
                    url = url + "&" + segment;
                } else {
                    url = url + "?" + segment;
                }
            }
            webview.loadUrl(url);//开始访问网页
        } catch (Exception e) {
            e.printStackTrace();
        }
        //JS对象注入
        webview.addJavascriptInterface(new InJavaScriptLocalObj(listener), "jybapp");
        //注册监听（页面加载完）
        webview.setWebViewClient(new WebViewClient() {
            /**
             * 页面是否加载完成
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // 日志中不输出查询参数（含会话信息）
                String logUrl = (url != null && url.contains("?")) ? url.substring(0, url.indexOf('?')) : url;
                LogUtils.d(logUrl);
                LogUtils.i("onPageFinished", logUrl);
                //由于此时此刻，HTML的DOM文档树已经构建完成，所以可以直接通过JS获取网页的源代码
                view.loadUrl("javascript:window.jybapp.showSource(document.querySelector('meta[name="
                        + "\"description\"" + "]').getAttribute('content'));");
                // Each script is a separate javascript: load. If the page has no matching meta
                // tag, querySelector returns null and getAttribute throws inside that script, so
                // only that one call fails.
                view.loadUrl("javascript:window.jybapp.showTitle(document.querySelector('meta[itemprop="
                        + "\"name\"" + "]').getAttribute('content'));");
                view.loadUrl("javascript:window.jybapp.showShareUrl(document.querySelector('meta[itemprop=" +
                        "\"image\"" + "]').getAttribute('content'));");

                /**
                 *建议在onPageFinished执行JavaScript脚本
                 *脚本要在html标签闭合后执行
                 *格式：javascript脚本代码 + 空格
                 */
                view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a'); if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];var target = link.getAttribute('target'); if (target && target == '_blank') {link.href = 'newtab:'+link.href;link.setAttribute('target','_self');}}}");
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the request, so a page with a certificate problem never
                // loads in the dialog.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("onPageFinished", "shouldOverrideUrlLoading:" + url);
                if (url.startsWith("newtab:")) {
                    BaseRouteConfig.startWebViewActivity(url.replace("newtab:", ""), "");
                } else {
                    BaseRouteConfig.startWebViewActivity(url, "");
                }
                // Returning true stops the WebView from following the navigation, so the dialog
                // keeps showing the first page while the target opens elsewhere.
                return true;
            }
        });
    }

    public int getBrowserWay() {
        return BrowserWay;
    }

    public String getContent() {
        return content;
    }

    public String getCustomizeUrl() {
        return customizeUrl;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    /**
     * 判断弹窗是否真正显示了，避免重复，以及显示插屏图片广告冲突
     */
    public boolean isShow() {
        //第一判断，对象是否空，是否在显示
        if ((dialog != null && dialog.isShowing())) {
            return true;
        }
        //第二判断，是否快速点击两次太快，在触发这个的时候，isShowing为false，不过进行了多次show，造成open两次也不行
        if (isShow) {
            return true;
        }
        //第三判断，是否在显示！ 显示的除了刚才开的还流什么可能性
        if ((customDialog != null && customDialog.isShowing())
                || isShow) {
            return true;
        }
        // True while any of the four dialogs is showing or while the isShow flag is set. The flag
        // covers the gap between a call to showCustom() or showH5Dialog() and its dialog actually
        // appearing, for example while Glide is still fetching the image.
        if ((h5Dialog != null && h5Dialog.isShowing())) {
            return true;
        }
        if ((mNextAndPreviousDialog != null && mNextAndPreviousDialog.isShowing())) {
            return true;
        }
        // show() and showNextAndPreviousDialog() never set the flag, so those two forms count only
        // while their dialog reports isShowing.
        return false;
    }

    @Override
    public void onClick(View v) {
        // The same ids (tvKnow, iv_close) are found in more than one layout, so each branch checks
        // which dialog is showing before it acts.
        int id = v.getId();
        if (id == R.id.tvKnow) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Nulling the dialog makes the next show() build a new dialog around the existing
                // rootView; the redirect is read from the current fields after the dismiss.
                dialog = null;
                //直接跳转一件跳转
                if (getBrowserWay() == 1) {
                    AppHelper.startWeb(mActivity, getRedirectUrl());
                } else if (!TextUtils.isEmpty(getRedirectType())) {
                    BaseRouteService.adClickToPage(mActivity, getRedirectType(), getRedirectUrl());
                }
            }
            // In the paged dialog the redirect fields hold the values setInfo copied from the
            // record on screen, or the Builder values if the user never paged, because the first
            // record is not passed through setInfo.
            if (mNextAndPreviousDialog != null && mNextAndPreviousDialog.isShowing()) {
                mNextAndPreviousDialog.dismiss();
                mNextAndPreviousDialog = null;
                //直接跳转一件跳转
                if (getBrowserWay() == 1) {
                    AppHelper.startWeb(mActivity, getRedirectUrl());
                } else if (!TextUtils.isEmpty(getRedirectType())) {
                    BaseRouteService.adClickToPage(mActivity, getRedirectType(), getRedirectUrl());
                }
            }
        } else if (id == R.id.iv_imageBg) {
            // An image tap acts only when customDialog is showing, and redirects with the same
            // BrowserWay and redirectType rules as the tvKnow branch.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
                customDialog = null;
                //直接跳转一件跳转
                if (getBrowserWay() == 1) {
                    AppHelper.startWeb(mActivity, getRedirectUrl());
                } else if (!TextUtils.isEmpty(getRedirectType())) {
                    BaseRouteService.adClickToPage(mActivity, getRedirectType(), getRedirectUrl());
                }
            }
        } else if (id == R.id.iv_close) {
            // Closing dismisses without redirecting and without nulling the dialog fields, so a
            // later show() reuses the existing dialog object.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (mNextAndPreviousDialog != null && mNextAndPreviousDialog.isShowing()) {
                mNextAndPreviousDialog.dismiss();
            }
        } else if (id == R.id.tvcancel) {
            if (mNextAndPreviousDialog != null && mNextAndPreviousDialog.isShowing()) {
                mNextAndPreviousDialog.dismiss();
            }
        } else if (id == R.id.tvnext) {
            // Example with 3 records at position 2: the position goes to 3, which is at least the
            // size, so it returns to 2 and nothing on screen changes. Otherwise the new record's
            // text is shown, the buttons are refreshed and its redirect fields are copied in.
            curPosition++;
            if (curPosition >= beans.size()) {
                curPosition--;
            } else {
                ResponseAppNotification.DataBean dataBean = beans.get(curPosition);
                tvTitle.setText(dataBean.Title);
                tvDes.setText(dataBean.Content);
                updatePreviousAndNextButtonAble();
                setInfo(dataBean);
            }
        } else if (id == R.id.tvprevious) {
            // At position 0 the decrement gives -1, which is undone immediately, so the first
            // record stays on screen.
            curPosition--;
            if (curPosition < 0) {
                curPosition++;
            } else {
                ResponseAppNotification.DataBean dataBean = beans.get(curPosition);
                tvTitle.setText(dataBean.Title);
                tvDes.setText(dataBean.Content);
                updatePreviousAndNextButtonAble();
                setInfo(dataBean);
            }
        }
    }

    /**
     * Copies a record's fields into this instance, so a tvKnow tap redirects to the record
     * currently shown.
     */
    private void setInfo(ResponseAppNotification.DataBean dataBean) {
        setTitle(dataBean.Title);
        setContent(dataBean.Content);
        setCustomizeUrl(dataBean.CustomizeUrl);
        setBrowserWay(dataBean.BrowserWay);
        setRedirectType(dataBean.RedirectType);
        setRedirectUrl(dataBean.RedirectAddr);
    }

    /**
     * Null-checked because tvPrevious is assigned only in showNextAndPreviousDialog(). Enabled
     * text uses a fixed color resource; disabled text takes its color from ChangeSkinUtils based
     * on the night-skin flag.
     */
    private void setPreviousButtonAble(boolean enable) {
        if (enable) {
            if (tvPrevious != null) {
                tvPrevious.setEnabled(true);
                tvPrevious.setTextColor(ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_color_308));
            }
        } else {
            if (tvPrevious != null) {
                tvPrevious.setEnabled(false);
                ChangeSkinUtils.getInstance().set333ToCCCColor(tvPrevious, BaseConfig.IS_NIGHT_SKIN);
            }
        }
    }

    private void setNextButtonAble(boolean enable) {
        if (enable) {
            if (tvNext != null) {
                tvNext.setEnabled(true);
                tvNext.setTextColor(ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_color_308));
            }
        } else {
            if (tvNext != null) {
                tvNext.setEnabled(false);
                ChangeSkinUtils.getInstance().set333ToCCCColor(tvNext, BaseConfig.IS_NIGHT_SKIN);
            }
        }
    }

    /**
     * Example with 3 records: position 0 disables previous and enables next, position 1 enables
     * both, and position 2 enables previous and disables next. With a single record both are
     * disabled.
     */
    private void updatePreviousAndNextButtonAble() {
        if (curPosition == 0) {
            //添加禁止点击操作
            setPreviousButtonAble(false);
        } else {
            setPreviousButtonAble(true);
        }
        if (curPosition == (beans.size() - 1)) {
            setNextButtonAble(false);
        } else {
            setNextButtonAble(true);
        }
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setBrowserWay(int browserWay) {
        BrowserWay = browserWay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomizeUrl(String customizeUrl) {
        this.customizeUrl = customizeUrl;
    }

    /**
     * Stores the given list itself; showNextAndPreviousDialog() does nothing while it is null or
     * empty.
     */
    public void setList(ArrayList<ResponseAppNotification.DataBean> beans) {
        this.beans = beans;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        // Views and their text are set only on the first call, so changing title or content
        // afterwards does not alter an already inflated view.
        if (rootView == null) {
            rootView = View.inflate(mActivity, R.layout.app_global_noti_window, null);
            mBinding = DataBindingUtil.bind(rootView);
            mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            tvTitle = rootView.findViewById(R.id.tvTitle);
            tvDes = rootView.findViewById(R.id.tvDes);
            tvKnow = rootView.findViewById(R.id.tvKnow);
            iv_close = rootView.findViewById(R.id.iv_close);
            tvTitle.setText(title);
            tvDes.setText(content);
            if (iv_close != null) {
                // Example: an empty redirectUrl with redirectType "None" labels the button with
                // the close string and leaves iv_close at its layout visibility; a non-empty URL,
                // or any other type, shows iv_close and uses the look_detail label.
                if (TextUtils.isEmpty(getRedirectUrl()) && (TextUtils.isEmpty(getRedirectType())
                        || getRedirectType().contains("None"))) {
                    tvKnow.setText(mActivity.getResources().getString(R.string.close));
                } else {
                    iv_close.setVisibility(View.VISIBLE);
                    tvKnow.setText(mActivity.getResources().getString(R.string.look_detail));
                }
            }
        }
        // A new dialog is built only after a tvKnow tap has nulled the old one; the night flag is
        // rebound first so the new dialog matches the current skin.
        if (dialog == null) {
            mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
            dialog = new CleanCacheDialog(mActivity, rootView, R.style.mydialog);
            dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
            dialog.setCanceledOnTouchOutside(true);
        }
        try {
            // Nothing is shown while the Activity is finishing or destroyed. Click listeners are
            // attached again on every call, and any exception from show() is only printed.
            if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                tvKnow.setOnClickListener(this);
                if (iv_close != null) iv_close.setOnClickListener(this);
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showCustom() {
        // The flag is raised before the asynchronous load, so isShow() reports true while the
        // image is being fetched. Each call inflates a fresh custom layout and replaces iv_close
        // with that layout's close button.
        isShow = true;
        rootCustomView = View.inflate(mActivity, R.layout.dialog_app_global_custom_type, null);
        iv_imageBg = rootCustomView.findViewById(R.id.iv_imageBg);
        iv_close = rootCustomView.findViewById(R.id.iv_close);
        iv_imageBg.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        String url = customizeUrl;
        // customizeUrl must be non-null here because startsWith is called on it. A relative path
        // such as "/img/a.png" gets a host prefix chosen by BaseApplication.isBaseProduct; an
        // absolute http or https URL is used unchanged.
        if (!(url.startsWith("http://") || (url.startsWith("https://")))) {
            url = BaseApplication.isBaseProduct ? "http://manage.example" + customizeUrl
                    : "http://manage-uat.example" + customizeUrl;
        }
        Glide.with(mActivity)
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // No dialog appears on failure, and the flag is cleared so later popups
                        // are not blocked. Returning false lets Glide carry out its usual failure
                        // handling on the target.
                        LogUtils.d("图片加载失败,不显示AppNotice弹窗");
                        isShow = false;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The dialog is created around the custom layout current at the first
                        // successful load. Returning false lets Glide also set the drawable into
                        // iv_imageBg.
                        if (customDialog == null) {
                            customDialog = new CleanCacheDialog(mActivity, rootCustomView, R.style.mydialog);
                            customDialog.setContentView(rootCustomView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                            customDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
                            // Outside touches do not close this dialog; the dismiss listener
                            // clears the flag however the dialog goes away.
                            customDialog.setCanceledOnTouchOutside(false);
                            customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    isShow = false;
                                }
                            });
                        }
                        try {
                            if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                                customDialog.show();
                            }
                        } catch (Exception e) {
                            isShow = false;
                            e.printStackTrace();
                        }

                        return false;
                    }
                })
                .into(iv_imageBg);

    }


    public void showH5Dialog(AppNoticesHelper.dismissListener listener) {
        // The flag stays raised until the dismiss listener or tgClose clears it; a failed show()
        // does not clear it here.
        isShow = true;
        if (rootView == null) {
            rootView = View.inflate(mActivity, R.layout.dialog_only_webview, null);
            WebView webview = rootView.findViewById(R.id.webview);
            RelativeLayout llmain = rootView.findViewById(R.id.rl_main);
            String s = redirectUrl;
            String[] split = s.split("&");
            int size = 420;
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("size")) {
                        String[] split1 = split[i].split("=");
                        if (split1 != null && split1.length > 1) {
                            String s1 = split1[1];
                            if (s1 != null) {
                                size = JNumber.getInteger(s1);
                            }
                        }
                    }
                }
            }
            float element = DensityUtil.dip2px(mActivity, size);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llmain.getLayoutParams();
            // Only the height of rl_main changes; the dp value is converted to pixels first.
            layoutParams.height = (int) element;
            llmain.setLayoutParams(layoutParams);
            llmain.setBackgroundResource(R.drawable.personal_dialog_clean_bg);
            initWebView(webview, redirectUrl,listener);
        }
        // The dismiss listener captures the listener passed when the dialog is first built, so a
        // later call with a different listener does not replace it until h5Dialog is nulled.
        if (h5Dialog == null) {
            h5Dialog = new CleanCacheDialog(mActivity, rootView, R.style.mydialog);
            h5Dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            h5Dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
            h5Dialog.setCanceledOnTouchOutside(false);
            h5Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isShow = false;
                    if (listener!=null){
                        listener.dissmiss();
                    }
                }
            });
        }
        try {
            if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                h5Dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null or empty list. The position resets to the first record on every
     * call, and the views are wired only when rootView is still null.
     */
    public void showNextAndPreviousDialog() {
        if (beans != null && beans.size() > 0) {
            curPosition = 0;
            if (rootView == null) {
                rootView = View.inflate(mActivity, R.layout.app_next_previous_window, null);
                mNextAndPreviousBinding = DataBindingUtil.bind(rootView);
                mNextAndPreviousBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
                tvTitle = rootView.findViewById(R.id.tvTitle);
                tvDes = rootView.findViewById(R.id.tvDes);
                tvKnow = rootView.findViewById(R.id.tvKnow);
                tvPrevious = rootView.findViewById(R.id.tvprevious);
                tvNext = rootView.findViewById(R.id.tvnext);
                scrollViewDes = rootView.findViewById(R.id.scrollViewDes);
                llmain = rootView.findViewById(R.id.llmain);
                tvCancel = rootView.findViewById(R.id.tvcancel);
                linecancel = rootView.findViewById(R.id.linecancel);
                // Example: on a screen 2000 px tall, llmain gets a height of 1200 px.
                int screenHeight = (int) (mActivity.getResources().getDisplayMetrics().heightPixels * 0.6);// 屏幕高度的60%
                ResponseAppNotification.DataBean dataBean = beans.get(curPosition);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llmain.getLayoutParams();
                layoutParams.height = screenHeight;
                llmain.setLayoutParams(layoutParams);
                tvTitle.setText(dataBean.Title);
                tvDes.setText(dataBean.Content);
                // With only one record there is nothing to page through, so both navigation
                // buttons are hidden.
                if (beans.size() == 1) {
                    tvPrevious.setVisibility(View.GONE);
                    tvNext.setVisibility(View.GONE);
                }
                updatePreviousAndNextButtonAble();
            }
            if (mNextAndPreviousDialog == null) {
                mNextAndPreviousBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);
                mNextAndPreviousDialog = new CleanCacheDialog(mActivity, rootView, R.style.mydialog);
                mNextAndPreviousDialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                Window window = mNextAndPreviousDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.main_menu_animstyle);
                }
                // Unlike the image and web dialogs, this one closes when the user touches outside
                // it.
                mNextAndPreviousDialog.setCanceledOnTouchOutside(true);
            }
            try {
                if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
                    tvKnow.setOnClickListener(GlobalNotificationWindow.this);
                    tvNext.setOnClickListener(GlobalNotificationWindow.this);
                    tvPrevious.setOnClickListener(GlobalNotificationWindow.this);
                    if (tvCancel != null) tvCancel.setOnClickListener(GlobalNotificationWindow.this);
                    mNextAndPreviousDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Collects popup values; build() copies every value into a new GlobalNotificationWindow, and
     * the list defaults to an empty one when setList is never called.
     */
    public static class Builder {
        private Activity mActivity;
        private String title;
        private String content;
        private String redirectType;//跳转的类型
        private String customizeUrl;//自定义弹窗的图片地址
        private String redirectUrl;
        private ArrayList<ResponseAppNotification.DataBean> beans = new ArrayList<>();
        private int BrowserWay;


        public Builder(Activity mActivity) {
            this.mActivity = mActivity;
        }

        public Builder BrowserWay(int BrowserWay) {
            this.BrowserWay = BrowserWay;
            return this;
        }

        /**
         * The Activity is passed on as is; the show methods check its state only when they are
         * about to display a dialog.
         */
        public GlobalNotificationWindow build() {
            GlobalNotificationWindow globalNotificationWindow = new GlobalNotificationWindow();
            globalNotificationWindow.setTitle(title);
            globalNotificationWindow.setContent(content);
            globalNotificationWindow.setActivity(mActivity);
            globalNotificationWindow.setRedirectType(redirectType);
            globalNotificationWindow.setRedirectUrl(redirectUrl);
            globalNotificationWindow.setCustomizeUrl(customizeUrl);
            globalNotificationWindow.setBrowserWay(BrowserWay);
            globalNotificationWindow.setList(beans);
            return globalNotificationWindow;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder customizeUrl(String customizeUrl) {
            this.customizeUrl = customizeUrl;
            return this;
        }

        public Builder redirectType(String redirectType) {
            this.redirectType = redirectType;
            return this;
        }

        public Builder redirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public Builder setList(ArrayList<ResponseAppNotification.DataBean> beans) {
            this.beans = beans;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }


    /**
     * Exposed to the page as window.jybapp by initWebView, so page script can close the web dialog
     * through tgClose.
     */
    public class InJavaScriptLocalObj {
        private AppNoticesHelper.dismissListener listener;
        public InJavaScriptLocalObj(AppNoticesHelper.dismissListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void tgClose() {
            isShow = false;
            if (h5Dialog != null) {
                if (h5Dialog.isShowing()) {
                    // The dismiss listener is removed first so it does not fire, which means this
                    // method notifies the listener once by itself. Nulling h5Dialog makes the next
                    // showH5Dialog() build a new dialog around the existing rootView without
                    // reloading the page.
                    h5Dialog.setOnDismissListener(null);
                    h5Dialog.dismiss();
                    h5Dialog = null;
                    if (listener!=null){
                        listener.dissmiss();
                    }
                }
            }
        }
    }

}
