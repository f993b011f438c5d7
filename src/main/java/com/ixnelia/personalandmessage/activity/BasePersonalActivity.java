package com.ixnelia.personalandmessage.activity;

import android.os.Bundle;

import com.evdevan.comm.base.BaseActivity;

/**
 * Base of the personal-area pages. A page that draws under the status bar (isImmersionBarEnabled)
 * has mTranslucent set and sizes its status-bar spacer itself.
 */
public class BasePersonalActivity extends BaseActivity {
    protected boolean mTranslucent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTranslucent = isImmersionBarEnabled();
    }

    public boolean isImmersionBarEnabled() {
        return false;
    }
}
