/*
 * Handles the WebView's browser-side events for a WebViewActivity, reading and writing its state
 * through static accessors. Full progress starts a ProgressCompleteRunnable, which posts
 * HideProgressRunnable to the activity's handler. Popups get a PopupWebViewClient that loads their
 * URLs in the main WebView. File requests store the WebView's callback on the activity, so the
 * dialog listeners or the chooser result can answer it later.
 */
package com.ixnelia.h5andpay.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.DialogUtils;

public class ChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public ChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // An empty full-size frame is returned, so only a blank area shows while video buffers.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, final Message resultMsg) {
        WebView newWebView = new WebView(view.getContext());
        WebViewActivity.addPopupWebView(activity, newWebView);
        newWebView.setWebViewClient(new PopupWebViewClient(this));
        // The transport in resultMsg.obj carries the registered popup back to the engine;
        // sendToTarget delivers it and true reports the window as created, otherwise the default
        // handling applies.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        if (transport != null) {
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onHideCustomView() {
        WebViewActivity.exitFullscreenVideo(activity);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebViewActivity.getProgressBar(activity).setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            // The thread only posts HideProgressRunnable, so hiding the bar and onPageLoadComplete
            // run on the handler's thread.
            new Thread(new ProgressCompleteRunnable(this)).start();

        } else if (4 == WebViewActivity.getProgressBar(activity).getVisibility()) {
            WebViewActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        }
    }




    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // 记住这个title备用
        WebViewActivity.setReceivedTitle(activity, title);
        // A title is shown only when it is non-empty, the activity has not fixed the title, and it
        // does not start with "http" or "cloudh5"; a skipped title is still stored above.
        if(!TextUtils.isEmpty(title)  && !WebViewActivity.isTitleFixed(activity) && !title.startsWith("http") && !title.startsWith("cloudh5")){
            WebViewActivity.getTitleView(activity).setText(title);
        }
        // The description takes the first title that arrives while it is empty and then keeps it.
        if (TextUtils.isEmpty(WebViewActivity.getPageDesc(activity))) {
            // 如果以前没有设置过，就以title为基准
            WebViewActivity.setPageDesc(activity, title);
            LogUtils.tag("webViewdesc").i("onReceivedTitle:" + WebViewActivity.getPageDesc(activity));
        }
    }



    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        WebViewActivity.showCustomView(activity,view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView_flv, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        //开启文件空间
        if (activity.filePathCallback != null) {
            // An earlier pending request is answered with null, so it ends with no files before
            // this callback replaces it.
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
        activity.filePathCallback = filePathCallback;
        // The system chooser built from the page's parameters opens with request code 100; if no
        // app handles it, the callback is dropped and false tells the WebView the request was not
        // handled.
        if (BaseApplication.isTradeBook()) {
            final Intent intent = fileChooserParams.createIntent();
            try {
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                activity.filePathCallback = null;
                Toast.makeText(activity.getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
        } else {
            activity.filePathCallback = filePathCallback;
            WebViewActivity.setFileChooserParams(activity, fileChooserParams);
            String[] acceptTypes = WebViewActivity.getFileChooserParams(activity).getAcceptTypes();
            WebViewActivity.setVideoCapture(activity, false);
            if (acceptTypes != null) {
                for (int i = 0 ; i < acceptTypes.length; i++) {
                    if (TextUtils.equals(acceptTypes[i], "video/*")) {
                        WebViewActivity.setVideoCapture(activity, true);
                    }
                }
            }
            // A consent dialog opens instead of the chooser, and its confirm, decline and cancel
            // listeners answer the stored callback.
            DialogUtils.showPushDialog(WebViewActivity.getDialogContext(activity),
                    WebViewActivity.getTitleContext(activity).getResources().getString(R.string.gongnengshiyongtishi),
                    WebViewActivity.getMessageContext(activity).getResources().getString(R.string.xiangcegongnengshiyongtishineirong, WebViewActivity.getAppContext(activity).getResources().getString(R.string.app_name)),
                    WebViewActivity.getNegativeContext(activity).getResources().getString(R.string.agree_not),
                    WebViewActivity.getPositiveContext(activity).getResources().getString(R.string.agree), new FileChooserDialogListener(this)).setOnCancelListener(new FileChooserCancelListener(this));

        }
        return true;
    }

}
