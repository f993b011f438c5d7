/*
 * Static helpers around the platform InputMethodManager: a height-based check for whether the
 * system soft keyboard is showing, two ways to hide it, and one that focuses an EditText and shows
 * it.
 */
package com.evdevan.comm.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtil {
	/**
	 * <p>
	 * 输入法是否显示 true为显示
	 * <p/>
	 */
	public static boolean isSoftShowing(Activity activity) {
		//获取当前屏幕的大小
		int screenHeight = activity.getWindow().getDecorView().getHeight();
		//获取View可见区域的bottom
		Rect rect = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		// Counts the keyboard as showing when the visible frame ends above two thirds of the decor
		// height; with height 1800 the limit is 1200, so a bottom of 1000 returns true.
		return screenHeight * 2 / 3 > rect.bottom;
	}

	public static void hideInputMethod(Context ctx, IBinder iBinder) {
		// Any exception is swallowed, so a failed hide has no effect and reports nothing.
		try {
			InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(iBinder, 0); //强制隐藏键盘
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * <p>
	 * 隐藏虚拟键盘
	 * <p/>
	 */
	public static void hideSoftKeyboard(Activity act) {
		if(act==null){
			return ;
		}
		try {
			InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && imm.isActive()) {
					View currentFocus = act.getCurrentFocus();
					if(currentFocus!=null&&currentFocus.getWindowToken()!=null){
						imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
					}
			}
		} catch (Exception e){
			e.printStackTrace();
		}


	}

	/**
	 * 弹出键盘
	 *
	 * @param editText
	 */
	public static void showInputWindow(Activity activity, EditText editText) {
		InputMethodManager imm = null;
		// Focus is set first because showSoftInput acts on the view that holds input focus.
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);
	}
}
