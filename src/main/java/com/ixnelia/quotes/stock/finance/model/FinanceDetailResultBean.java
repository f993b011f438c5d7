/*
 * Mutable holder for a finance detail table: a list of report-time labels and a parallel two-level
 * list of detail rows, both null until their setters run.
 */
package com.ixnelia.quotes.stock.finance.model;

import java.util.ArrayList;

public class FinanceDetailResultBean {

    /** 左侧列表(报告时间列表) **/
    private ArrayList<String> leftList;

    /** 右侧二维列表(详细数据列表) **/
    private ArrayList<ArrayList<String>> rightList;

    public FinanceDetailResultBean() {
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<String> getLeftList() {
        return leftList;
    }

    public ArrayList<ArrayList<String>> getRightList() {
        return rightList;
    }

    public void setLeftList(ArrayList<String> leftList) {
        this.leftList = leftList;
    }

    public void setRightList(ArrayList<ArrayList<String>> rightList) {
        this.rightList = rightList;
    }

}
