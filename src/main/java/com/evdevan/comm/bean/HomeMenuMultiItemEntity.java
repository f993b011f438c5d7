/*
 * Menu row for a multi-type adapter, tying a displayed title and a current view type to its source
 * icon entry and its first type.
 */
package com.evdevan.comm.bean;

import java.io.Serializable;

/**
 * =======================================================
 * 描  述: 首页菜单类的多种Item类型(+号添加，-号移除，选中，标题)
 * =======================================================
 */
public class HomeMenuMultiItemEntity extends BaseMultiItemEntity implements Serializable {

    /**
     * Changed through setItemType, while originalItemType keeps the constructor value, so the
     * first type stays recoverable after a switch.
     */
    public int itemType; //排序
    /*
     * 作为原始分类标示,参照当前类的itemType
     * */
    public int originalItemType;
    //默认是否固定不移动
    public boolean isDefault;
    public String IconNo;//功能号，用于区分同名数据
    public ResponseHomeIconList.DataBean.ListBean listBean;

    /*
     *添加 记录 原始位置*/
    public int oldPosition;

    public HomeMenuMultiItemEntity(String title, int itemType, int originalItemType) {
        super(title);
        this.itemType = itemType;
        this.originalItemType = originalItemType;
    }

    /**
     * Returns the current itemType, so the adapter uses whichever type was set last.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


}
