package com.ixnelia.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdevan.comm.bean.BaseMultiItemEntity;
import com.evdevan.comm.bean.HomeMenuMultiItemEntity;
import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.ixnelia.module_home.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChannelDragListener;
import unnamed.MenuGroupHeaderItem;
import unnamed.MyAppHeaderItem;

/**
 * Items of the home menu editor: the my app header, the user's entries (minus badge, dragged on
 * long press; fixed defaults keep their place), then each group's header and its entries (plus
 * badge). Minus moves an entry back to its group, plus moves it to the end of my app.
 */
public class HomeMenuEditAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /** an entry in my app */
    public static final int TYPE_MY_APP = 3;
    /** an entry of a group that can be added to my app */
    public static final int TYPE_ADD = 4;

    private ChannelDragListener listener;

    public HomeMenuEditAdapter(Context context, List data) {
        super(data);
        mContext = context;
        addItemType(MyAppHeaderItem.TYPE, R.layout.home_item_menu_edit_title);
        addItemType(MenuGroupHeaderItem.TYPE, R.layout.home_item_menu_edit_title);
        addItemType(TYPE_MY_APP, R.layout.home_item_menu_edit);
        addItemType(TYPE_ADD, R.layout.home_item_menu_edit);
    }

    public void setOnChannelDragListener(ChannelDragListener listener) {
        this.listener = listener;
    }

    /** Header rows fill the row of 5 cells, entries take one. */
    public int getSpanSize(BaseMultiItemEntity item) {
        int type = item.getItemType();
        return type == TYPE_MY_APP || type == TYPE_ADD ? 1 : 5;
    }

    /** The entries of my app in their order on screen. */
    public ArrayList<HomeMenuMultiItemEntity> getMyAppItems() {
        ArrayList<HomeMenuMultiItemEntity> list = new ArrayList<>();
        for (MultiItemEntity item : mData) {
            if (item.getItemType() == MenuGroupHeaderItem.TYPE) {
                break;
            }
            if (item instanceof HomeMenuMultiItemEntity) {
                list.add((HomeMenuMultiItemEntity) item);
            }
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = item.getItemType();
        if (type == MyAppHeaderItem.TYPE || type == MenuGroupHeaderItem.TYPE) {
            helper.setText(R.id.tv_menu_title, ((BaseMultiItemEntity) item).title);
            return;
        }
        HomeMenuMultiItemEntity entity = (HomeMenuMultiItemEntity) item;
        helper.setText(R.id.tv_menu_name, menuName(entity));
        helper.setText(R.id.tv_menu_badge, type == TYPE_MY_APP ? "-" : "+");
        helper.setVisible(R.id.tv_menu_badge, !entity.isDefault);
        helper.setTextColor(R.id.tv_menu_name, mContext.getResources().getColor(
                BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_text_color_333 : R.color.jyb_base_color_333));
        helper.getView(R.id.tv_menu_badge).setOnClickListener(v -> {
            int position = helper.getBindingAdapterPosition();
            if (position < 0 || listener == null) {
                return;
            }
            if (entity.getItemType() == TYPE_MY_APP) {
                moveToGroup(position, entity);
            } else {
                moveToMyApp(position, entity);
            }
        });
        helper.getConvertView().setOnLongClickListener(v -> {
            if (entity.getItemType() == TYPE_MY_APP && !entity.isDefault && listener != null) {
                listener.startDrag(helper);
                return true;
            }
            return false;
        });
    }

    private void moveToMyApp(int position, HomeMenuMultiItemEntity entity) {
        int putPosition = getMyAppItems().size() + 1;
        if (listener.restoreRemovedItem(position, putPosition)) {
            // the removed entry went back in its place; its copy in the group goes
            mData.remove(position + 1);
            notifyItemRemoved(position + 1);
            return;
        }
        entity.setItemType(TYPE_MY_APP);
        listener.onChannelMoved(position, putPosition);
        notifyItemChanged(putPosition);
    }

    private void moveToGroup(int position, HomeMenuMultiItemEntity entity) {
        int groupEnd = groupEnd(entity.listBean == null ? null : entity.listBean.groupName);
        if (groupEnd < 0) {
            // no group of it on screen: it leaves my app and can be put back later
            listener.removeItem(position);
            return;
        }
        entity.setItemType(TYPE_ADD);
        // the entry leaves my app, so the group's end moves up by one
        listener.onChannelMoved(position, groupEnd - 1);
        notifyItemChanged(groupEnd - 1);
    }

    /** Position after the last entry of the group of this name, or -1 when it has no header. */
    private int groupEnd(String groupName) {
        int i = 0;
        for (; i < mData.size(); i++) {
            MultiItemEntity item = mData.get(i);
            if (item.getItemType() == MenuGroupHeaderItem.TYPE
                    && TextUtils.equals(((BaseMultiItemEntity) item).title, groupName)) {
                break;
            }
        }
        if (i == mData.size()) {
            return -1;
        }
        i++;
        while (i < mData.size() && mData.get(i).getItemType() == TYPE_ADD) {
            i++;
        }
        return i;
    }

    private static String menuName(HomeMenuMultiItemEntity entity) {
        ResponseHomeIconList.DataBean.ListBean bean = entity.listBean;
        if (bean == null) {
            return entity.title;
        }
        switch (LanguageUtil.getLang()) {
            case "en":
                return bean.getEName();
            case "cht":
                return bean.ChtName;
            default:
                return bean.ChsName;
        }
    }
}
