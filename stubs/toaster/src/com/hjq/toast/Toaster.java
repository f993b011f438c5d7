// Stand-in for Toaster (com.github.getActivity:Toaster), not served by the registry: shows texts as toasts in the view of the style given to init.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.hjq.toast.config.IToastStyle;

public final class Toaster {
    private static Application sApplication;
    private static IToastStyle<?> sStyle;
    private static Integer sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static Toast sToast;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application, IToastStyle<?> style) {
        sApplication = application;
        sStyle = style;
    }

    public static boolean isInit() {
        return sApplication != null;
    }

    /** Placement of the next toasts (overrides the style's). */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(CharSequence text) {
        show(text, text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int id) {
        if (sApplication == null) throw new IllegalStateException("Toaster has not been initialized");
        showShort(sApplication.getText(id));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (sApplication == null) throw new IllegalStateException("Toaster has not been initialized");
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text, duration));
            return;
        }
        if (sToast != null) sToast.cancel();
        // This is always a platform Toast; Toaster itself can instead show the toast in the
        // current activity's window, for example when the app may not post notifications.
        Toast toast = new Toast(sApplication);
        if (sStyle != null) {
            View view = sStyle.createView(sApplication);
            View message = view.findViewById(android.R.id.message);
            TextView textView = message instanceof TextView ? (TextView) message : view instanceof TextView ? (TextView) view : null;
            if (textView != null) textView.setText(text);
            toast.setView(view);
            toast.setMargin(sStyle.getHorizontalMargin(), sStyle.getVerticalMargin());
            toast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
        } else {
            toast = Toast.makeText(sApplication, text, duration);
        }
        if (sGravity != null) toast.setGravity(sGravity, sXOffset, sYOffset);
        toast.setDuration(duration);
        sToast = toast;
        toast.show();
    }
}
