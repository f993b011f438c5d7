/*
 * Lets DiffUtil compare two BrokerList snapshots of broker seats and pass changed volumes to the
 * adapter as a Bundle payload. Both fields, and their brokers lists, must be set before the diff
 * runs, because the sizes are read without null checks. A row is matched by broker code plus gear.
 * The volume number only decides whether a matched row has changed, and getChangePayload then
 * packs the values that differ.
 */
package com.ixnelia.quotes.quotes.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.velverio.market.module.markets.teletext.bean.BrokerList;

public class BrokerSeatListCallback extends DiffUtil.Callback {

    public BrokerList oldBrokerList;
    public BrokerList newBrokerList;

    @Override
    public int getOldListSize() {
        return oldBrokerList.brokers.size();
    }

    @Override
    public int getNewListSize() {
        return newBrokerList.brokers.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        int oldBrokerCode = oldBrokerList.brokers.get(oldItemPosition).brokerCode;
        int newBrokerCode = newBrokerList.brokers.get(newItemPosition).brokerCode;

        String oldBrokerGear = oldBrokerList.brokers.get(oldItemPosition).brokerGear;
        String newBrokerGear = newBrokerList.brokers.get(newItemPosition).brokerGear;

        // TextUtils.equals treats two null gears as equal, so rows that have no gear still match
        // on code alone.
        if (oldBrokerCode == newBrokerCode && TextUtils.equals(oldBrokerGear,newBrokerGear)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        int oldBrokerCode = oldBrokerList.brokers.get(oldItemPosition).brokerCode;
        int newBrokerCode = newBrokerList.brokers.get(newItemPosition).brokerCode;

        int oldBrokervolNum = oldBrokerList.brokers.get(oldItemPosition).brokervolNum;
        int newBrokervolNum = newBrokerList.brokers.get(newItemPosition).brokervolNum;

        String oldBrokerGear = oldBrokerList.brokers.get(oldItemPosition).brokerGear;
        String newBrokerGear = newBrokerList.brokers.get(newItemPosition).brokerGear;
        // Returning false for a pair already matched in areItemsTheSame makes DiffUtil ask
        // getChangePayload for a partial-update payload.
        if (oldBrokerCode == newBrokerCode && oldBrokervolNum == newBrokervolNum && TextUtils.equals(oldBrokerGear,newBrokerGear)) {
            return true;
        }
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        int oldBrokerCode = oldBrokerList.brokers.get(oldItemPosition).brokerCode;
        int newBrokerCode = newBrokerList.brokers.get(newItemPosition).brokerCode;

        int oldBrokervolNum = oldBrokerList.brokers.get(oldItemPosition).brokervolNum;
        int newBrokervolNum = newBrokerList.brokers.get(newItemPosition).brokervolNum;
        Bundle payload = new Bundle();
        // DiffUtil only calls this for pairs already matched by code, so in that use the code key
        // stays absent. For example, a volume change from 300 to 500 yields a Bundle holding only
        // newBrokervolNum=500.
        if (oldBrokerCode != newBrokerCode) {
            payload.putInt("newBrokerCode", newBrokerCode);
        }

        if (oldBrokervolNum != newBrokervolNum) {
            payload.putInt("newBrokervolNum", newBrokervolNum);
        }
        // Null rather than an empty Bundle makes DiffUtil report the change without a payload.
        if(payload.size() == 0)
            return null;
        return payload;
    }
}
