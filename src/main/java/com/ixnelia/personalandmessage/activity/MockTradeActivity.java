/*
 * Settings screen with one toggle that mirrors the boolean preference "mnjyyksz". onCreate finds
 * the views, registers listeners, and only then loads the saved value into the toggle. Any later
 * toggle change is written straight back to the same key.
 */
package com.ixnelia.personalandmessage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.example.personalandmessage.R;
import com.evdevan.comm.utils.shareprefe.JPreferences;

/**
 * 模拟交易页
 */
public class MockTradeActivity extends BasePersonalActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{

    public RelativeLayout rl_title_bar;

    public TextView tv_status_bar;
    public ImageButton ib_title_left;
    public ToggleButton tb_select;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setViews must follow setContentView, and setListeners and init need the fields it
        // assigns.
        setContentView(R.layout.personal_activity_mocktrade);
        setStatusBarTheme();
        setViews();
        changeViewSkin();
        setListeners();
        init();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 初始化页面控件
     */
    private void setViews() {

        rl_title_bar = (RelativeLayout) findViewById(R.id.rl_title_bar);
        tv_status_bar = (TextView) findViewById(R.id.tv_status_bar);
        // With a translucent status bar, the spacer view is sized to the status-bar height so the
        // title is not drawn under it; otherwise the spacer is removed from layout.
        if (mTranslucent) {
            tv_status_bar.getLayoutParams().height = getStatusBarHeight();
        } else {
            tv_status_bar.setVisibility(View.GONE);
        }

        ib_title_left = (ImageButton) findViewById(R.id.ib_title_left);

        tb_select = (ToggleButton) findViewById(R.id.tb_select);
    }

    /**
     * Runs after setListeners, so restoring a saved true fires onCheckedChanged and rewrites true
     * to the key. Restoring false on an unchecked toggle fires nothing, because the checked state
     * does not change.
     */
    private void init() {
        boolean isChecked = JPreferences.getInstance(this).getBoolean("mnjyyksz", false);
        if (isChecked) {
            tb_select.setChecked(true);
        }else {
            tb_select.setChecked(false);
        }
    }

    private void setListeners() {
        ib_title_left.setOnClickListener(this);
        tb_select.setOnCheckedChangeListener(this);
    }

    private void changeViewSkin() {

    }

    /**
     * Persists the new checked state immediately under the same key that init reads, keeping the
     * toggle and the preference in step.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            JPreferences.getInstance(this).setBoolean("mnjyyksz", true);
        }else {
            JPreferences.getInstance(this).setBoolean("mnjyyksz", false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_title_left) {
            finish();
        }
    }
}
