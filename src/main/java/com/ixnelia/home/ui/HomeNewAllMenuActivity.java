/*
 * Builds one list of header rows and icon rows from the two LiveData fields of HomeAllMenuModel,
 * and shows each row as a TextView. Every answer rebuilds all rows, so the screen is right
 * whichever answer comes first, and the my app header shows as soon as either answer has come,
 * even with no icons. The title bar's right text opens the editor with the current my app entries.
 */
package com.ixnelia.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.bean.BaseMultiItemEntity;
import com.evdevan.comm.bean.HomeMenuMultiItemEntity;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IHomeRouter;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.view.TopTitleView;
import com.ixnelia.home.newhome.viewmodel.HomeAllMenuModel;
import com.ixnelia.module_home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.MenuGroupHeaderItem;
import unnamed.MyAppHeaderItem;
import unnamed.QuoteTextStyler;
import unnamed.Router;

/**
 * All home menu icons: my app first, then every group of the back end. Edit opens the menu editor
 * through the home module's router with my app as it is shown.
 */
public class HomeNewAllMenuActivity extends BaseActivity {
    public TopTitleView titleView;
    public RecyclerView recyclerView;
    public HomeAllMenuModel viewModel;
    public final ArrayList<HomeMenuMultiItemEntity> myApps = new ArrayList<>();
    /** header and icon rows in display order */
    public final List<BaseMultiItemEntity> rows = new ArrayList<>();
    private Map<String, List<HomeMenuMultiItemEntity>> groups = new TreeMap<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeNewAllMenuActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_list);
        titleView = findViewById(R.id.top_titleview);
        titleView.setTitle(getString(R.string.home_all_menu_title));
        titleView.ib_title_left.setOnClickListener(v -> finish());
        titleView.setRightTextBgAndColor(R.drawable.finish_round_bg_white, R.color.jyb_base_color_308, R.string.home_all_menu_edit);
        titleView.tv_right_title.setOnClickListener(v -> openEditor());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RowAdapter());

        viewModel = new ViewModelProvider(this).get(HomeAllMenuModel.class);
        // The model has already left out recommended icons (IsTop 1), so they never appear under
        // my app.
        viewModel.getCustomIconsLiveData().observe(this, list -> {
            myApps.clear();
            myApps.addAll(list);
            showRows();
        });
        viewModel.getNewAllHomeMenuLiveData().observe(this, data -> {
            // The map is copied into a TreeMap because the model's HashMap has no order; groups
            // named B and A then show as A then B.
            groups = new TreeMap<>(data);
            showRows();
        });
        // Passing false keeps a failed custom request from showing a toast here, and the model
        // then posts an empty list. The full menu may come from the cache.
        viewModel.requestCustomIcons(false, AccountUtils.getUserId(this));
        viewModel.requestNewAllHomeMenuData(true);
    }

    private void showRows() {
        // The rows are rebuilt from scratch each time, so they never hold duplicates when both
        // answers arrive.
        rows.clear();
        rows.add(new MyAppHeaderItem(getString(R.string.myapp)));
        rows.addAll(myApps);
        for (Map.Entry<String, List<HomeMenuMultiItemEntity>> group : groups.entrySet()) {
            rows.add(new MenuGroupHeaderItem(group.getKey()));
            rows.addAll(group.getValue());
        }
        // Every row is redrawn, since the whole list was rebuilt.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void openEditor() {
        IHomeRouter router = (IHomeRouter) Router.getProvider(BaseRouteConfig.Route_Service_HomeModule);
        // If no home router is registered, Edit does nothing.
        if (router != null) {
            // Each argument is a new list holding the same entries, so the editor can change its
            // lists without touching myApps.
            router.HomeAllMenuEditActivityStartMe(this, new ArrayList<>(myApps), new ArrayList<>(myApps), false);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // viewType 0 is a header and 1 is an icon. Headers get more top padding (in pixels)
            // and a different colour.
            row.setPadding(32, viewType == 0 ? 32 : 16, 32, 16);
            row.setTextColor(getResources().getColor(viewType == 0 ? R.color.jyb_base_color_333 : R.color.jyb_base_color_308));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BaseMultiItemEntity row = rows.get(position);
            ((TextView) holder.itemView).setText(row.title);
            // an icon's name in the app's language, as the menu editor shows it
            if (row instanceof HomeMenuMultiItemEntity && ((HomeMenuMultiItemEntity) row).listBean != null) {
                QuoteTextStyler.getInstance().applyStyle((TextView) holder.itemView, ((HomeMenuMultiItemEntity) row).listBean);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Anything that isn't an icon entity, meaning the two header kinds, counts as type 0.
            return rows.get(position) instanceof HomeMenuMultiItemEntity ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
