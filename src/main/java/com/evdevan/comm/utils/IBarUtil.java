/*
 * Configures an Activity's status bar and navigation bar through ImmersionBar, choosing colours
 * and text shade from BaseConfig.IS_NIGHT_SKIN. Most methods first size an optional placeholder
 * view to BaseConfig.AppStatusBarHeight when that value is positive. They then run one
 * ImmersionBar chain for the status bar ending in init, and a second chain that sets only the
 * navigation-bar colour when hasNavigationBar is true. Some methods also write that check's result
 * into the shared static BaseConfig.isHasNavigationBar. A few helpers report whether a navigation
 * bar is present and how tall it is.
 */
package com.evdevan.comm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.system.DeviceInfoHelper;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class IBarUtil {


    public static void destroy(Activity activity) {
    }

    /**
     * Nothing is applied unless hasNavigationBar returns true for this activity.
     */
    public static void hindNavigationBar(Activity activity) {
        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        }
    }

    /**
     * In night skin the transparent flag is ignored. The navigation-bar colour is applied in a
     * second chain, and only when hasNavigationBar is true.
     */
    public static void changeMainActivityStatusBar(Activity activity, boolean transparent) {
        if (BaseConfig.IS_NIGHT_SKIN) {
            ImmersionBar.with(activity).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(false).init();
            if (ImmersionBar.hasNavigationBar(activity)) {
                ImmersionBar.with(activity).navigationBarColor(R.color.night_base_deep_bg).init();
            }
        } else {
            if (transparent) {
                // In day skin, transparent turns on dark status-bar text; otherwise the text stays
                // light.
                ImmersionBar.with(activity).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(true).init();
            } else {
                ImmersionBar.with(activity).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(false).init();
            }
            if (ImmersionBar.hasNavigationBar(activity)) {
                ImmersionBar.with(activity).navigationBarColor(R.color.skin_base_bg).init();
            }
        }
    }

    /**
     * Always passes false for white, so the day-skin status font is not darkened. The placeholder
     * is sized afterwards, and tv_status must be non-null whenever AppStatusBarHeight is positive.
     */
    public static void changeStockDetailActivityStatusBarAndSetStatusHeight(Activity activity, TextView tv_status) {
        changeStockDetailActivityStatusBar(activity, false);
        setStatusBarHeight(tv_status);
    }

    /**
     * Builds one instance and applies it once with init. As a side effect, the hasNavigationBar result is stored
     * in BaseConfig.isHasNavigationBar for other code to read. The white flag only matters in day
     * skin.
     */
    public static void changeStockDetailActivityStatusBar(Activity activity, boolean white) {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        if (BaseConfig.IS_NIGHT_SKIN) {
            if (ImmersionBar.hasNavigationBar(activity)) {
                BaseConfig.isHasNavigationBar = true;
                immersionBar.navigationBarColor(R.color.night_base_item_click_color);
            } else {
                BaseConfig.isHasNavigationBar = false;
            }
            // Each branch ends in a single init, so the navigation-bar colour is applied together
            // with the rest of the chain, unlike the two-chain methods.
            immersionBar.init();
        } else {
            immersionBar.statusBarDarkFont(white);
            if (ImmersionBar.hasNavigationBar(activity)) {
                BaseConfig.isHasNavigationBar = true;
                immersionBar.navigationBarColor(R.color.skin_base_bg);
            } else {
                BaseConfig.isHasNavigationBar = false;
            }
            immersionBar.init();
        }
    }

    /**
     * Both skins run the same status-bar chain; only the navigation-bar colour differs, and the
     * presence flag is recorded either way.
     */
    public static void changeFullTransparentStatusBar(Activity activity) {
        if (BaseConfig.IS_NIGHT_SKIN) {
            ImmersionBar.with(activity).transparentStatusBar().navigationBarDarkIcon(false).init();
            if (ImmersionBar.hasNavigationBar(activity)) {
                BaseConfig.isHasNavigationBar = true;
                ImmersionBar.with(activity).navigationBarColor(R.color.night_base_deep_bg).init();
            } else {
                BaseConfig.isHasNavigationBar = false;
            }
        } else {
            ImmersionBar.with(activity).transparentStatusBar().navigationBarDarkIcon(false).init();
            if (ImmersionBar.hasNavigationBar(activity)) {
                BaseConfig.isHasNavigationBar = true;
                ImmersionBar.with(activity).navigationBarColor(R.color.skin_base_bg).init();
            } else {
                BaseConfig.isHasNavigationBar = false;
            }
        }
    }

    public static void setStatusBarHeight(TextView tv_status) {
        // Only the height of the existing LayoutParams object is written; with a value of zero or
        // less the view keeps its height. tv_status must be non-null and already have layout
        // params.
        if (BaseConfig.AppStatusBarHeight > 0) {
            ViewGroup.LayoutParams params = tv_status.getLayoutParams();
            params.height = BaseConfig.AppStatusBarHeight;
        }
    }

    /**
     * 有统一的背景图
     * 带有状态栏透明效果
     */
    public static void dealLightThemeWithTitleImg(Activity activity, View tv_status) {
        // The placeholder is painted white before delegating; the overload then receives true for
        // both fitsSystemWindows and lightStatusbar.
        if (tv_status != null) {
            tv_status.setVisibility(View.VISIBLE);

            tv_status.setBackgroundColor(ContextCompat.getColor(activity, R.color.jyb_base_white));
        }

        dealLightThemeWithTitleImg(activity, tv_status, true, true);

    }

    /**
     * 有统一的背景图带有状态栏透明效果
     */
    public static void dealLightThemeWithTitleImg(Activity activity, View mZstatusBar, boolean fitsSystemWindows, boolean lightStatusbar) {
        // A null placeholder is allowed: the visibility and height steps are skipped and only the
        // bars change.
        if (mZstatusBar != null) {
            mZstatusBar.setVisibility(View.VISIBLE);
        }
        if (BaseConfig.AppStatusBarHeight > 0) {
            if (mZstatusBar != null) {
                mZstatusBar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }

        // lightStatusbar goes to statusBarDarkFont, so true requests dark text over the white
        // status-bar colour.
        ImmersionBar.with(activity).fullScreen(false).fitsSystemWindows(fitsSystemWindows).navigationBarDarkIcon(false).statusBarColor(R.color.jyb_base_white).statusBarDarkFont(lightStatusbar).init();

        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(R.color.skin_base_bg).init();
        }
    }


    /**
     * Same as the four-argument dealLightThemeWithTitleImg, except that keyboardMode(mode) is
     * added to the chain, with mode passed to ImmersionBar unchanged.
     */
    public static void dealLightThemeWithTitleImgkeyboard(Activity activity, View mZstatusBar, boolean fitsSystemWindows, boolean lightStatusbar, int mode) {
        if (mZstatusBar != null) {
            mZstatusBar.setVisibility(View.VISIBLE);
        }
        if (BaseConfig.AppStatusBarHeight > 0) {
            if (mZstatusBar != null) {
                mZstatusBar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }

        ImmersionBar.with(activity).fullScreen(false).fitsSystemWindows(fitsSystemWindows).keyboardMode(mode).navigationBarDarkIcon(false).statusBarColor(R.color.jyb_base_white).statusBarDarkFont(lightStatusbar).init();

        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(R.color.skin_base_bg).init();
        }
    }

    public static void changeStatusBarTheme(Activity activity, TextView mZstatusBar) {
        // mZstatusBar must be non-null here whenever AppStatusBarHeight is positive.
        if (BaseConfig.AppStatusBarHeight > 0) {
            ViewGroup.LayoutParams params = mZstatusBar.getLayoutParams();
            params.height = BaseConfig.AppStatusBarHeight;
        }

        // Night skin uses color_night_bg with light status-bar text; day skin goes through the
        // white title-image path.
        if (BaseConfig.IS_NIGHT_SKIN) {
            dealNightTheme(activity, R.color.color_night_bg, mZstatusBar, false);
        } else {
            dealLightThemeWithTitleImg(activity, mZstatusBar);
        }
    }

    /**
     * The placeholder view is painted the same skin colour that is passed to the chain, and the
     * light flag follows the skin.
     */
    public static void changeStatusBarThemeKeyboard(Activity activity, TextView mZstatusBar, int mode) {
        int bg = R.color.jyb_base_white;
        boolean lightStatusbar = true;
        if (mZstatusBar != null) {
            mZstatusBar.setVisibility(View.VISIBLE);
            mZstatusBar.setBackgroundColor(ContextCompat.getColor(activity, BaseConfig.IS_NIGHT_SKIN ? R.color.color_night_bg : R.color.jyb_base_white));

            if (BaseConfig.AppStatusBarHeight > 0) {
                ViewGroup.LayoutParams params = mZstatusBar.getLayoutParams();
                params.height = BaseConfig.AppStatusBarHeight;
            }
        }

        // Night skin gives color_night_bg with light text, and day skin gives white with dark
        // text.
        if (BaseConfig.IS_NIGHT_SKIN) {
            bg = R.color.color_night_bg;
            lightStatusbar = false;
        } else {
            bg = R.color.jyb_base_white;
            lightStatusbar = true;
        }


        ImmersionBar.with(activity).statusBarColor(bg).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(lightStatusbar).fitsSystemWindows(false).keyboardMode(mode).init();

        // The navigation bar reuses bg, whereas the other methods use skin_base_bg or
        // night_base_item_click_color.
        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(bg).init();
        }
    }


    /**
     * bg is a colour resource id that both paints the placeholder and sets the status-bar colour.
     * The navigation bar gets night_base_item_click_color whatever bg is.
     */
    public static void dealNightTheme(Activity activity, int bg, View mZstatusBar, boolean lightStatusbar) {
        if (mZstatusBar != null) {
            mZstatusBar.setVisibility(View.VISIBLE);
            mZstatusBar.setBackgroundColor(ContextCompat.getColor(activity, bg));
        }

        if (BaseConfig.AppStatusBarHeight > 0) {
            if (mZstatusBar != null) {
                mZstatusBar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }

        ImmersionBar.with(activity).statusBarColor(bg).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(lightStatusbar).fitsSystemWindows(true).init();

        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(R.color.night_base_item_click_color).init();
        }
    }


    /**
     * Same as the four-argument dealNightTheme, except it passes false to fitsSystemWindows and adds keyboardMode(mode).
     */
    public static void dealNightThemeKeyboard(Activity activity, int bg, View mZstatusBar, boolean lightStatusbar, int mode) {
        if (mZstatusBar != null) {
            mZstatusBar.setVisibility(View.VISIBLE);
            mZstatusBar.setBackgroundColor(ContextCompat.getColor(activity, bg));
        }

        if (BaseConfig.AppStatusBarHeight > 0) {
            if (mZstatusBar != null) {
                mZstatusBar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }

        ImmersionBar.with(activity).statusBarColor(bg).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(lightStatusbar).fitsSystemWindows(false).keyboardMode(mode).init();

        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(R.color.night_base_item_click_color).init();
        }
    }

    /**
     * bg is used only in night skin; in day skin it is ignored and the white title-image styling
     * applies.
     */
    public static void changeStatusBarTheme(Activity activity, TextView mZstatusBar, int bg) {
        if (BaseConfig.AppStatusBarHeight > 0) {
            ViewGroup.LayoutParams params = mZstatusBar.getLayoutParams();
            params.height = BaseConfig.AppStatusBarHeight;
        }

        if (BaseConfig.IS_NIGHT_SKIN) {
            dealNightTheme(activity, bg, mZstatusBar);
        } else {
            dealLightThemeWithTitleImg(activity, mZstatusBar);

        }
    }


    /**
     * Behaves like the four-argument dealNightTheme with lightStatusbar fixed to false.
     */
    public static void dealNightTheme(Activity activity, int bg, View mZstatusBar) {
        if (mZstatusBar != null) {
            mZstatusBar.setVisibility(View.VISIBLE);
            mZstatusBar.setBackgroundColor(ContextCompat.getColor(activity, bg));
        }

        if (BaseConfig.AppStatusBarHeight > 0) {
            if (mZstatusBar != null) {
                mZstatusBar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }

        ImmersionBar.with(activity).statusBarColor(bg).fullScreen(false).navigationBarDarkIcon(false).statusBarDarkFont(false).fitsSystemWindows(true).init();

        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(R.color.night_base_item_click_color).init();
        }
    }

    /**
     * The status bar is transparent with dark text in both skins. Only night skin sets a
     * navigation-bar colour; day skin leaves the navigation bar as it was.
     */
    public static void setStatusBarOnlyDayTheme(Activity activity, TextView mZstatusBar) {
        if (BaseConfig.AppStatusBarHeight > 0) {
            ViewGroup.LayoutParams params = mZstatusBar.getLayoutParams();
            params.height = BaseConfig.AppStatusBarHeight;
        }
        ImmersionBar.with(activity).statusBarDarkFont(true).transparentStatusBar().fullScreen(false).navigationBarDarkIcon(false).init();

        if (BaseConfig.IS_NIGHT_SKIN) {
            if (ImmersionBar.hasNavigationBar(activity)) {
                ImmersionBar.with(activity).navigationBarColor(R.color.night_base_item_click_color).init();
            }
        }
    }

    public static void setStatusBarOnlyDayThemeWithSoftInput(Activity activity, TextView mZstatusBar) {
        // mZstatusBar may be null; it is then left untouched and only the chain runs, with no
        // navigation-bar colour and no skin check.
        if (BaseConfig.AppStatusBarHeight > 0) {
            if (mZstatusBar != null) {
                mZstatusBar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }
        ImmersionBar.with(activity).transparentStatusBar().fitsSystemWindows(true).navigationBarDarkIcon(false).init();
    }


    /**
     * 是否显示虚拟导航栏
     */
    public static boolean checkNavigationBarShow(Context context, Window window) {
        // When DeviceInfoHelper.isMIUI() is true, the answer comes only from the global setting
        // under the key constant below. Any non-zero value gives true, and an unset value falls
        // back to 0 and gives false.
        if (DeviceInfoHelper.isMIUI()) {
            return Settings.Global.getInt(context.getContentResolver(), XIAOMI_FULLSCREEN_GESTURE, 0) != 0;
        } else {
            // Otherwise the full physical screen size is compared with the area the window
            // actually receives.
            Display display = window.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            View decorView = window.getDecorView();
            boolean result;
            // 是否横屏
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                View contentView = decorView.findViewById(android.R.id.content);
                // In landscape a content view narrower than the real width, such as 2280 against
                // 2400, counts as a shown bar.
                result = realSize.x != contentView.getWidth();
            } else {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // In portrait a visible frame whose bottom differs from the real height, such as
                // 2280 against 2400, returns true; a mismatch in either direction counts.
                result = rect.bottom != realSize.y;
            }
            return result;
        }
    }

    private static final String XIAOMI_FULLSCREEN_GESTURE = "force_fsg_nav_bar";

    public static void changeAiTradeSeekBarStyle(Activity activity) {
        // Transparent status bar with light text and fitsSystemWindows(true); the navigation bar
        // gets the day colour skin_base_bg in either skin.
        ImmersionBar.with(activity).fullScreen(false).fitsSystemWindows(true).navigationBarDarkIcon(false).statusBarColor(R.color.jyb_base_color_transparent).statusBarDarkFont(false).init();
        if (ImmersionBar.hasNavigationBar(activity)) {
            ImmersionBar.with(activity).navigationBarColor(R.color.skin_base_bg).init();
        }
    }

    public static void changeLoginPageTitleBarStyle(Activity activity) {
        // Only the navigation-bar colour changes, and only when one is present; the status bar is
        // left as the caller set it.
        if (BaseConfig.IS_NIGHT_SKIN) {
            if (ImmersionBar.hasNavigationBar(activity)) {
                ImmersionBar.with(activity).navigationBarColor(R.color.night_base_deep_bg).init();
            }
        } else {
            if (ImmersionBar.hasNavigationBar(activity)) {
                ImmersionBar.with(activity).navigationBarColor(R.color.skin_base_bg).init();
            }
        }
    }

    public static boolean isNavigationBarShow(Context context) {
        // hasNavigationBar needs an Activity, so any other Context, such as an application
        // context, reports false.
        if (context instanceof Activity) {
            return ImmersionBar.hasNavigationBar(((Activity) context));
        }
        return false;
    }


    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationoBarHeight(Activity activity) {
        // Returns 0 whenever hasNavigationBar is false, so callers can add the result without checking.
        if (ImmersionBar.hasNavigationBar(activity)) {
            return ImmersionBar.getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }
}
