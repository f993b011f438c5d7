/*
 * Clickable text span that shows its stored text as a toast when tapped. It draws the spanned text
 * in a fixed resource color, with no underline or shadow.
 */
package com.velverio.market.module.newstock.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.JToast;

public class MarginClickSpan extends ClickableSpan {
    private String name;
    public MarginClickSpan(String span) {
        name=span;
    }


    @Override
    public void onClick(View widget) {
        JToast.toast(BaseApplication.baseContext,name);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass sets the link color and underline first. The lines below replace the
        // color and remove the underline.
        super.updateDrawState(ds);
        ds.setColor(BaseApplication.baseContext.getResources().getColor(com.velverio.market.R.color.jyb_base_color_308));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
