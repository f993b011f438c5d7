package com.evdevan.comm.utils;

import android.content.Context;

import com.evdevan.comm.utils.language.LanguageUtil;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Shared set-up of common views: the load-more footer of the refresh layouts and its texts in the
 * app's language.
 */
public class CommViewUtils {

    private static final CommViewUtils instance = new CommViewUtils();

    public static CommViewUtils getInstance() {
        return instance;
    }

    /** A classic load-more footer as the app's lists show it. */
    public ClassicsFooter getClassicsFooter(Context context) {
        return new ClassicsFooter(context);
    }

    /** Sets the footer texts of every load-more footer to the language chosen in the app. */
    public void setSmartRefreshFooterText(Context context) {
        switch (LanguageUtil.getInstance().getLanguageType()) {
            case LanguageUtil.ENGLISH:
                ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull up to load more";
                ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release to load";
                ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading...";
                ClassicsFooter.REFRESH_FOOTER_FINISH = "Loaded";
                ClassicsFooter.REFRESH_FOOTER_FAILED = "Load failed";
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "No more data";
                break;
            case LanguageUtil.TRADITIONAL_CHINESE:
                ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加載更多";
                ClassicsFooter.REFRESH_FOOTER_RELEASE = "釋放立即加載";
                ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加載...";
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加載完成";
                ClassicsFooter.REFRESH_FOOTER_FAILED = "加載失敗";
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "沒有更多數據了";
                break;
            default:
                ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
                ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
                ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
                ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
                ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
                break;
        }
    }
}
