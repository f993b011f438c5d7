/*
 * Describes one row of a broker personal-center list: text, icon and colour resource ids, tip
 * text, flags for user or logout rows, a jump method name and an item type. Items can only be
 * created through the nested Builder. Its constructors choose night or day colour and background
 * resources from BaseConfig.IS_NIGHT_SKIN, and setters may then override them. build copies every
 * builder field into a new item, and getItemType returns the copied itemType to the multi-item
 * adapter interface.
 */
package com.fennoto.module.tradecomm.bean.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.fennoto.module.tradecomm.R;

import java.io.Serializable;

public class BrokerPersonalCenterItem implements Serializable, MultiItemEntity {
    /**
     * Candidate values for itemType; nothing here checks that itemType is one of them, and a
     * builder that never calls setItemType leaves it at 0.
     */
    public static final int ITEM_TYPE_GROUP = 1;
    public static final int ITEM_TYPE_CHILD = 2;
    public static final int ITEM_TYPE_TUIJIAN = 3;
    public String itemName;
    public String itemDesc;
    /**
     * The colour, icon and background fields hold Android resource ids such as R.color or
     * R.drawable values, not resolved colours or drawables.
     */
    public int itemNameTextColor;
    public int itemLeftIconRes;
    public int itemBackground;
    /**
     * 是否为用户信息，即显示用户头像、用户
     */
    public boolean isUserItem = false;
    public String itemTipsText;
    public int itemTipsTextColor;
    /**
     * 用于控制是否为退出登录
     */
    public boolean isLogout = false;

    /**
     * 功能名称，用于打开功能菜单
     */
    public String jumpMethod;
    /**
     * 备注名
     */
    public String remark;
    public boolean isChecked;

    /**
     * item type
     */
    public int itemType;

    /**
     * Both constructors are private, so code outside this class must go through the Builder.
     */
    private BrokerPersonalCenterItem() {
    }

    private BrokerPersonalCenterItem(BrokerPersonalCenterItem.Builder builder) {
       isUserItem = builder.isUserItem;
       itemName = builder.itemName;
       itemDesc = builder.itemDesc;
       itemNameTextColor = builder.itemNameTextColor;
       itemLeftIconRes = builder.itemLeftIconRes;
       itemBackground = builder.itemBackground;
       isLogout = builder.isLogout;

       itemTipsText = builder.itemTipsText;
       itemTipsTextColor = builder.itemTipsTextColor;
       jumpMethod = builder.jumpMethod;
       remark = builder.remark;
       itemType = builder.itemType;
       isChecked = builder.checked;
    }

    /**
     * Returns itemType unchanged, so the adapter sees 0 for an item whose builder never set a
     * type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public static class Builder {

        private String itemName;
        private String itemDesc;
        private int itemNameTextColor;
        private int itemLeftIconRes;
        private int itemBackground;
        /**
         * 是否为用户信息，即显示用户头像、用户
         */
        private boolean isUserItem = false;
        private String itemTipsText;
        private int itemTipsTextColor;
        /**
         * 用于控制是否为退出登录
         */
        private boolean isLogout = false;

        /**
         * 功能名称，用于打开功能菜单
         */
        private String jumpMethod;
        /**
         * 备注名
         */
        private String remark;
        private boolean checked;

        /**
         * item type, @see ITEM_TYPE_GROUP
         */
        private int itemType;

        /**
         * IS_NIGHT_SKIN is read only once, here; a skin change afterwards does not reach this
         * builder unless the boolean setItemBackground or setItemNameTextColor overload is called.
         */
        public Builder(String itemName, String itemDesc, int iconRsId) {
            this.itemName = itemName;
            this.itemDesc = itemDesc;
            itemLeftIconRes = iconRsId;
            itemNameTextColor = BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_333 : R.color.skin_base_text_color_333;
            itemBackground = BaseConfig.IS_NIGHT_SKIN? R.drawable.night_listview_item_click_bg : R.drawable.base_item_white_bg;
            isLogout = false;
            itemTipsTextColor = BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_666 : R.color.jyb_base_color_999;
        }

        /**
         * Sets the same defaults as the three-argument constructor but leaves itemDesc null.
         */
        public Builder(String itemName, int iconRsId) {
            this.itemName = itemName;
            itemLeftIconRes = iconRsId;
            itemNameTextColor = BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_333 : R.color.skin_base_text_color_333;
            itemBackground = BaseConfig.IS_NIGHT_SKIN? R.drawable.night_listview_item_click_bg : R.drawable.base_item_white_bg;
            isLogout = false;
            itemTipsTextColor = BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_666 : R.color.jyb_base_color_999;
        }

        /**
         * Each call makes a new item from the builder's current values, so one builder can produce
         * several items, and later setter calls do not change items already built.
         */
        public BrokerPersonalCenterItem build() {
            return new BrokerPersonalCenterItem(this);
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        /**
         * Chooses between the same two drawables the constructors use; the int overload below
         * accepts any drawable id instead.
         */
        public Builder setItemBackground(boolean isNightSkin) {
            if (isNightSkin) {
                itemBackground = R.drawable.night_listview_item_click_bg;
            } else {
                itemBackground = R.drawable.base_item_white_bg;
            }

            return this;
        }

        /**
         * Chooses between the same two name colours the constructors use; the int overload below
         * accepts any colour id instead.
         */
        public Builder setItemNameTextColor(boolean isNightSkin) {
            if (isNightSkin) {
                itemNameTextColor = R.color.night_base_text_color_333;
            } else {
                itemNameTextColor = R.color.skin_base_text_color_333;
            }

            return this;
        }

        public Builder setItemTipsText(String tipsText) {
            itemTipsText = tipsText;
            return this;
        }

        public Builder setItemTipsTextColor(int tipsTextColor) {
            itemTipsTextColor = tipsTextColor;
            return this;
        }

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder setJumpMethod(String jumpMethod) {
            this.jumpMethod = jumpMethod;
            return this;
        }

        public Builder setLogout(boolean logout) {
            isLogout = logout;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setUserItem(boolean userItem) {
            isUserItem = userItem;
            return this;
        }

        public Builder setItemBackground(int rsId) {
            itemBackground = rsId;
            return this;
        }

        public Builder setItemNameTextColor(int colorRsId) {
            itemNameTextColor = colorRsId;
            return this;
        }
    }
}
