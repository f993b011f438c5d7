package com.fennoto.module.tradebase.fragment;

import android.app.Activity;

import com.evdevan.comm.base.BaseFragment;
import com.fennoto.module.tradebase.activity.TradeBaseActivity;

/**
 * Base of the trade fragments: the loading dialog is the trade page's that holds the fragment.
 */
public class TradeBaseFragment extends BaseFragment {

    public void showLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof TradeBaseActivity) {
            ((TradeBaseActivity) activity).showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof TradeBaseActivity) {
            ((TradeBaseActivity) activity).dismissLoadingDialog();
        }
    }
}
