/*
 * Holds up to seventeen labelled values for one list row, in slots A to Q. Each slot has a name, a
 * value, an int colour for each and a Fromat flag. The class also has two row-level flags, a
 * free-form values list and an attached object. Every slot has the same shape and nothing links
 * one slot to another, so a reader picks slots by letter.
 */
package com.fennoto.module.tradecomm.bean.local;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示一个条目上有多个数据的Item信息
 *
 */
public class ListViewMultiItemBean {
    /**
     * Any object behind the row; because it is typed Object, readers have to cast it back to its
     * real type.
     */
    public Object object;

    /**
     * Slot A's layout, repeated exactly for B to Q: name and value start as null, both colour ints
     * start as 0, and the Fromat flag starts false, so an unused slot shows up as null strings.
     */
    public String itemNameA;
    public int itemNameTextColorA;
    public String itemValueA;
    public int itemValueTextColorA;
    public boolean isItemValueAFromat = false;

    public String itemNameB;
    public int itemNameTextColorB;
    public String itemValueB;
    public int itemValueTextColorB;
    public boolean isItemValueBFromat = false;

    public String itemNameC;
    public int itemNameTextColorC;
    public String itemValueC;
    public int itemValueTextColorC;
    public boolean isItemValueCFromat = false;

    public String itemNameD;
    public int itemNameTextColorD;
    public String itemValueD;
    public int itemValueTextColorD;
    public boolean isItemValueDFromat = false;

    public String itemNameE;
    public int itemNameTextColorE;
    public String itemValueE;
    public int itemValueTextColorE;
    public boolean isItemValueEFromat = false;

    public String itemNameF;
    public int itemNameTextColorF;
    public String itemValueF;
    public int itemValueTextColorF;
    public boolean isItemValueFFromat = false;

    public String itemNameG;
    public int itemNameTextColorG;
    public String itemValueG;
    public int itemValueTextColorG;
    public boolean isItemValueGFromat = false;

    public String itemNameH;
    public int itemNameTextColorH;
    public String itemValueH;
    public int itemValueTextColorH;
    public boolean isItemValueHFromat = false;

    public String itemNameI;
    public int itemNameTextColorI;
    public String itemValueI;
    public int itemValueTextColorI;
    public boolean isItemValueIFromat = false;

    public String itemNameJ;
    public int itemNameTextColorJ;
    public String itemValueJ;
    public int itemValueTextColorJ;
    public boolean isItemValueJFromat = false;

    public String itemNameK;
    public int itemNameTextColorK;
    public String itemValueK;
    public int itemValueTextColorK;
    public boolean isItemValueKFromat = false;

    public String itemNameL;
    public int itemNameTextColorL;
    public String itemValueL;
    public int itemValueTextColorL;
    public boolean isItemValueLFromat = false;

    public String itemNameM;
    public int itemNameTextColorM;
    public String itemValueM;
    public int itemValueTextColorM;
    public boolean isItemValueMFromat = false;

    public String itemNameN;
    public int itemNameTextColorN;
    public String itemValueN;
    public int itemValueTextColorN;
    public boolean isItemValueNFromat = false;

    public String itemNameO;
    public int itemNameTextColorO;
    public String itemValueO;
    public int itemValueTextColorO;
    public boolean isItemValueOFromat = false;

    public String itemNameP;
    public int itemNameTextColorP;
    public String itemValueP;
    public int itemValueTextColorP;
    public boolean isItemValuePFromat = false;

    public String itemNameQ;
    public int itemNameTextColorQ;
    public String itemValueQ;
    public int itemValueTextColorQ;
    public boolean isItemValueQFromat = false;

    /**
     * Row-level flags, independent of any slot: isShowHoverTip starts false and isValid starts
     * true.
     */
    public boolean isShowHoverTip = false;
    public boolean isValid = true;

    /**
     * Starts as an empty ArrayList, so it is never null on a new instance and callers can add to
     * it straight away; it is separate from the lettered slots.
     */
    public List<String> values = new ArrayList<String>();
}
