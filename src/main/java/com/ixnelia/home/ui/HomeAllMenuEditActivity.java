/*
 * An editing screen for the home-menu shortcuts: the grid shows a "my app" header and the user's
 * chosen items, then each sorted menu group with its header and only the items not already chosen.
 * The chosen items come from the intent extras or, after login, from a custom-icons request. The
 * full menu then arrives through the view model's live data and is merged in. The
 * ChannelDragListener callbacks edit the shared menuItems list in place, set isModified and notify
 * the adapter at the same positions. Done with changes sends the chosen icon numbers to the
 * server, replaces the saved icon cache and posts a sticky event before closing.
 */
package com.ixnelia.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.bean.HomeMenuMultiItemEntity;
import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.event.ChangeHomeIconsSuccessEvent;
import com.evdevan.comm.http.BaseResponseBean;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.service.home.HomeService;
import com.ixnelia.home.adapter.HomeMenuEditAdapter;
import com.ixnelia.home.listener.ItemDragHelperCallBack;
import com.ixnelia.home.newhome.viewmodel.HomeAllMenuModel;
import com.ixnelia.home.view.HomeMenuGridItemDecoration;
import com.ixnelia.module_home.R;
import com.ixnelia.module_home.databinding.HomeActivityEditAllmenuBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

import unnamed.SavedIconCache;
import unnamed.ChannelDragListener;
import unnamed.MenuEntryComparator;
import unnamed.MenuGroupHeaderItem;
import unnamed.AppSkinConfig;
import unnamed.MyAppHeaderItem;

/**
 * Passes itself both to the adapter and to the drag helper callback, so drags, swaps, removals and
 * restores from either end up in the list-editing methods below.
 */
public class HomeAllMenuEditActivity extends BaseActivity implements ChannelDragListener {
    /**
     * Keys for the extras that start puts into the intent; initData reads the my-menu list and the
     * after-login flag back with the same keys.
     */
    public static String lastItemExtra = "intent_last_item";
    public static String myMenuItemExtra = "intent_my_menu_item";
    public static String isAfterLoginExtra = "isAfterLogin";

    public HomeActivityEditAllmenuBinding binding;
    public HomeAllMenuModel viewModel;
    public RecyclerView recyclerView;
    public HomeMenuEditAdapter menuAdapter;
    // 判断菜单是否有改动
    public boolean isModified;
    public TopTitleView titleView;
    public ItemTouchHelper itemTouchHelper;
    public ItemDragHelperCallBack dragCallBack;
    /**
     * When true, initData fetches the user's icons from the server instead of reading the intent
     * list, and onDestroy posts the change event.
     */
    public boolean isFromLogin;
    //我的应用中的条目
    public ArrayList lastItems = new ArrayList<HomeMenuMultiItemEntity>();
    /**
     * The one list backing the adapter, holding header and menu entries in display order; every
     * position given to the move, remove and restore methods indexes into it, so each change is
     * followed by the matching adapter notification.
     */
    public final List menuItems = new ArrayList<MultiItemEntity>();
    /**
     * Entries taken out of the grid, kept so restoreRemovedItem can reinsert the same object later
     * by matching IconNo; headers are never stored here.
     */
    public final List removedItems = new ArrayList<MultiItemEntity>();
    public RelativeLayout rootLayout;
    public GridLayoutManager gridLayoutManager;

