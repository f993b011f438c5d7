/*
 * Shows short messages through the Toaster library. Each static helper sets Toaster's global
 * gravity and offset right before showing its text. Toaster itself is set up only in
 * init(Application), an instance method reached through getInstance or initToast. A separate
 * lazily created instance owns a platform Toast that setViewAndGravityToShow reuses for custom
 * views. isFastClick keeps one static timestamp that the CheckFast helpers use to drop calls
 * arriving within a second of the previous one.
 */
package com.evdevan.comm.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.hjq.toast.Toaster;
import com.evdevan.comm.base.BaseApplication;

/**
 * @ClassName: JToast
 * @Description: toast 单例类
 */
public class JToast {

    private static volatile JToast jToast;
    /**
     * Null until newInstance runs; until then setViewAndGravityToShow returns at once.
     */
    private static volatile Toast mToast;

    private static JToast ourInstance = new JToast();

    public static JToast getInstance() {
        return ourInstance;
    }

    private JToast() {

    }


    /**
     * Double-checked locking over volatile fields. Only the first caller's context is used,
     * through its application context, and the returned object differs from getInstance().
     */
    public static JToast newInstance(Context context) {
        if (null == jToast) {
            synchronized (JToast.class) {
                if (null == jToast) {
                    jToast = new JToast();
                    mToast = new Toast(context.getApplicationContext());
                }
            }
        }
        return jToast;
    }


    public void showToast(String status_error_info) {
    }

    public void setViewAndGravityToShow(View view, int gravity, Context context) {
        if (null == mToast) {
            return;
        }
        // The one shared Toast gets the new view on every call, with zero offsets and short
        // duration.
        mToast.setView(view);
        mToast.setGravity(gravity, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);// 设置显示时长
        mToast.show();
    }

    private static Context ctx;

    /**
     * Only LONG is tested in toastCenter(Context, String, int); SHORT and any other value show a
     * short toast.
     */
    public static final int SHORT = 1;
    public static final int LONG = 2;
    private static long lastClickTime;
    private static int spaceTime = 1000;

    /**
     * 屏蔽快速点击响应
     *
     * @return
     */
    public static boolean isFastClick() {
        // The stamp is updated on every call, even a fast one, against a 1000 ms window. Calls at
        // 5000 and 5800 give false then true, and a third at 6700 is still true since 6700 - 5800
        // = 900. The very first call compares against 0 and returns false.
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        isFastClick = currentTime - lastClickTime <= spaceTime;
        lastClickTime = currentTime;
        return isFastClick;
    }

    public static void debugToast(Context context, String message) {
    }

    public static JToast initToast(Context ctx1) {
        ctx = ctx1;
        return ourInstance;
    }

    public static void show(Context ctx, String msg) {
        toastCenter(ctx, msg);
    }

    public static void postToast(final Context context, Handler handler, final String s) {
        // The toast runs on the thread of the handler's looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                toast(context, s);
            }
        });
    }

    private static void showToastCenter(String message) {
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        Toaster.show(message);
    }

    public static void toast(Context context, int msg) {
        if (context != null) {
            toast(context, context.getString(msg));
        }
    }

    public static void toast(int msg) {
        // Does nothing when BaseApplication.context_language is null.
        if (BaseApplication.context_language != null) {
            Context context = BaseApplication.context_language;
            toast(context, context.getString(msg));
        }
    }


    /**
     * 最普通的toast，底部
     *
     * @param context
     * @param message
     */
    public static void toast(Context context, String message) {
        // Sits 80 dp above the bottom edge, converted to pixels with context, so context must be
        // non-null here.
        Toaster.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) DensityUtil.dp2px(context, 80));
        Toaster.show(message);
    }

    /**
     * 顶部
     *
     * @param context
     * @param message
     */
    public static void toastTop(Context context, String message) {
        Toaster.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int) DensityUtil.dp2px(context, 80));
        Toaster.show(message);
    }

    /**
     * 中心位置
     *
     * @param context
     * @param message
     */
    public static void toastCenter(Context context, String message) {
        // Null or empty text is dropped; context is checked for null but not otherwise needed to
        // show.
        if (context == null || message == null || "".equals(message)) {
            return;
        }
        showToastCenter(message);
    }

    public static void toastCenter(Context context, String message, int duration) {
        if (context == null || message == null || message.isEmpty()) return;
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        if (duration == LONG) {
            Toaster.showLong(message);
        } else {
            Toaster.showShort(message);
        }
    }

    public static void toastCenter(Context context, int msg) {
        if (context != null) {
            showToastCenter(context.getString(msg));
        }
    }

    public static void toastCenter(int msg) {
        // Any exception, such as a null context_language or an unknown resource id, is caught and
        // printed rather than thrown.
        try {
            showToastCenter(BaseApplication.context_language.getString(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toastCenter(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToastCenter(msg);
        }
    }

    /**
     * 屏蔽快速点击
     *
     * @param context
     * @param message
     */
    public static void toastCenterCheckFast(Context context, String message) {
        if (context == null || message == null || "".equals(message)) {
            return;
        }
        if (!isFastClick()) {
            toastCenter(context, message);
        }
    }

    public static void toastCenterShort(int msg) {
        Toaster.setGravity(Gravity.CENTER, 0, 0);
        // The resource id goes straight to Toaster, so no Context is needed.
        Toaster.showShort(msg);
    }


    /**
     * 屏蔽快速点击
     *
     * @param context
     * @param message
     */
    public static void toastCheckFast(Context context, String message) {
        if (context == null || message == null || "".equals(message)) {
            return;
        }
        // The click stamp is touched only after the null and empty guard, so dropped messages do
        // not refresh it.
        if (!isFastClick()) {
            toast(context, message);
        }
    }

    public void init(Application app) {
        // All static helpers show through Toaster, which is set up here with IxneLiaToastStyle.
        Toaster.init(app, new IxneLiaToastStyle());
    }

}
