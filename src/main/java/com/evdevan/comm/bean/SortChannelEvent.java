/*
 * Carries a selected index, a channel list and a jump flag from sender to receiver in one object.
 */
package com.evdevan.comm.bean;

import com.evdevan.comm.service.newsService.ChannelInList;

import java.util.ArrayList;

//通知首页刷新
public class SortChannelEvent {
    /**
     * 被选中的条目
     */
    private int selectNum;

    /**
     * 首页数据
     */
    private ArrayList<ChannelInList> list;

    /**
     * True unless the three-argument constructor or setJump says otherwise.
     */
    private boolean isJump = true;

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public ArrayList<ChannelInList> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, as both constructors also do, so later changes to that list
     * show through getList.
     */
    public void setList(ArrayList<ChannelInList> list) {
        this.list = list;
    }

    public boolean isJump() {
        return isJump;
    }

    public void setJump(boolean jump) {
        isJump = jump;
    }

    public SortChannelEvent(int selectNum, ArrayList<ChannelInList> list) {
        this.selectNum = selectNum;
        this.list = list;
    }

    public SortChannelEvent(int selectNum, ArrayList<ChannelInList> list, boolean isJump) {
        this.selectNum = selectNum;
        this.list = list;
        this.isJump = isJump;
    }
}
