/*
 * Drives DiffUtil over two order-book level lists whose elements are BuySellLevelBean, held in raw
 * Lists and cast on each read. Both lists are passed to the constructor and must be non-null. A
 * level matches only at the same index with the same price, so a shift in prices shows up as a
 * removal plus an insertion rather than a move. Matched levels whose volume or count differ yield
 * a Bundle payload that holds the changed fields.
 */
package com.ixnelia.quotes.quotes.utils;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.velverio.market.module.quotes.bean.BuySellLevelBean;

import java.util.List;

public class SellBuyListCallback extends DiffUtil.Callback {

    public List oldBuySellList;
    public List newBuySellList;

    /**
     * Stores the given lists without copying them, so changing either list while a diff runs
     * changes its result.
     */
    public SellBuyListCallback(List oldBuySellList,List newBuySellList){
        this.oldBuySellList = oldBuySellList;
        this.newBuySellList = newBuySellList;
    }


    @Override
    public int getOldListSize() {
        return oldBuySellList.size();
    }

    @Override
    public int getNewListSize() {
        return newBuySellList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Out-of-range positions are treated as different items instead of throwing.
        if(newItemPosition >= newBuySellList.size() || oldItemPosition >= oldBuySellList.size())
            return false;
        float newPrice = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Price;
        float oldPrice = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Price;


        // Example: old index 2 at 10.5 and new index 2 at 10.5 match, but new index 3 at 10.5 does
        // not, because the positions must also be equal.
        if (oldPrice == newPrice && oldItemPosition == newItemPosition) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if(newItemPosition >= newBuySellList.size() || oldItemPosition >= oldBuySellList.size())
            return false;
        float newPrice = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Price;
        float oldPrice = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Price;
        float newVol = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Vol;
        float oldVol = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Vol;
        float newCount = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Count;
        float oldCount = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Count;

        // The float fields are compared with ==, so even the smallest change in Vol or Count marks
        // the level as changed.
        if (oldPrice == newPrice && oldVol == newVol && oldCount == newCount && oldItemPosition == newItemPosition) {
            return true;
        }
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        if(newItemPosition >= newBuySellList.size())
            return null;
        float newPrice = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Price;
        float oldPrice = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Price;
        float newVol = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Vol;
        float oldVol = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Vol;
        float newCount = ((BuySellLevelBean)newBuySellList.get(newItemPosition)).Count;
        float oldCount = ((BuySellLevelBean)oldBuySellList.get(oldItemPosition)).Count;
        Bundle payload = new Bundle();
        // Price was already matched in areItemsTheSame, so during a diff the Bundle holds only
        // newVol, newCount or both. For example, Vol going from 200 to 350 with the same Count
        // gives just newVol=350.
        if (oldPrice != newPrice) {
            payload.putFloat("newPrice", newPrice);
        }

        if (oldVol != newVol) {
            payload.putFloat("newVol", newVol);
        }
        if (oldCount != newCount) {
            payload.putFloat("newCount", newCount);
        }
        // When no field differs, the method returns null instead of an empty Bundle.
        if(payload.size() == 0)
            return null;
        return payload;
    }


}
