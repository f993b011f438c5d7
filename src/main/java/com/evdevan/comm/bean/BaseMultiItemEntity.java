/*
 * Abstract serializable base for rows in a multi-item adapter: it stores the title, and each
 * subclass supplies getItemType.
 */
package com.evdevan.comm.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class BaseMultiItemEntity implements MultiItemEntity, Serializable {


    /**
     * 标题（标题栏显示标题）
     */
    public String title;

    public BaseMultiItemEntity(String title) {
        this.title = title;
    }

}
