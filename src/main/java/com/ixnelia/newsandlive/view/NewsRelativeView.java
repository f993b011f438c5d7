/*
 * A labelled button row whose background and small side icon switch between day and night
 * drawables by a global skin flag read at call time. Only the two-argument constructor inflates
 * the layout and finds the children; after the one-argument constructor, container, textView and
 * arrowIcon stay null. The icon's starting visibility comes from the isdisplay styled attribute,
 * false by default.
 */
package com.ixnelia.newsandlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velverio.market.R;

import unnamed.AppSkinConfig;

public class NewsRelativeView extends RelativeLayout {
    public Context context;
    public RelativeLayout container;
    public TextView textView;
    public ImageView arrowIcon;

    public TextView getTextView() {
        return textView;
    }

    public NewsRelativeView(Context context) {
        super(context);
        this.context = context;
    }

    public NewsRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaches the inflated children to this layout so initViews can find them; it must run
        // before initViews.
        LayoutInflater.from(context).inflate(R.layout.news_rel_but_view, this, true);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        container = findViewById(R.id.rels);
        textView = findViewById(R.id.text_item);
        arrowIcon = findViewById(R.id.iv_arrow);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.change_news_bg, 0, 0);
        boolean isDisplay = typedArray.getBoolean(R.styleable.change_news_bg_isdisplay, false);
        typedArray.recycle();
        setIconVisibility(isDisplay);
    }

    /**
     * The skin flag is read only when this runs, so it must be called again after a skin change.
     */
    public void updateBackground() {
        if (AppSkinConfig.isNightSkin) {
            container.setBackgroundResource(R.drawable.news_change_but_bg_night);
        } else {
            container.setBackgroundResource(R.drawable.news_change_but_bg);
        }
    }

    public void setIcon(boolean isAdd) {
        if (isAdd) {
            arrowIcon.setImageResource(R.drawable.news_round_add);
        } else {
            // Only the delete icon has a night variant; the add icon is the same in both skins.
            if (AppSkinConfig.isNightSkin) {
                arrowIcon.setImageResource(R.drawable.news_round_delete_night);
            } else {
                arrowIcon.setImageResource(R.drawable.news_round_delete);
            }

        }
    }

    public void setIconVisibility(boolean isDisplay) {
        if (isDisplay) {
            arrowIcon.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            arrowIcon.setVisibility(INVISIBLE);
        }
    }
}
