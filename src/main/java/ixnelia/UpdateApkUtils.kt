/*
 * Shows an in-app prompt for a newer APK and drives its download. showNewUpdataDialog builds a
 * full-screen, bottom-anchored Dialog that shows either plain release text or the release page in
 * a WebView, with account and version query parameters added to the page address. showUpdateDialog
 * builds a compact CleanCacheDialog with a link that opens a separate description screen. Both
 * start startDownApk on the first tap of their update button and keep the returned DownloadManager
 * in a local captured by that button's click lambda. The download listener then rewrites the
 * button and cancel labels the caller passed in as progress arrives.
 */
package ixnelia

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.apkfuns.logutils.LogUtils
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.service.response.ResponseUpdateApp
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.DensityUtil
import com.evdevan.comm.utils.language.LanguageUtil
import com.evdevan.comm.utils.system.AppHelper
import com.evdevan.comm.view.CleanCacheDialog
import com.ixnelia.update.R
import java.io.File
import java.net.URLEncoder
import java.util.Locale

object UpdateApkUtils {

    //跳到更新说明界面
    fun openUpdateDesc(newsUrl: String?, activity: Activity, view: View) {
        // The URL is passed on exactly as received, without the query parameters that
        // showNewUpdataDialog appends, and the screen title comes from the version_update_desc
        // string.
        BaseRouteConfig.startAppUpdateDescViewActivity(newsUrl, activity.getString(R.string.version_update_desc))
    }

    /**
     * Registered as rlLayout's click handler, so a tap on that panel is handled here and has no
     * effect.
     */
    fun onLayoutClick(view: View) {

    }

