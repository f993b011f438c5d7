package com.velverio.market.view.window;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdevan.comm.moduleconfig.BaseRouteService;

/**
 * The floating AI trade-seek button of the stock page; a tap opens its ad's page.
 */
public class AppAiSeekButtom extends AppCompatTextView {
    private String url;

    public AppAiSeekButtom(Context context) {
        this(context, null);
    }

    public AppAiSeekButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (url != null) {
                BaseRouteService.WebViewActivityIntentMe(getContext(), url);
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
