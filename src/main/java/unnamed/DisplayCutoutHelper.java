/*
 * Stores a cutout mode in the given window layout parameters, which take effect only once applied
 * to a window.
 */
package unnamed;

import android.view.WindowManager;

/**
 * 用于设置刘海屏模式的工具方法
 */
public abstract class DisplayCutoutHelper {

    public static void setCutoutMode(WindowManager.LayoutParams layoutParam, int mode) {
        layoutParam.layoutInDisplayCutoutMode = mode;
    }

}