    /**
     * Bound to the cancel control of showNewUpdataDialog; the view argument only matches the
     * click-listener lambda.
     */
    fun dismissOnCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Bound to llBg; when the update is forced, llBg is disabled, so this never runs for that
     * dialog.
     */
    fun dismissOnBackgroundClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Same as the Dialog variants but typed for CleanCacheDialog, which showUpdateDialog uses for
     * its cancel text.
     */
    fun dismissCleanCacheOnClick(dialog: CleanCacheDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 开始更新
     */
    private fun startDownApk(
        context: Activity,
        mUpdateDialog: Dialog,
        updateApp: ResponseUpdateApp,
        tvBtn2: TextView,
        tvCancel: TextView,
    ): DownloadManager {
        //开始下载APK
        val manager = DownloadManager.Builder(context).run {
            // The download source and the saved file name both come straight from the update
            // response.
            apkUrl(updateApp.url)
            //接口返回的文件名称
            apkName(updateApp.apkName)
            smallIcon(R.drawable.ixnelia_icon)
            //后台下载时显示提示
            showBgdToast(true)

            // The callbacks write only to the TextViews passed in, so the same listener serves
            // both dialogs whatever their layouts.
            onDownloadListener(object : OnDownloadListenerAdapter() {
                /**
                 * 下载完成
                 *
                 * @param apk 新Apk文件
                 */
                override fun done(apk: File) {
                    super.done(apk)
                    tvBtn2.text = context.getString(R.string.lijianzhuan)
                    // Closing the prompt here means either dialog disappears once the APK file is
                    // complete.
                    mUpdateDialog.dismiss()
                }

                /**
                 * 下载中
                 *
                 * @param max      总进度
                 * @param progress 当前进度
                 */
                override fun downloading(max: Int, progress: Int) {
                    super.downloading(max, progress)
                    // The product with 100.0 is a Double, so integer division cannot truncate
                    // small ratios to zero; for example, progress 512 of max 2048 gives 25.0,
                    // shown as 25.
                    val curr = (progress * 100.0 / max).toInt()
                    // Negative results are shown as 0; for example, max -1 with progress 300 gives
                    // -30000, displayed as 0%.
                    tvBtn2.text = context.getString(R.string.downloading) + (if (curr < 0) 0 else curr) + "%"
                    // Only the label changes during a download; the cancel control keeps its
                    // original handler, which just dismisses the dialog.
                    tvCancel.text = context.getString(R.string.houtaigengxin)
                }

                /**
                 * 下载出现错误
                 *
                 * @param e 异常
                 */
                override fun error(e: Throwable) {
                    super.error(e)
                    // Labels return to their pre-download strings, but the caller's manager
                    // reference stays non-null, so a later tap goes through the downloadState
                    // check instead of starting a new download.
                    tvBtn2.text = context.getString(R.string.btn_update_now)
                    tvCancel.text = context.getString(R.string.zanbushengji)
                    Toast.makeText(context, context.getString(R.string.apk_file_download_fail), Toast.LENGTH_SHORT).show()
                }

                /**
                 * 准备下载
                 */
                override fun start() {
                    super.start()
                    // Shows the downloading text without a percentage until the first downloading
                    // callback arrives.
                    tvBtn2.text = context.getString(R.string.downloading)
                }
            })
            build()
        }
        //开始下载APK
        manager.download()
        // Returned so the caller's click handler can check downloadState on later taps.
        return manager
    }

    fun initWebSettings(activity: Activity, webView: WebView?) {
        // A null WebView leaves nothing to configure, so the method returns at once.
        webView ?: return
        val webSettings = webView.settings
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptEnabled = true//启用js
        webSettings.setBuiltInZoomControls(true)//html中的放大按钮
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically =
            true //允许js自动打开窗口
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)

        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true


        webSettings.mediaPlaybackRequiresUserGesture = false //媒体播放不需要用户手势
        // Multiple-window support is switched off when the broker key equals this literal; the
        // last line of the method sets the same value again.
        if (TextUtils.equals(AccountUtils.getBrokerKey(), "rfg"))
            webSettings.setSupportMultipleWindows(false)


        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Exactly one of the two version branches runs, so the tag is appended once; for example,
        // a user agent "Mozilla/5.0 … Mobile" becomes "Mozilla/5.0 … MobilejybVersion:" followed
        // by the API version name, with no separator.
        if (Build.VERSION.SDK_INT < 21) webSettings.userAgentString =
            webSettings.userAgentString + "jybVersion:" + AppHelper.getApiVersionName(activity)

        if (Build.VERSION.SDK_INT >= 21) {
            //禁止HTTPS页面加载HTTP内容
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webSettings.userAgentString =
                StringBuilder(
                    webSettings.userAgentString
                ).append("jybVersion:")
                    .append(AppHelper.getApiVersionName(activity))
                    .toString();
        }
        webSettings.javaScriptEnabled = true //启用js
        //自动打开弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true //允许访问文件
        webSettings.domStorageEnabled = true //必须开启 localStorage 才能用
        // The last assignment decides the final setting: multiple windows are enabled unless the
        // broker key equals "rfg".
        webSettings.setSupportMultipleWindows(!TextUtils.equals(AccountUtils.getBrokerKey(), "rfg")) //支持多窗口
    }


