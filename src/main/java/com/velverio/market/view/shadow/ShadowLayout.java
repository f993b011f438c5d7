/*
 * Gives the frame a white background with corners rounded by 12 px and a faint dark border 6 px
 * wide, but only once initShadow is called; the constructors set nothing.
 */
package com.velverio.market.view.shadow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a rounded card with a soft grey edge around its content.
 */
public class ShadowLayout extends FrameLayout {
    public static final int SHADOW_PX = 6;

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initShadow() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(SHADOW_PX * 2);
        background.setStroke(SHADOW_PX, Color.argb(0x22, 0, 0, 0));
        setBackground(background);
        // Insets the content by the border's width so children do not draw over it.
        setPadding(SHADOW_PX, SHADOW_PX, SHADOW_PX, SHADOW_PX);
    }
}
