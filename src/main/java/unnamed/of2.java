package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * The status and navigation bars of an activity's window, set up in a chain (s0(activity)...)
 * and applied by G(): colours, dark status-bar icons, a transparent status bar, hidden bars,
 * whether the content fits inside the bars, and the soft-input mode.
 */
public class of2 {
    private final Activity activity;
    private int statusBarColor = -1;
    private int navigationBarColor = -1;
    private boolean transparentStatusBar;
    private boolean drawUnderStatusBar;
    private boolean darkNavigationIcons;
    private boolean darkStatusIcons;
    private Boolean fitsSystemWindows;
    private Integer softInputMode;
    private tk hide;

    private of2(Activity activity) {
        this.activity = activity;
    }

    public static of2 s0(Activity activity) {
        return new of2(activity);
    }

    /** Whether the device shows a navigation bar: the screen is taller (or wider) than the app's area. */
    public static boolean D(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point real = new Point();
        Point usable = new Point();
        display.getRealSize(real);
        display.getSize(usable);
        return real.y > usable.y || real.x > usable.x;
    }

    /** The status bar's colour (a colour resource). */
    public of2 j0(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    /** The navigation bar's colour (a colour resource). */
    public of2 S(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    /** Dark status-bar icons, for a page that is always light. */
    public of2 o0() {
        darkStatusIcons = true;
        return this;
    }

    /** The navigation bar's height in pixels (the system's dimension). */
    public static int u(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The content is laid out under the status bar. */
    public of2 o(boolean underStatusBar) {
        drawUnderStatusBar = underStatusBar;
        return this;
    }

    /** Dark icons on the navigation bar. */
    public of2 i(boolean dark) {
        darkNavigationIcons = dark;
        return this;
    }

    /** Dark icons and text on the status bar (for a light status bar). */
    public of2 l0(boolean dark) {
        darkStatusIcons = dark;
        return this;
    }

    /** Whether the content view keeps out of the bars' space. */
    public of2 P(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** The window's soft-input mode (WindowManager.LayoutParams.SOFT_INPUT_*). */
    public of2 R(int mode) {
        softInputMode = mode;
        return this;
    }

    /** A transparent status bar over the content. */
    public of2 p0() {
        transparentStatusBar = true;
        drawUnderStatusBar = true;
        return this;
    }

    public of2 F(tk hideBar) {
        hide = hideBar;
        return this;
    }

    /** Applies the chain to the window. */
    public void G() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (statusBarColor != -1) {
            window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        }
        if (navigationBarColor != -1) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = set(flags, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, drawUnderStatusBar);
        flags = set(flags, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, darkStatusIcons);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags = set(flags, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, darkNavigationIcons);
        }
        if (hide == tk.FLAG_HIDE_NAVIGATION_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decor.setSystemUiVisibility(flags);
        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
            }
        }
        if (softInputMode != null) {
            window.setSoftInputMode(softInputMode);
        }
    }

    private static int set(int flags, int flag, boolean on) {
        return on ? flags | flag : flags & ~flag;
    }
}
