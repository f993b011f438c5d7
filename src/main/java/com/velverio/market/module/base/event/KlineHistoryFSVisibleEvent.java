/*
 * Carries a show or hide flag plus optional context: a day offset, the isAnPanDate flag and a
 * KLine_Unit. The three constructors each fill a different subset. Fields a constructor skips keep
 * Java defaults (0, false, null), so receivers must know which values the sender actually set.
 */
package com.velverio.market.module.base.event;

import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;

public class KlineHistoryFSVisibleEvent {
	private boolean isshow;
	private int moveDay;
	/** 是否是暗盘日期
	 * */
	private boolean isAnPanDate;
	private KLine_Unit mUnit;
	
	public boolean isShow() {
		return isshow;
	}
	public void setIsshow(boolean isshow) {
		this.isshow = isshow;
	}
	public int getMoveDay() {
		return moveDay;
	}
	public void setMoveDay(int moveDay) {
		this.moveDay = moveDay;
	}
	
	public boolean isAnPanDate() {
		return isAnPanDate;
	}
	public void setAnPanDate(boolean isAnPanDate) {
		this.isAnPanDate = isAnPanDate;
	}
	public KLine_Unit getUnit() {
		return mUnit;
	}
	public void setUnit(KLine_Unit mUnit) {
		this.mUnit = mUnit;
	}
	/**
	 * Leaves isAnPanDate false and the unit null.
	 */
	public KlineHistoryFSVisibleEvent(boolean isshow, int moveDay) {
		this.isshow = isshow;
		this.moveDay = moveDay;
	}
	/**
	 * Only the flag is set; moveDay stays 0, isAnPanDate false and the unit null.
	 */
	public KlineHistoryFSVisibleEvent(boolean isshow) {
		this.isshow = isshow;
	}
	
	/**
	 * moveDay stays 0 with this form.
	 */
	public KlineHistoryFSVisibleEvent(boolean isshow, boolean isAnPanDate, KLine_Unit mUnit) {
		super();
		this.isshow = isshow;
		this.isAnPanDate = isAnPanDate;
		this.mUnit = mUnit;
	}
	
	
}
