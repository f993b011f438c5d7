/*
 * Inflates a placeholder layout into a container and switches it between an empty-data state, a
 * failure state and hidden, based on a result code. initBlankView must run first, because it
 * stores the context and the three views that every other method uses. finishLoading picks the
 * state and hides or shows the caller's content view in the opposite way.
 */
package com.evdevan.comm.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.language.LanguageTransferUtils;

public class RequestTipUtils {
    /**
     * Only 403 and 404 get their own branch in finishLoading; 200 and any other code take the
     * default branch.
     */
    public static final int REQUEST_NOT_DATA = 403;
    public static final int REQUEST_FAIL = 404;
    public static final int REQUEST_SHOU_DATA = 200;
    private Context mContext;
    private ImageView ivBlank;
    private ImageView ivFail;
    private TextView tvContent;

    public RequestTipUtils() {

    }

    public void initBlankView(ViewGroup viewGroup) {
        mContext = viewGroup.getContext();
        // The parent is passed so the layout params are resolved, but with attachToRoot false the
        // view has to be added explicitly on the next line.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.base_request_blank_layout,
                viewGroup, false);
        viewGroup.addView(inflate);
        ivBlank = inflate.findViewById(R.id.iv_blank);
        ivFail = inflate.findViewById(R.id.iv_fail);
        tvContent = inflate.findViewById(R.id.tv_content);
        // All three views start hidden, so nothing shows until a show method or finishLoading
        // chooses a state.
        ivBlank.setVisibility(View.GONE);
        ivFail.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);

        // The failure image follows the night flag before the skin helper adjusts all three views.
        if (BaseConfig.IS_NIGHT_SKIN) {
            ivFail.setImageResource(R.drawable.base_error_no_signal_dark);
        } else {
            ivFail.setImageResource(R.drawable.base_error_no_signal_light);
        }
        ChangeSkinUtils.getInstance().changeBlankViewSkin(ivBlank, ivFail, tvContent);
    }


    public void showEmptyBlankView() {
        ivBlank.setVisibility(View.VISIBLE);
        ivFail.setVisibility(View.GONE);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(LanguageTransferUtils.getInstance(mContext).BASE_LOAD_DATA_NO_DATA4);
    }


    public void showFaileBlankView() {
        ivBlank.setVisibility(View.GONE);
        ivFail.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(LanguageTransferUtils.getInstance(mContext).BASE_NET_WORK_ERROR3);
    }


    public void hideBlankView() {
        ivBlank.setVisibility(View.GONE);
        ivFail.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
    }


    /**
     * For example, 404 shows the failure image with the network-error text and hides view, while
     * 403 shows the blank image with the no-data text. A code such as 500 shows view and hides the
     * placeholder.
     */
    public void finishLoading(int code, View view) {
        switch (code) {
            case REQUEST_FAIL:
                showFaileBlankView();
                view.setVisibility(View.GONE);
                break;
            case REQUEST_NOT_DATA:
                showEmptyBlankView();
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.VISIBLE);
                hideBlankView();
                break;
        }
    }

}
