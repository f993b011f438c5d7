/*
 * Hosts a WebView built in code and exposes its state through static accessors that take the
 * activity, used by the chrome client, its dialog listener and the share helper. A stored
 * filePathCallback is answered with the chosen URIs or null by onActivityResult, by a refused
 * permission or by a failed Intent start, and is then cleared. Full-screen video lies in a layer
 * over the page, and back closes it before going back in page history.
 */
package com.ixnelia.h5andpay.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.share.ShareParam;
import com.evdevan.comm.utils.image.JImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an H5 page (route /h5andpay/webview, extras "url" and "title"): a title bar, a load
 * progress bar and the WebView with the app's chrome client, popups, file choosing for uploads,
 * full-screen video and sharing through the page's jybapp bridge. A fixed title from the caller
 * wins over the page's own title.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * These codes tell the result callbacks which flow a result belongs to; REQUEST_FILE and
     * REQUEST_CAPTURE both answer the upload callback.
     */
    static final int REQUEST_FILE = 100;
    static final int REQUEST_CAPTURE = 101;
    static final int REQUEST_PERMISSION = 102;

    /**
     * The page's pending upload callback; each path here that answers it nulls it afterwards, so
     * one request gets one answer.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Bound to the main looper, so work posted from the JavaScript bridge thread runs where views
     * may be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WebView webView;

    private ProgressBar progressBar;
    private TextView titleView;
    private FrameLayout fullscreenLayout;
    /**
     * Windows the page opened, kept so onDestroy can destroy them along with the main WebView.
     */
    private final List<WebView> popupWebViews = new ArrayList<>();
    /**
     * True when the caller passed a non-empty title; onPageLoadComplete then leaves the title as
     * it is.
     */
    private boolean titleFixed;
    /**
     * The page's reported title, held until onPageLoadComplete decides whether to show it.
     */
    private String receivedTitle;
    private String pageDesc;
    /**
     * Empty until onCreate starts a load, then replaced by each finished page's URL, so a share
     * points at the page actually shown after navigation.
     */
    private String currentUrl = "";
    private WebChromeClient.FileChooserParams fileChooserParams;
    private boolean videoCapture;
    private boolean captureEnabled;
    /** Where the camera writes a photo taken for the page; it hands back no address of its own. */
    private Uri captureUri;
    /**
     * Non-null while a full-screen view is shown; its callback must hear when that view goes away.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    ShareHelper shareHelper;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        titleFixed = !TextUtils.isEmpty(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setText(title);
        // 12 dp in pixels: on a screen of density 3.0 that is 36 pixels.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // A 0-100 progress value fills the bar exactly.
        progressBar.setMax(100);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With script window opening and multiple windows on, WebView asks the chrome client for a
        // new window instead of loading it in this view.
        settings.setSupportMultipleWindows(true);
        shareHelper = new ShareHelper(this);
        // Pages reach the helper as window.jybapp, and only its @JavascriptInterface methods can
        // be called from script.
        webView.addJavascriptInterface(shareHelper, "jybapp");
        webView.setWebChromeClient(new ChromeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                super.onPageFinished(view, finishedUrl);
                // Records each finished URL for sharing.
                onPageFinishedUrl(WebViewActivity.this, finishedUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslHandler, android.net.http.SslError error) {
                handleSslError(WebViewActivity.this, sslHandler);
            }
        });
        titleView.setOnClickListener(v -> shareHelper.share());
        root.addView(titleView);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 gives the WebView all the height left under the title and
        // progress bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        fullscreenLayout = new FrameLayout(this);
        fullscreenLayout.setVisibility(View.GONE);
        FrameLayout content = new FrameLayout(this);
        content.addView(root);
        // Added after root, the full-screen layer draws on top of the page when made visible.
        content.addView(fullscreenLayout);
        setContentView(content);
        // With no address nothing loads and currentUrl stays empty.
        if (!TextUtils.isEmpty(url)) {
            currentUrl = url;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen video is closed first, then page history is walked back, and only then
        // does the activity close.
        if (customView != null) {
            exitFullscreenVideo(this);
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_FILE || requestCode == REQUEST_CAPTURE) && filePathCallback != null) {
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            // On OK with no parsed result, the photo file is sent; a cancel still sends null, so
            // the page stops waiting.
            if (result == null && resultCode == RESULT_OK && captureUri != null) {
                result = new Uri[]{captureUri};
            }
            // Cleared before answering so a later request cannot reuse this photo's address.
            captureUri = null;
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty result array counts as refused; otherwise every permission must be granted, so
        // camera granted with audio denied gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            // Without the permission nothing is chosen: the page stops waiting.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (videoCapture) {
            // Video capture starts recording at once instead of showing a chooser.
            startCameraCapture(this);
        } else {
            // Granted: the same chooser opens as when the permission was already held.
            new FileChooserDialogListener(new ChromeClient(this)).confirm();
        }
    }

    @Override
    protected void onDestroy() {
        // Popups and the main WebView are destroyed before super.onDestroy, so their resources are
        // freed with the activity.
        for (WebView popup : popupWebViews) {
            popup.destroy();
        }
        webView.destroy();
        super.onDestroy();
    }

    // ---- state used by the chrome client, its listeners and the share helper ----

    public static ProgressBar getProgressBar(WebViewActivity a) {
        return a.progressBar;
    }

    /** The page is loaded: an unfixed, still empty title takes the page's own. */
    public static void onPageLoadComplete(WebViewActivity a) {
        if (!a.titleFixed && TextUtils.isEmpty(a.titleView.getText()) && !TextUtils.isEmpty(a.receivedTitle)) {
            a.titleView.setText(a.receivedTitle);
        }
    }

    public static void addPopupWebView(WebViewActivity a, WebView popup) {
        a.popupWebViews.add(popup);
    }

    public static void setReceivedTitle(WebViewActivity a, String title) {
        a.receivedTitle = title;
    }

    public static boolean isTitleFixed(WebViewActivity a) {
        return a.titleFixed;
    }

    public static TextView getTitleView(WebViewActivity a) {
        return a.titleView;
    }

    public static String getPageDesc(WebViewActivity a) {
        return a.pageDesc;
    }

    public static void setPageDesc(WebViewActivity a, String desc) {
        a.pageDesc = desc;
    }

    public static String getCurrentUrl(WebViewActivity a) {
        // A null stored URL comes back as an empty string, so the share text does not get the word
        // null.
        return a.currentUrl == null ? "" : a.currentUrl;
    }

    public static void onPageFinishedUrl(WebViewActivity a, String url) {
        a.currentUrl = url;
    }

    /** A page with a certificate error is not shown. */
    public static void handleSslError(WebViewActivity a, SslErrorHandler sslHandler) {
        sslHandler.cancel();
    }

    public static void showCustomView(WebViewActivity a, View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view is shown at a time: a second one is refused by hiding it at
        // once through its own callback.
        if (a.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        a.customView = view;
        a.customViewCallback = callback;
        a.fullscreenLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        a.fullscreenLayout.setVisibility(View.VISIBLE);
    }

    public static void exitFullscreenVideo(WebViewActivity a) {
        if (a.customView == null) {
            return;
        }
        a.fullscreenLayout.removeView(a.customView);
        a.fullscreenLayout.setVisibility(View.GONE);
        a.customView = null;
        // The callback tells WebView the full-screen view is gone; nulling it keeps it from being
        // called twice.
        if (a.customViewCallback != null) {
            a.customViewCallback.onCustomViewHidden();
            a.customViewCallback = null;
        }
    }

    public static void setFileChooserParams(WebViewActivity a, WebChromeClient.FileChooserParams params) {
        a.fileChooserParams = params;
    }

    public static WebChromeClient.FileChooserParams getFileChooserParams(WebViewActivity a) {
        return a.fileChooserParams;
    }

    public static void setVideoCapture(WebViewActivity a, boolean videoCapture) {
        a.videoCapture = videoCapture;
    }

    /** Whether the page asked for a video ("video/*"), which is recorded with the camera. */
    public static boolean ErrorMessage(WebViewActivity a) {
        return a.videoCapture;
    }

    public static void setCaptureEnabled(WebViewActivity a, boolean captureEnabled) {
        a.captureEnabled = captureEnabled;
    }

    public static boolean isCaptureMode(WebViewActivity a) {
        return a.captureEnabled;
    }

    /**
     * This and the context getters below hand callers the activity itself, except getAppContext,
     * which gives the application context that outlives it.
     */
    public static Context getDialogContext(WebViewActivity a) {
        return a;
    }

    public static Context getTitleContext(WebViewActivity a) {
        return a;
    }

    public static Context getMessageContext(WebViewActivity a) {
        return a;
    }

    public static Context getAppContext(WebViewActivity a) {
        return a.getApplicationContext();
    }

    public static Context getNegativeContext(WebViewActivity a) {
        return a;
    }

    public static Context getPositiveContext(WebViewActivity a) {
        return a;
    }

    public static Context getPermissionContext(WebViewActivity a) {
        return a;
    }

    public static Context getCameraContext(WebViewActivity a) {
        return a;
    }

    public static void requestCameraPermission(WebViewActivity a) {
        // Video also needs the microphone, so RECORD_AUDIO is requested with CAMERA only when
        // videoCapture is set; the answer arrives in onRequestPermissionsResult.
        String[] permissions = a.videoCapture
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(a, permissions, REQUEST_PERMISSION);
    }

    /** Records a video with the camera for the page. */
    public static void startCameraCapture(WebViewActivity a) {
        // No output address is given, so the page gets only what parseResult reads from the
        // returned data.
        start(a, new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE);
    }

    /** The page's chooser, with taking a photo (or, in capture mode, only taking one) offered. */
    public static void openCaptureChooser(WebViewActivity a, boolean captureMode, WebChromeClient.FileChooserParams params) {
        // The photo address is set before any Intent starts so onActivityResult can use it, and
        // the write grant lets the camera app write there.
        a.captureUri = JImageUtil.getToPrivateFilesUri(a, "web_capture.jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, a.captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Without chooser parameters there is nothing to pick from, so the camera opens alone, as
        // in capture mode.
        if (captureMode || params == null) {
            start(a, camera, REQUEST_CAPTURE);
            return;
        }
        Intent chooser = Intent.createChooser(params.createIntent(), null);
        // The camera is added as an extra option beside the page's picker; a photo taken from here
        // still returns under REQUEST_FILE.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        start(a, chooser, REQUEST_FILE);
    }

    /** Videos to choose from, with recording one offered. */
    public static void openVideoChooser(WebViewActivity a, WebChromeClient.FileChooserParams params) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*");
        Intent chooser = Intent.createChooser(pick, null);
        // Recording is offered beside picking any openable video, and both return under
        // REQUEST_FILE.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_VIDEO_CAPTURE)});
        start(a, chooser, REQUEST_FILE);
    }

    /** The files the page accepts. */
    public static void openFileChooser(WebViewActivity a) {
        // Without stored parameters, any openable file type is offered.
        Intent intent = a.fileChooserParams != null ? a.fileChooserParams.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        start(a, intent, REQUEST_FILE);
    }

    private static void start(WebViewActivity a, Intent intent, int requestCode) {
        try {
            a.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            if (a.filePathCallback != null) {
                a.filePathCallback.onReceiveValue(null);
                a.filePathCallback = null;
            }
        }
    }

    /** Shares the page (its title and address, and the share image when there is one) through the system. */
    public static void shareWithParam(WebViewActivity a, String url, ShareParam param) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // A share title from the page wins; otherwise the visible title text is used, which may be
        // empty.
        String title = !TextUtils.isEmpty(param.getTitleText()) ? param.getTitleText() : a.titleView.getText().toString();
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text holds the title, then the current page address on the next line.
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + getCurrentUrl(a));
        // Only when the param carries an image is the share sent as JPEG, with read access granted
        // to the receiving app.
        if (param.getOrgBitmapPath() != null) {
            send.setType("image/jpeg");
            send.putExtra(Intent.EXTRA_STREAM, param.getOrgBitmapPath());
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        try {
            a.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
