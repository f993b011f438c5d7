package com.velverio.market.module.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevan.comm.base.BaseActivity;
import com.pulltorefresh.library.PullToRefreshBase;
import com.pulltorefresh.library.PullToRefreshListView;
import com.velverio.market.R;

/**
 * A page with a title bar over a pull-to-refresh list (basePtr, its list refreshableListView) and
 * a blank view that stands in for the list when it has nothing to show.
 */
public abstract class BasePullListActivity extends BaseActivity {
    public PullToRefreshListView basePtr;
    public ListView refreshableListView;
    private View blankView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_pull_list_activity);
        basePtr = findViewById(R.id.base_ptr);
        refreshableListView = basePtr.getRefreshableView();
        blankView = findViewById(R.id.ll_blank);
        basePtr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                pullToRefresh(refreshView);
            }
        });
        initData();
    }

    public abstract void initData();

    public abstract void pullToRefresh(PullToRefreshBase refreshView);

    public abstract void pullToLoadMore(PullToRefreshBase refreshView);

    public void showLoading() {
        blankView.setVisibility(View.GONE);
    }

    /** A response came: the list shows again until showBlankView says otherwise. */
    public void endLoading() {
        closeLoadingDialog();
        blankView.setVisibility(View.GONE);
        basePtr.setVisibility(View.VISIBLE);
    }

    /** type 0: the request failed, 1: no data; the list gives way to the blank view with text and image. */
    public void showBlankView(int type, String text, int imageRes) {
        basePtr.setVisibility(View.GONE);
        blankView.setVisibility(View.VISIBLE);
        ((ImageView) blankView.findViewById(R.id.iv_blank)).setImageResource(imageRes);
        ((TextView) blankView.findViewById(R.id.tv_content)).setText(text);
    }
}