    /**
     * Builds and shows the full-screen update dialog; nothing is returned, so the caller cannot
     * dismiss it later.
     */
    fun showNewUpdataDialog(context: Activity, updateApp: ResponseUpdateApp) {
        val view = View.inflate(context, R.layout.dialog_update_apk1, null)
        val webView = view.findViewById<WebView>(R.id.webview)
        val lineView = view.findViewById<View>(R.id.view_line)
        val titleView = view.findViewById<TextView>(R.id.tvtitle)
        val contentView = view.findViewById<TextView>(R.id.tvcontent)
        val rlLayout = view.findViewById<RelativeLayout>(R.id.rlLayout)
        val llWebLayer = view.findViewById<RelativeLayout>(R.id.ll_web_layer)
        val scrollView = view.findViewById<NestedScrollView>(R.id.scrollview)
        val llBg = view.findViewById<LinearLayout>(R.id.ll_bg)
        val cancelView = view.findViewById<TextView>(R.id.tv_cancel)
        val updateView = view.findViewById<TextView>(R.id.tv_update)

        // The version gets a "v" prefix before it fills the title format, so "2.3.1" becomes
        // "v2.3.1".
        val appVersion = updateApp.version.let { "v$it" }
        titleView.text = context.resources.getString(R.string.yitukandong, appVersion)
        // Only the exact string "1" makes the update forced; null or any other value leaves it
        // optional.
        val appForce = TextUtils.equals("1", updateApp.m_force)
        if (appForce) {
            cancelView.visibility = View.GONE
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
            cancelView.visibility = View.VISIBLE
        }

        // With no release-page URL, the plain content text is shown in the scroll view and the
        // panel is 500dp tall; otherwise the WebView layer is shown and the panel is 700dp.
        if (updateApp.newsUrl.isNullOrEmpty()) {
            llWebLayer.visibility = View.GONE
            contentView.visibility = View.VISIBLE
            contentView.text = updateApp.getContent()
            // The layout params are changed in place before the dialog is shown, so the new height
            // applies on the first layout.
            val layoutParams1: ViewGroup.LayoutParams = rlLayout.layoutParams
            scrollView.visibility = View.VISIBLE
            layoutParams1.height = DensityUtil.dip2px(context, 500F)
        } else {
            scrollView.visibility = View.GONE
            initWebSettings(context, webView)
            llWebLayer.visibility = View.VISIBLE
            contentView.visibility = View.GONE
            rlLayout.layoutParams.height = DensityUtil.dip2px(context, 700F)
            val url: String? = updateApp.newsUrl

            val uid: String = AccountUtils.getUserId(context)
            val brokerKey = context.resources.getString(
                R.string.org_broker_key
            ).lowercase(Locale.getDefault())
            // Only the session and user name are URL-encoded, with null becoming empty; for
            // example, a broker key "ABC" gives org=org_abc_mob.
            val urlParams =
                ("uid=" + uid
                        + "&org=org_" + brokerKey + "_mob"
                        + "&session=" + URLEncoder.encode(JybApiUtils.getSession(context) ?: "", "UTF-8")
                        + "&version=" + context.resources.getString(R.string.version_name)
                        + "&lang=" + LanguageUtil.getLang()
                        + "&ver=" + AppHelper.getApiVersionName(context)
                        + "&u_un=" + URLEncoder.encode(AccountUtils.getUserName(context) ?: "", "UTF-8")
                        + "&isShowText=1")
            // The trimmed URL gets the parameters after "&" if it already has a query, otherwise
            // after "?"; for example, "page?id=5" becomes "page?id=5&uid=…".
            val newsUrl: String? = buildString {
                url?.trim { it <= ' ' }?.let {
                    if (it.contains("?")) {
                        append(it).append("&").append(urlParams)
                    } else {
                        append(it).append("?").append(urlParams)
                    }
                }
            }

            if (newsUrl != null) {
                webView.loadUrl(newsUrl)
            } else {
                webView.loadUrl("")
            }
        }

        val mUpdateDialog = Dialog(context)
        mUpdateDialog.setContentView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val window = mUpdateDialog.window
        if (window != null) {
            // Drawing the system bar backgrounds and clearing translucent navigation are both
            // needed for navigationBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) // remove FLAG_TRANSLUCENT_NAVIGATION
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setWindowAnimations(R.style.BottomSheetAnimation1)
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            // Full size with bottom gravity, so the BottomSheetAnimation1 style enters from the
            // bottom edge.
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
            // 设置导航栏颜色
            window.navigationBarColor = ContextCompat.getColor(context, R.color.red_color)
            // The light navigation-bar flag exists only from API 26, so older devices keep the
            // default icon style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 导航栏使用浅色样式
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        // A forced update blocks every exit: back, outside touch, the background tap and the
        // cancel control.
        if (appForce) {
            mUpdateDialog.setCanceledOnTouchOutside(false)
            mUpdateDialog.setCancelable(false)
            llBg.isEnabled = false
            cancelView.isEnabled = false
        } else {
            mUpdateDialog.setCanceledOnTouchOutside(true)
            mUpdateDialog.setCancelable(true)
            llBg.isEnabled = true
            cancelView.isEnabled = true
        }

        // setOnClickListener makes a view clickable but does not re-enable it, so views disabled
        // above still ignore taps.
        rlLayout.setOnClickListener { onLayoutClick(it) }
        llBg.setOnClickListener { dismissOnBackgroundClick(mUpdateDialog, it) }
        cancelView.setOnClickListener { dismissOnCancelClick(mUpdateDialog, it) }

        // Each dialog holds its own manager in this captured local, so two dialogs never share
        // download state.
        var manager: DownloadManager? = null
        updateView.setOnClickListener {
            val manager1: DownloadManager? = manager
            // The first tap starts the download; later taps close the dialog only when
            // downloadState is false and are ignored while it is true.
            if (manager1 == null) {
                manager = startDownApk(context, mUpdateDialog, updateApp, updateView, cancelView)
                return@setOnClickListener
            } else if (!manager1.downloadState) {
                mUpdateDialog.dismiss()
            }
        }

        mUpdateDialog.show()
    }

    /**
     * 显示更新弹框
     */
    fun showUpdateDialog(context: Activity, updateApp: ResponseUpdateApp): Dialog {
        val view = View.inflate(context, R.layout.dialog_update_apk, null)
        val mUpdateDialog = CleanCacheDialog(context, view, R.style.mydialog)
        mUpdateDialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val dialogWindow = mUpdateDialog.window
        // The double-bang operator throws if the dialog has no window; the animation style is
        // applied before show().
        dialogWindow!!.setWindowAnimations(R.style.main_menu_animstyle) // 添加动画
        // This dialog is never cancelable by back or outside touch, whatever the force flag;
        // tvCancel is the only way out.
        mUpdateDialog.setCanceledOnTouchOutside(false)
        mUpdateDialog.setCancelable(false)

        val llUpdate = view.findViewById<LinearLayout>(R.id.ll_update)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvUpdate = view.findViewById<TextView>(R.id.tv_update)
        val tvVersion = view.findViewById<TextView>(R.id.tv_version)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvSeeDetail = view.findViewById<TextView>(R.id.tv_see_detail)

        tvContent.text = updateApp.getContent()
        //给TextView添加可以移动的方法
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        //更新新版的版本号
        tvVersion.text = "v${updateApp.version}${context.getString(R.string.gengxinshuoming)}"

        // Forced updates hide the cancel text, leaving the update button as the only control.
        val force = TextUtils.equals("1", updateApp.m_force)
        if (force) {
            tvCancel.visibility = View.GONE
        } else {
            tvCancel.visibility = View.VISIBLE
        }

        var manager: DownloadManager? = null
        LogUtils.d(updateApp)
        // Same first-tap and later-tap logic as in showNewUpdataDialog, using this dialog's own
        // manager local.
        tvUpdate.setOnClickListener {
            val manager1: DownloadManager? = manager
            if (manager1 == null) {
                manager = startDownApk(context, mUpdateDialog, updateApp, tvUpdate, tvCancel)
                return@setOnClickListener
            } else if (!manager1.downloadState) {
                mUpdateDialog.dismiss()
            }
        }

        tvCancel.setOnClickListener { dismissCleanCacheOnClick(mUpdateDialog, it) }

        val count = tvContent.lineCount
        val newsUrl = updateApp.newsUrl
        // The detail link appears only for a non-empty newsUrl and opens the description screen
        // with that URL unchanged.
        if (!TextUtils.isEmpty(newsUrl)) {
            tvSeeDetail.visibility = View.VISIBLE
            tvSeeDetail.setOnClickListener { openUpdateDesc(newsUrl, context, it) }
        } else {
            tvSeeDetail.visibility = View.GONE
        }

        mUpdateDialog.show()
        return mUpdateDialog
    }

}
