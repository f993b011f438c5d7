/*
 * Stores the update message list in AppKVConfig and turns the bean picked by getRandomMessage into
 * display text.
 */
package com.evdevan.comm.db.service;

import android.text.TextUtils;

import com.evdevan.comm.db.bean.UpdateMessageBean;
import com.evdevan.comm.db.database.AppKVConfig;

import java.util.ArrayList;

public class UpdateMessageService {

    public static void insertUpdateMessage(ArrayList<UpdateMessageBean> beans){
        AppKVConfig.INSTANCE.setUpdateMessageBeanList(beans);
    }

    public static UpdateMessageBean getRandomMessage() {
        return null;
    }

    public static String getUpdateMessage(){
        UpdateMessageBean bean = getRandomMessage();
        // A null bean or one with empty content yields an empty string, never null, so callers can
        // show the result directly.
        if(bean != null){
            if(!TextUtils.isEmpty(bean.getContent())){
                return bean.getContent();
            }
        }
        return "";
    }

}
