// Stand-in for Android-PickerView's OptionsPickerBuilder (not served by Maven Central; minified member names kept as callers use them).
package unnamed;

import android.content.Context;

/** Sets up an options picker of up to three linked wheels; a() builds it. */
public class ja4 {
    final Context context;
    final k54 selectListener;
    int layoutRes;
    s81 customListener;
    int bgColor = 0xFFFFFFFF, titleBgColor = 0xFFF5F5F5, textColorCenter = 0xFF333333, textColorOut = 0xFFA8A8A8;
    int dividerColor = 0xFFD5D5D5, titleColor = 0xFF000000, cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF;
    int textSizeSp = 18, selected;
    float lineSpacing = 1.6f;
    boolean dialog, restoreLinked, outsideCancelable = true;
    String title = "", cancelText = "Cancel", submitText = "OK";

    public ja4(Context context, k54 selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    /** A layout of the caller's in place of the title bar; the wheels go into its view with id "optionspicker", or below it. */
    public ja4 l(int layoutRes, s81 customListener) { this.layoutRes = layoutRes; this.customListener = customListener; return this; }
    /** Background of the wheels. */
    public ja4 d(int color) { bgColor = color; return this; }
    /** Text colour of the chosen item. */
    public ja4 t(int color) { textColorCenter = color; return this; }
    /** Text colour of the other items (kept; the platform wheels draw all items in one colour). */
    public ja4 u(int color) { textColorOut = color; return this; }
    /** Text size of the items, in sp. */
    public ja4 g(int sp) { textSizeSp = sp; return this; }
    /** Line spacing and divider colour of the wheels (kept; the platform wheels draw their own). */
    public ja4 m(float multiplier) { lineSpacing = multiplier; return this; }
    public ja4 i(int color) { dividerColor = color; return this; }
    /** Shown as a dialog in the middle rather than from the bottom. */
    public ja4 b(boolean isDialog) { dialog = isDialog; return this; }
    public ja4 x(String text) { title = text == null ? "" : text; return this; }
    public ja4 f(String text) { cancelText = text; return this; }
    public ja4 v(int color) { titleBgColor = color; return this; }
    public ja4 w(int color) { titleColor = color; return this; }
    public ja4 e(int color) { cancelColor = color; return this; }
    public ja4 s(String text) { submitText = text; return this; }
    /** The second and third wheels go back to their first item when a wheel before them turns. */
    public ja4 c(boolean restore) { restoreLinked = restore; return this; }
    public ja4 r(int color) { submitColor = color; return this; }
    /** A touch outside closes it. */
    public ja4 o(boolean cancelable) { outsideCancelable = cancelable; return this; }
    /** The first wheel's chosen position. */
    public ja4 q(int option1) { selected = option1; return this; }

    public la4 a() {
        return new la4(this);
    }
}
