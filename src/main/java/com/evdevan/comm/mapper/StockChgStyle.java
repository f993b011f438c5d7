/*
 * Colors and formats price-change values in TextViews: positive numbers get the up color, negative
 * the down color and zero the normal color. The constructor reads a stored style choice (0 means
 * red for up and green for down; anything else swaps them). initColor then resolves the colors and
 * background drawables for the day or night skin from BaseConfig.IS_NIGHT_SKIN. Most public
 * setText variants refresh the colors through initColor and then call the flag-driven setText,
 * whose bit flags, combined with bitwise OR, choose the background, sign and percent suffix.
 */
package com.evdevan.comm.mapper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.shareprefe.JPreferences;

public class StockChgStyle {
    /**
     * 设置字体颜色
     */
    public static final int FLAG_SET_TEXT_COLOR = 0x01;
    /**
     * 设置字体背景
     */
    public static final int FLAG_SET_TEXT_BACKGROUND = 0x02;
    /**
     * 加%
     */
    public static final int FLAG_ADD_PERCENT = 0x04;
    /**
     * 加正负号
     */
    public static final int FLAG_ADD_SIGN = 0x08;

    public Context context;
    /**
     * 0 涨红跌绿，其他 涨绿跌红
     */
    public int style;
    /**
     * 涨颜色
     */
    public int upColor;
    /**
     * 涨颜色影50%
     */
    public int upColor_50;
    /**
     * 跌颜色
     */
    public int downColor;
    /**
     * 跌颜色影50%
     */
    public int downColor_50;
    /**
     * 正常颜色
     */
    public int normalColor;

    /**
     * 跌
     */
    public int downBgId;
    /**
     * 涨
     */
    public int upBgId;
    /**
     * 正常
     */
    public int normalBgId;

    /**
     * Copied from BaseConfig.IS_NIGHT_SKIN on each initColor call, so a skin switch takes effect
     * at the next method that runs initColor.
     */
    private boolean skinChangeType;//false 正常；true 夜间

    public StockChgStyle(Context context) {
        this.context = context;
        // The style is read only here; initColor reuses the field, so later changes to the stored
        // value are not seen by this instance.
        style = JPreferences.getInstance(context).getInt("hzldfg", 0);
        initColor(context);
    }


    private void initColor(Context context) {
        skinChangeType = BaseConfig.IS_NIGHT_SKIN;
        if (this.skinChangeType) {  //夜间模式
            if (style == 0) {
                upColor = context.getResources().getColor(R.color.night_base_red_color);
                downColor = context.getResources().getColor(R.color.night_base_green_color);
                normalColor = context.getResources().getColor(R.color.night_base_gray_color);
                // The 50 percent variants come from the day palette even in night mode.
                upColor_50 = context.getResources().getColor(R.color.jyb_base_color_red_50);
                downColor_50 = context.getResources().getColor(R.color.jyb_base_color_green_50);
                upBgId = R.drawable.market_stock_state_bg_red;
                downBgId = R.drawable.market_stock_state_bg_green;
            } else {
                upColor = context.getResources().getColor(R.color.night_base_green_color);
                downColor = context.getResources().getColor(R.color.night_base_red_color);
                normalColor = context.getResources().getColor(R.color.night_base_gray_color);
                upColor_50 = context.getResources().getColor(R.color.jyb_base_color_green_50);
                downColor_50 = context.getResources().getColor(R.color.jyb_base_color_red_50);
                upBgId = R.drawable.market_stock_state_bg_green;
                downBgId = R.drawable.market_stock_state_bg_red;
            }
            // The normal background is the same drawable for both skins and both styles.
            normalBgId = R.drawable.market_stock_state_bg_normal;
        } else {
            if (style == 0) {
                upColor = context.getResources().getColor(R.color.jyb_base_color_red);
                downColor = context.getResources().getColor(R.color.jyb_base_color_green);
                normalColor = context.getResources().getColor(R.color.jyb_base_color_gray);
                upColor_50 = context.getResources().getColor(R.color.jyb_base_color_red_50);
                downColor_50 = context.getResources().getColor(R.color.jyb_base_color_green_50);
                upBgId = R.drawable.market_stock_state_bg_red;
                downBgId = R.drawable.market_stock_state_bg_green;
            } else {
                upColor = context.getResources().getColor(R.color.jyb_base_color_green);
                downColor = context.getResources().getColor(R.color.jyb_base_color_red);
                normalColor = context.getResources().getColor(R.color.jyb_base_color_gray);
                upColor_50 = context.getResources().getColor(R.color.jyb_base_color_green_50);
                downColor_50 = context.getResources().getColor(R.color.jyb_base_color_red_50);
                upBgId = R.drawable.market_stock_state_bg_green;
                downBgId = R.drawable.market_stock_state_bg_red;
            }
            normalBgId = R.drawable.market_stock_state_bg_normal;
        }
    }

    /**
     * @param chg 涨跌额
     * @return
     */
    public int getColor(float chg) {
        // NaN fails both comparisons and so gets normalColor, as do 0 and -0.
        if (chg > 0) {
            return upColor;
        } else if (chg < 0) {
            return downColor;
        }
        return normalColor;
    }

