/*
 * Reports whether a call comes less than 500 ms after the last accepted one, using one timestamp
 * guarded by the class lock.
 */
package com.velverio.market.module.stockselection.logic;

public class ClickUtils {

	private static long lastClickTime;

	/**
	 * 判断是否是快速点击
	 */
	public static boolean isFastClick() {
		synchronized (ClickUtils.class) {
			long time = System.currentTimeMillis();
			long timeD = time - lastClickTime;
			if (timeD < 500) {
				return true;
			}
			lastClickTime = time;
		}
		return false;
	}

}
