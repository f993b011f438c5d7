/*
 * Callbacks for hiding a top window and showing it for a K-line unit at a touch position.
 */
package unnamed;

import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;

public interface TopWindowListener {
    void disTopWindow();

    void showTopWindow(boolean isLeft, int index, KLine_Unit kUnit, float touchX, int mKindRightContent);
}
