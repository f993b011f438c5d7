package com.velverio.market.module.base.ui;

import android.widget.HorizontalScrollView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.event.ChangeSkinEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the market pages. Pages with rows that scroll sideways together record the row the user
 * touches in mTouchView; that row reports its scrolls to onScrollChanged, which such a page
 * overrides to move the other rows.
 */
public class MarketBaseActivity extends BaseActivity {
    public HorizontalScrollView mTouchView;
    /** Whether the page draws under the status bar; such a page sizes its status-bar spacer itself. */
    protected boolean mTranslucent;

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    /** A page that registers on EventBus hears the day/night skin change here; override to restyle. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSkinEvent(ChangeSkinEvent event) {
    }
}