    /**
     * overridePendingTransition(0, 0) right after startActivity turns off the opening animation,
     * like finishNoAnim does for closing.
     */
    public static void start(Activity activity, ArrayList lastItems, ArrayList myMenuItems, boolean isAfterLogin) {
        Intent intent = new Intent(activity, HomeAllMenuEditActivity.class);
        intent.putExtra(lastItemExtra, lastItems);
        intent.putExtra(myMenuItemExtra, myMenuItems);
        intent.putExtra(isAfterLoginExtra, isAfterLogin);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_edit_allmenu);
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);// 设置夜间模式
        viewModel = new ViewModelProvider(this).get(HomeAllMenuModel.class);
        // initView must run first: it creates recyclerView and gridLayoutManager, which initData
        // and changeSkin use.
        initView();
        initData();
        changeSkin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy after login, saved or not; being sticky, a subscriber that
        // registers later still receives it.
        if (isFromLogin) {
            EventBus.getDefault().postSticky(new ChangeHomeIconsSuccessEvent());
        }
    }


    private void changeSkin() {
        recyclerView.setBackgroundColor(getResources().getColor(BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_bg : R.color.jyb_base_white));
    }

    private void initData() {
        // The header is added before anything else, so it is row 0 of the grid.
        addMyAppHeader();
        //recycler view
        menuAdapter = new HomeMenuEditAdapter(context, menuItems);
        recyclerView.setAdapter(menuAdapter);
        Intent intent = getIntent();
        // The drag callback has to exist before updateDefaultCountFromList runs, because that
        // method calls setDefaultCount on it.
        dragCallBack = new ItemDragHelperCallBack(this);
        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        menuAdapter.setOnChannelDragListener(this);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        isFromLogin = intent.getBooleanExtra(isAfterLoginExtra, false);
        //缓存icon 和myApp
        lastItems = (ArrayList) intent.getSerializableExtra(myMenuItemExtra);
        //加载数据
        if (isFromLogin){
            //API拉去客制化图标
            loadCustomIcons();
        }else{
            // The extra can be missing, and then the grid shows only the header until loadAllMenus
            // fills it; loadAllMenus later clears and rebuilds the list anyway.
            if (lastItems != null) {
                menuItems.addAll(lastItems);
                updateDefaultCountFromList(lastItems);
            }
            handleIntent(intent);
        }



        // The grid has 5 columns, so item types 1, 2 and 6 fill a whole row and the rest take one
        // cell; a header followed by seven items gives a full row, then a row of 5 and a row of 2.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                final MultiItemEntity multiItemEntity = (MultiItemEntity) menuItems.get(position);
                final int itemType = multiItemEntity.getItemType();
                // 标题类条目占满一整行
                if(itemType==1 || itemType==2 || itemType==6){
                    return 5;
                }
                return 1;
            }
        });


        // On the login path loadAllMenus runs from the custom-icons callback instead, so the
        // chosen items are known before the full menu is merged.
        if (!isFromLogin){
            //加载所有
            loadAllMenus();
        }

    }

    public final void handleIntent(Intent intent) {

    }


    /**
     * Appends to the end of menuItems, so it is called only on an empty list to land at the top.
     */
    public final void addMyAppHeader() {
        menuItems.add(new MyAppHeaderItem(context.getString(R.string.myapp)));
    }

    private void initView() {
        setTopTitleViewStatusBar();

        rootLayout = findViewById(R.id.rlmian);
        ChangeSkinUtils.getInstance().setBaseBackgroudColor(rootLayout, AppSkinConfig.isNightSkin);

        titleView = findViewById(R.id.top_titleview);
        titleView.ib_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishNoAnim();
            }
        });

        if (BaseConfig.IS_NIGHT_SKIN) {
            titleView.setRightTextBgAndColor(R.drawable.news_change_buttom_bg, R.color.jyb_base_color_308, R.string.action_done);
        } else {
            titleView.setRightTextBgAndColor(R.drawable.finish_round_bg_white, R.color.jyb_base_color_308, R.string.action_done);
        }

        recyclerView = findViewById(R.id.recycler_view);
        // The column count must stay equal to the span of 5 returned for header rows in initData.
        gridLayoutManager = new GridLayoutManager(this, 5);
        HomeMenuGridItemDecoration decoration = new HomeMenuGridItemDecoration.Builder(this)
                .setHorizontalSpacing(R.dimen.common_vew_column_padding)
                .setVerticalSpacing(R.dimen.common_vew_raw_padding)
                .setColorResource(BaseConfig.IS_NIGHT_SKIN ? R.color.night_base_item_click_color : R.color.color_EAEAEA)
                .setIncludeEdge(true)
                .build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(gridLayoutManager);

        //点击完成
        titleView.tv_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchanged lists close without contacting the server.
                if (isModified){
                    saveMenu();
                }else{
                    finishNoAnim();
                }
            }
        });
    }

    /**
     * All three movement callbacks go through moveItem, so any of them marks the menu modified.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        moveItem(fromPosition, toPosition);
    }

    /**
     * RecyclerView 条目交换
     */
    @Override
    public void onChannelSwapped(int fromPosition, int toPosition) {
        moveItem(fromPosition, toPosition);
    }

    @Override
    public void onChannelMoved(int fromPosition, int toPosition) {
        moveItem(fromPosition, toPosition);
    }


    @Override
    public void removeItem(int position) {
        isModified = true;
        final MultiItemEntity multiItemEntity = (MultiItemEntity) menuItems.get(position);
        LogUtils.d(multiItemEntity);
        if (multiItemEntity instanceof HomeMenuMultiItemEntity){
            removedItems.add((HomeMenuMultiItemEntity) multiItemEntity);
        }
        menuItems.remove(position);
        menuAdapter.notifyItemRemoved(position);
    }

    /**
     * 管理成员恢复
     *
     * @param removePosition 待恢复条目的位置
     * @param putPosition    放入后的position
     */
    @Override
    public boolean restoreRemovedItem(int removePosition, int putPosition) {
        final HomeMenuMultiItemEntity entity = (HomeMenuMultiItemEntity) menuItems.get(removePosition);
        for (int i=0;i<removedItems.size();i++){
            if (TextUtils.equals(((HomeMenuMultiItemEntity) removedItems.get(i)).IconNo,entity.IconNo)){
                isModified = true;
                menuItems.add(putPosition, (MultiItemEntity) removedItems.get(i));
                removedItems.remove(i);
                menuAdapter.notifyItemInserted(putPosition);
                return true;
            }
        }
        return false;
    }


    @Override
    public void startDrag(BaseViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Removing before inserting makes toPosition an index into the shortened list. Moving 2 to 5
     * drops the item at 2, shifts items 3 to 5 down one, and puts the item at 5.
     * notifyItemMoved(2, 5) describes exactly that.
     */
    public final void moveItem(int fromPosition, int toPosition) {
        isModified = true;
        // 获取被拖拽的实体类，并从 menuItems 列表中移除
        final MultiItemEntity multiItemEntity = (MultiItemEntity) menuItems.get(fromPosition);
        LogUtils.d(multiItemEntity);
        menuItems.remove(fromPosition);
        // 将被拖拽的实体类添加至 targetPosition 位置
        menuItems.add(toPosition, multiItemEntity);

        menuAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    // 根据集合获取默认项
    public final void updateDefaultCountFromList(ArrayList<HomeMenuMultiItemEntity> lastItems) {
        // Counts the entries flagged isDefault, for example 3 in a list of 8, and hands that count
        // to the drag callback; a null list leaves the previous count in place.
        int size = 0;
        if (lastItems != null) {
            for (int i = 0; i < lastItems.size(); i++) {
                HomeMenuMultiItemEntity entity = lastItems.get(i);
                if (entity.isDefault) {
                    size += 1;
                }
            }
            dragCallBack.setDefaultCount(size);
        }
    }

    /**
     * 加载全部二级菜单
     */
    public final void loadAllMenus() {
            // The observer is registered before the request at the end, so the response is
            // delivered to it.
            viewModel.getNewAllHomeMenuLiveData().observe(HomeAllMenuEditActivity.this, data -> {
            HashMap menus = (HashMap) data;
            if (menus != null) {

                // 对分组排序
                Set entriesSet = menus.entrySet();
                // Groups are ordered by MenuEntryComparator; entries it reports as equal are kept
                // only once by the TreeSet.
                Set set = new TreeSet(new MenuEntryComparator());
                set.addAll(entriesSet);

                // The list is rebuilt from scratch, replacing rows added earlier by initData or
                // loadCustomIcons; removedItems is left as it is.
                menuItems.clear();

                //添加一个myapp在最上边
                addMyAppHeader();

                //把缓存数据加到myapp里
                if (lastItems != null) {
                    menuItems.addAll(lastItems);
                }
                for (Object o : set) {
                    Map.Entry entry = (Map.Entry) o;
                    //header
                    menuItems.add(new MenuGroupHeaderItem((String) entry.getKey()));
                    //menus
                    List listBeans = (List) entry.getValue();
                    //移除已在我的应用中的条目
                    int size = lastItems==null ? 0 :lastItems.size();
                    // For each chosen item, the first group entry with the same IconNo is removed
                    // from the group list taken from the map. With chosen A and B and group [A, C,
                    // B], A removes index 0, then B is found at index 1, leaving [C].
                    for (int i=0;i<size;i++){
                        HomeMenuMultiItemEntity entity = (HomeMenuMultiItemEntity) lastItems.get(i);
                        for (int j=0;j<listBeans.size();j++){
                            if (TextUtils.equals(((HomeMenuMultiItemEntity) listBeans.get(j)).IconNo,entity.IconNo)){
                                listBeans.remove(j);
                                break;
                            }
                        }
                    }
                    menuItems.addAll(listBeans);
                }
                // The whole list was replaced, so a full refresh is used rather than
                // position-based notifications.
                menuAdapter.notifyDataSetChanged();
            }
        });
        viewModel.requestNewAllHomeMenuData(false);
    }

    public final void loadCustomIcons() {
        viewModel.getCustomIconsLiveData().observe(HomeAllMenuEditActivity.this, data -> {
            List list = (List) data;
            if (list != null) {
                //缓存icon 和myApp
                if (lastItems == null) {
                    // The list is reused when present and refilled, so it holds exactly the
                    // server's icons.
                    lastItems = new ArrayList<HomeMenuMultiItemEntity>();
                }
                lastItems.clear();
                lastItems.addAll(list);
                // Appended after the header; loadAllMenus then rebuilds the grid with these same
                // items.
                menuItems.addAll(list);
                updateDefaultCountFromList(lastItems);
                //处理login 传递来的
                handleIntent(getIntent());
                //加载所有
                loadAllMenus();
            }
        });
        viewModel.requestCustomIcons(true, "");
    }

    public final void saveMenu() {
        showLoadingDialog();

        // The chosen items come from the adapter, not from menuItems directly.
        ArrayList<HomeMenuMultiItemEntity> myAppItems = menuAdapter.getMyAppItems();
        ArrayList<ResponseHomeIconList.DataBean.ListBean> icons = new ArrayList<>();

        StringBuilder builder = new StringBuilder();
        // With no chosen items the screen closes without a request and the cache stays as it was.
        if (myAppItems.isEmpty()) {
            closeLoadingDialog();
            finishNoAnim();
            return;
        }
        for (int i = 0; i < myAppItems.size(); i++) {
            HomeMenuMultiItemEntity entity = myAppItems.get(i);
            ResponseHomeIconList.DataBean.ListBean listBean = entity.listBean;
            // Entries without a listBean are left out of both the request string and the new
            // cache.
            if (listBean != null) {
                icons.add(listBean);
                builder.append(listBean.IconNo).append(",");
            }
        }
        //移除最后一个逗号
        if (builder.length() > 0) {
            // Cuts the trailing comma, so icons 12 and 7 give "12,7," and then "12,7"; if no entry
            // had a listBean the builder stays empty and an empty string is sent.
            builder.replace(builder.lastIndexOf(","), builder.length(), "");
        }
        HomeService.getInstance().UpdateCustomIconList(builder.toString(), new BaseCacheCallBack<BaseResponseBean>() {
            @Override
            public void onFinish(BaseResponseBean baseResponseBean, boolean isFromCache) {
                closeLoadingDialog();

                // Icons from the old cache with IsTop equal to 1 are appended after the user's
                // choices before the cache list is replaced.
                for (int i = 0; i < SavedIconCache.icons.size(); i++) {
                    ResponseHomeIconList.DataBean.ListBean bean = (ResponseHomeIconList.DataBean.ListBean) SavedIconCache.icons.get(i);
                    if (bean.IsTop == 1) {
                        icons.add(bean);
                    }
                }
                SavedIconCache.icons = icons;

                EventBus.getDefault().postSticky(new ChangeHomeIconsSuccessEvent());
                finishNoAnim();
            }

            @Override
            public void onFailure(String msg) {
                // The screen stays open with isModified still true, so pressing Done again retries
                // the save.
                closeLoadingDialog();
                JToast.toastCenter(msg);
            }
        });
    }

    /**
     * Zero transitions turn off the closing animation for the back button, for Done and after a
     * successful save.
     */
    public final void finishNoAnim() {
        finish();
        overridePendingTransition(0, 0);
    }
}
