/*
 * Row model for a list view. The name, value, second value and hint strings default to empty
 * rather than null. The colour fields are int arrays, so several text areas in one row can each
 * have their own colour, and bean can hold any attached object.
 */
package com.fennoto.module.tradecomm.bean.local;

import java.io.Serializable;

/**
 * 业务类型类
 */
public class ListViewItemBean implements Serializable{
    public String itemName = "";
    public String itemValue = "";
    public String itemValue2 = "";//涨跌价
    public int[] itemNameColor;
    public int[] itemValueColor;
    /**
     * 条目背景颜色，数组形式开放用于处理多个文本区域背景颜色消息的不同
     */
    public int[] itemBackgroundColor;
    /**
     * 图片url
     */
    public String iconUrl;
    public int iconResId;
    public int itemTipsIcon;//加个小红点
    public boolean isShow = true;
    public Object bean;
    public boolean isEditText = false;
    public String itemHint = "";
    public String stockName;
    public String orderSide;
    public String stockCode_cms;
    /**
     * 是否触发订阅总资产数据
     */
    public boolean unNeedSetTotalProfitData;

    /**
     * itemValue是否需要加粗
     */
    public boolean enableItemValueBold = false;

    public ListViewItemBean(String itemName, String itemValue) {
        this.itemName = itemName;
        this.itemValue = itemValue;
    }

    /**
     * Delegates to the two-string constructor and then sets the bold flag; every other constructor
     * leaves it false.
     */
    public ListViewItemBean(String itemName, String itemValue, boolean isValueBold) {
        this(itemName, itemValue);
        enableItemValueBold = isValueBold;
    }
    /**
     * Leaves itemValue and itemValue2 at their empty-string defaults and sets no value colours.
     */
    public ListViewItemBean(String itemName,int[] itemNameColor) {
        this.itemName = itemName;
        this.itemNameColor = itemNameColor;
    }

    public ListViewItemBean() {
    }
    public ListViewItemBean(String itemName) {
        this.itemName = itemName;
    }

}
