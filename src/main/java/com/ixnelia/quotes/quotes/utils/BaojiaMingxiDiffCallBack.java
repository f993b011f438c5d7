/*
 * Feeds Android's DiffUtil with two Vectors of TradeTick records so a list can be updated with
 * minimal changes, once callers have assigned oldTickList and newTickList. A null Vector counts as
 * an empty list, and ticks are compared field by field.
 */
package com.ixnelia.quotes.quotes.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.evdevan.comm.service.reportService.stockdata.TradeTick;

import java.util.Vector;

 public class BaojiaMingxiDiffCallBack extends DiffUtil.Callback {

    /**
     * Elements are raw objects cast to TradeTick on each read, so any other element type throws
     * ClassCastException during the diff.
     */
    public Vector oldTickList;
    public Vector newTickList;

    @Override
    public int getOldListSize() {
        return oldTickList == null ? 0 : oldTickList.size();
    }

    @Override
    public int getNewListSize() {
        return newTickList == null ? 0 : newTickList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        TradeTick oldItem = (TradeTick) oldTickList.get(oldItemPosition);
        TradeTick newItem = (TradeTick) newTickList.get(newItemPosition);
        if(oldItem.m_price == newItem.m_price && oldItem.m_dir == newItem.m_dir && oldItem.m_time == newItem.m_time
                && oldItem.m_vol == newItem.m_vol && oldItem.m_brokerNumber == newItem.m_brokerNumber) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TradeTick oldItem = (TradeTick) oldTickList.get(oldItemPosition);
        TradeTick newItem = (TradeTick) newTickList.get(newItemPosition);
        // Identity and content check the same five fields, so any matched pair also counts as
        // unchanged and DiffUtil reports no in-place change for it.
        if(oldItem.m_price == newItem.m_price && oldItem.m_dir == newItem.m_dir && oldItem.m_time == newItem.m_time
                && oldItem.m_vol == newItem.m_vol && oldItem.m_brokerNumber == newItem.m_brokerNumber) {
            return true;
        }
        return false;
    }
}