    /**
     * @description 设置文字颜色、背景
     */
    public void setText(TextView textView, String text, int flaginit) {
        String sign = "";
        // Null or blank text clears the view and returns before any color or background is
        // touched.
        if (text == null || "".equals(text.trim())) {
            textView.setText("");
            return;
        }
        // These defaults stay in force when parsing fails, so text that cannot be parsed keeps the
        // normal color and no sign.
        int textColor = normalColor;
        int bgID = normalBgId;
        try {
            // Float.parseFloat accepts surrounding whitespace but not a percent suffix, so "1.2%"
            // fails to parse.
            float range = Float.parseFloat(text);
            if (range > 0) {
                textColor = upColor;
                bgID = upBgId;
                sign = "+";
            } else if (range < 0) {
                textColor = downColor;
                bgID = downBgId;
                sign = "-";
            } else {
                textColor = normalColor;
                bgID = normalBgId;
            }

        } catch (Exception e) {
            textView.setText("--");
            // 解析失败
        }
        //设置背景
        if ((flaginit & FLAG_SET_TEXT_BACKGROUND) == FLAG_SET_TEXT_BACKGROUND) {
            textView.setBackgroundResource(bgID);
            textView.setTextColor(0xffffffff);
        } else {
            textView.setTextColor(textColor);
        }
        //加好正负
        if ((flaginit & FLAG_ADD_SIGN) == FLAG_ADD_SIGN) {
            // A value that already carries a sign is left as is. A parsed negative already starts
            // with its minus, so only positives gain "+".
            if (!text.startsWith("+") && !text.startsWith("-")) {
                text = sign + text;
            }
        }
        //百分比
        if ((flaginit & FLAG_ADD_PERCENT) == FLAG_ADD_PERCENT) {
            // Example with FLAG_ADD_SIGN | FLAG_ADD_PERCENT: "1.5" becomes "+1.5%", "-2" becomes
            // "-2%" and "0" becomes "0%".
            if (!text.trim().endsWith("%") && !TextUtils.equals(text, "--")) {
                text += "%";
            }
        }

        textView.setText(text);

    }

    /**
     * @description 带背景，带百分号，带正负
     */
    public void setTextBP(TextView textView, String text) {
        // Refreshes the colors first so that a skin switch since construction is picked up.
        initColor(context);
        setText(textView, text, FLAG_SET_TEXT_BACKGROUND | FLAG_ADD_PERCENT | FLAG_ADD_SIGN);
    }

    /**
     * @description 带百分号，带正负
     */
    public void setTextP(TextView textView, String text) {
        initColor(context);
        // Example: "-0.8" is shown as "-0.8%" in the down color with no background.
        setText(textView, text, FLAG_ADD_PERCENT | FLAG_ADD_SIGN | FLAG_SET_TEXT_COLOR);
    }

    /**
     * 只设置文字颜色
     *
     * @param textView
     * @param text
     */
    public void setText(TextView textView, String text) {
        initColor(context);
        setText(textView, text, FLAG_SET_TEXT_COLOR);
    }

    /**
     * Adds a sign but no percent, so "3" becomes "+3" in the up color.
     */
    public void setTextS(TextView textView, String text) {
        initColor(context);
        setText(textView, text, FLAG_ADD_SIGN | FLAG_SET_TEXT_COLOR);
    }

    /**
     * Only appends "%" when it is absent, so "1.2" becomes "1.2%"; the text color and background
     * are left unchanged.
     */
    public void setZDFText(TextView textView, String text) {
        if (!text.trim().endsWith("%")) {
            text += "%";
        }
        textView.setText(text);
    }

    /**
     * @description 正常颜色显示不带正负
     */
    public void setTextNormal(TextView textView, String text) {
        // This and the two fixed-color helpers below skip parsing and show the text exactly as
        // given.
        initColor(context);
        textView.setTextColor(normalColor);
        textView.setText(text);
    }

    /**
     * @description 上涨颜色显示不带正负
     */
    public void setTextUp(TextView textView, String text) {
        initColor(context);
        textView.setTextColor(upColor);
        textView.setText(text);
    }

    /**
     * @description 跌颜色显示不带正负
     */
    public void setTextDown(TextView textView, String text) {
        initColor(context);
        textView.setTextColor(downColor);
        textView.setText(text);
    }

    /**
     * @description 无背景带百分号
     */
    public void setTextNoBG(TextView textView, String text) {
        // Does not call initColor, so it uses the colors from the last refresh. Unlike setText, it
        // adds the sign and percent even when parsing fails, so "abc" shows as "abc%" in the
        // normal color.
        String sign = "";
        if (text == null || "".equals(text.trim())) {
            textView.setText("");
            return;
        }
        int textColor = normalColor;
        try {
            float range = Float.parseFloat(text);
            if (range > 0) {
                textColor = upColor;
                sign = "+";
            } else if (range < 0) {
                textColor = downColor;
                sign = "-";
            } else {
                textColor = normalColor;
            }

        } catch (Exception e) {
        }

        textView.setTextColor(textColor);
        if (!text.startsWith("+") && !text.startsWith("-")) {
            text = sign + text;
        }
        if (!text.trim().endsWith("%")) {
            text += "%";
        }
        textView.setText(text);
    }


}
