/*
 * Applies one of two resource sets, night-named or day-named colors, drawables and color state
 * lists, to views, text views, image views and Paint objects, so a screen can be restyled when the
 * skin flag changes. Many instance methods take an explicit night flag. The Paint, title-bar and
 * some divider helpers instead read the global BaseConfig.IS_NIGHT_SKIN at call time, and several
 * branches also consult BaseConfig.isIxneLia8() to pick build-specific resources. A lazily created
 * shared instance, reached through getInstance, holds the context used for resource lookups and
 * five text colors read once at construction. The static helpers further down forward to that
 * shared instance. Each setter changes only the target it is handed, so after the flag flips,
 * callers must call the setters again for every affected view or paint.
 */
package com.evdevan.comm.utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.shareprefe.JPreferences;

import java.util.List;

public class ChangeSkinUtils {
    /**
     * Used for resource lookups in most instance methods. Colors fetched through it at call time
     * follow the context's current resources, unlike the five ints below, which are frozen when
     * the constructor runs.
     */
    private Context context;
    /**
     * Shared instance created on the first call to either getInstance overload. Later calls return
     * it unchanged, so the context of that first call serves every static helper in this class.
     */
    private static ChangeSkinUtils changeSkinUtils;
    /**
     * Five ARGB colors resolved once in the constructor and reused by several setters. They are
     * not refreshed later, so a configuration change after construction does not reach the methods
     * that read these fields.
     */
    private int night_base_text_color_666;
    private int skin_base_text_color_666;
    private int jyb_base_color_999;
    /**
     * Despite the field name, this caches R.color.jyb_base_color_ccc. setCCC333Color looks up that
     * same resource id again at call time instead of reading this field.
     */
    private int night_base_text_color_CCC;
    private int skin_base_text_color_333;

    /**
     * Public, so callers can build extra instances. Such an instance neither replaces nor touches
     * the shared one, and the static helpers still use getInstance(). The context must be
     * non-null, because the first getResources() call would otherwise throw a
     * NullPointerException.
     */
    public ChangeSkinUtils(Context context) {
        this.context = context;
        night_base_text_color_666 = context.getResources().getColor(R.color.night_base_text_color_666);
        skin_base_text_color_666 = context.getResources().getColor(R.color.skin_base_text_color_666);
        jyb_base_color_999 = context.getResources().getColor(R.color.jyb_base_color_999);
        night_base_text_color_CCC = context.getResources().getColor(R.color.jyb_base_color_ccc);
        skin_base_text_color_333 = context.getResources().getColor(R.color.skin_base_text_color_333);
    }

    /**
     * Lazily builds the shared instance from BaseApplication.baseContext. That field must already
     * be set before the first call, or the constructor fails on null. If getInstance(Context) ran
     * first, the instance it created is returned here and baseContext is not read.
     */
    public static ChangeSkinUtils getInstance() {
        if (changeSkinUtils == null) {
            changeSkinUtils = new ChangeSkinUtils(BaseApplication.baseContext);
            changeSkinUtils.context = BaseApplication.baseContext;
        }
        return changeSkinUtils;
    }

    /**
     * Only the first call that finds no instance uses its argument. After the instance exists, the
     * passed context is ignored, even when it differs from the one stored.
     */
    public static ChangeSkinUtils getInstance(Context context) {
        if (changeSkinUtils == null) {
            changeSkinUtils = new ChangeSkinUtils(context);
            changeSkinUtils.context = context;
        }
        return changeSkinUtils;
    }

    /**
     * Both colors are fetched from resources on each call. Unlike set999ToNightColor, the false
     * branch does not use the cached jyb_base_color_999 field, although it reads the same resource
     * id.
     */
    public void setBase999To666B74Color(TextView textView, boolean b){
        if(textView==null){
            return;
        }
        if(b){
            textView.setTextColor(context.getResources().getColor(R.color.color_666B74));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_999));
        }
    }

    /**
     * Accepts any View despite the parameter name and changes its background color, not its text.
     * True selects R.color.color_1C222E and false selects R.color.color_A6A9B6.
     */
    public void setA6A9B6To1c222e(View textView, boolean b){
        if(textView==null){
            return;
        }
        if(b){
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_1C222E));
        }else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_A6A9B6));
        }
    }

    /**
     * The Boolean is unboxed by the if test, so a null flag throws a NullPointerException. This
     * holds for every Boolean-flag setter in this class.
     */
    public void setF9F9F9To040910(View textView, Boolean aBoolean){
        if(textView==null){
            return;
        }
        if(aBoolean) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        }else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * The false branch uses the cached jyb_base_color_999 field. changeBlankViewSkin and the
     * static set999ToNightColorBA both route their text color through here.
     */
    public void set999ToNightColor(TextView textView, Boolean aBoolean){
        if(textView==null){
            return;
        }
        if (aBoolean) {
            textView.setTextColor(context.getResources().getColor(R.color.color_FF858B96));
        } else {
            textView.setTextColor(jyb_base_color_999);
        }
    }

    /**
     * Flat background color for list containers: list_bg_night when the flag is true, list_bg_day
     * otherwise.
     */
    public void setBGList(View view, Boolean aBoolean){
        if(view==null){
            return;
        }
        if(aBoolean){
            view.setBackgroundColor(context.getResources().getColor(R.color.list_bg_night));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.list_bg_day));
        }
    }

    /**
     * No skin branch. The paint always receives R.color.jyb_base_color_green, and neither
     * BaseConfig flag is read.
     */
    public void setPaintBlue(Paint paint) {
        if(paint==null){
            return;
        }
        paint.setColor(context.getResources().getColor(R.color.jyb_base_color_green));
    }

    /**
     * Like the other Paint helpers, this reads BaseConfig.IS_NIGHT_SKIN when it runs. A paint
     * colored before the flag changed keeps its old color until this is called again, typically
     * before the next draw.
     */
    public void setPaintDivider(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_e5e5));
        }
    }

    /**
     * Night gives night_base_bar and day gives skin_white_eee. setBaseBarColor applies the same
     * pair as a view background.
     */
    public void setPaintBarColor(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.night_base_bar));
        } else {
            paint.setColor(context.getResources().getColor(R.color.skin_white_eee));
        }
    }

    /**
     * Sets the view background, not its image source, so an image set through setImageResource
     * would still be drawn over it.
     */
    public void setShareIconBg(ImageView imageView, boolean skin){
        if(imageView==null){
            return;
        }
        if(skin){
            imageView.setBackgroundResource(R.drawable.modul_share_icon_night);
        }else {
            imageView.setBackgroundResource(R.drawable.modul_share_day);
        }
    }

    /**
     * position: 1 top, 2 bottom, 3 left, otherwise right
     */
    public void setShareIconDrawAround(TextView textView, boolean b, int position){
        // Positions follow the Javadoc mapping, and any other value, including 0, 4 or negatives,
        // falls through to the right slot. setCompoundDrawablesWithIntrinsicBounds takes the left,
        // top, right and bottom drawables in that order. Each call therefore clears the other
        // three slots. For example, position 2 passes the icon as the fourth argument, so it is
        // drawn below the text and any left, top or right icon is removed.
        if(textView==null){
            return;
        }
        // A fresh Drawable is loaded from resources for each call, so views do not share one
        // drawable instance through this method.
        if(b){
            if(position==1){
                textView.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.modul_share_icon_night),null,null);
            }else if(position==2){
                textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,context.getResources().getDrawable(R.drawable.modul_share_icon_night));
            }else if(position==3){
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.modul_share_icon_night),null,null,null);
            }else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.modul_share_icon_night),null);
            }
        }else {
            if(position==1){
                textView.setCompoundDrawablesWithIntrinsicBounds(null,context.getResources().getDrawable(R.drawable.modul_share_day),null,null);
            }else if(position==2){
                textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,context.getResources().getDrawable(R.drawable.modul_share_day));
            }else if(position==3){
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.modul_share_day),null,null,null);
            }else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getResources().getDrawable(R.drawable.modul_share_day),null);
            }
        }
    }

    /**
     * Night gives night_base_deep_bg. Day gives skin_base_bg, the same day color that
     * setBaseBackgroudColor and setHomeBaseBarColor use.
     */
    public void setBaseDeepBackgroundColor(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_deep_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.skin_base_bg));
        }
    }

    /**
     * Takes no flag. Both the skin and the build type come from BaseConfig at call time.
     */
    public void setHomeDivideColor(View view){
        if(view == null){
            return;
        }
        // Non-IxneLia8 builds reuse the shared F5F6F7/040910 divider method. The call goes through
        // getInstance(), so it uses the shared instance's context even if this method runs on a
        // separately constructed instance.
        if (!BaseConfig.isIxneLia8()) {
            getInstance().setBaseDividerColor_F5F6F7to040910(view, BaseConfig.IS_NIGHT_SKIN);
        } else if(BaseConfig.isIxneLia8()){
            // IxneLia8 builds use tg8_divide_night at night and color_F9F9F9 by day, resolved
            // through ContextCompat.getColor.
            view.setBackgroundColor(ContextCompat.getColor(context, BaseConfig.IS_NIGHT_SKIN ? R.color.tg8_divide_night : R.color.color_F9F9F9));
        }
    }

    /**
     * Shares the night color night_base_deep_bg with setBaseDeepBackgroundColor. The day color
     * here is jyb_base_color_eee instead of skin_base_bg.
     */
    public void setBGColorNightAndGrayDay(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_deep_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_eee));
        }
    }

    /**
     * Also reached through setHomeDivideColor for non-IxneLia8 builds, with the global skin flag
     * passed in.
     */
    public void setBaseDividerColor_F5F6F7to040910(View view, Boolean aBoolean){
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_F5F6F7));
        }
    }

    /**
     * Night gives night_base_bg and day gives skin_base_bg. The static setBaseBackgroundCl(View,
     * boolean) forwards here.
     */
    public void setBaseBackgroudColor(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.skin_base_bg));
        }
    }

    /**
     * Replaces the whole background with a drawable, not just a color. Any padding or state
     * behavior that drawable defines comes with it.
     */
    public void setBaseBackgroundItemClickDrawable(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackground(context.getResources().getDrawable(R.drawable.night_listview_item_click_bg));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.base_item_white_bg));
        }
    }

    /**
     * The day drawable base_item_white_bg is the same one setBaseBackgroundItemClickDrawable uses.
     * Only the night drawable differs between the two methods.
     */
    public void setPersonalCenterBackgroundItemClickDrawable(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.night_personal_center_item_click_bg));
        } else {
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.base_item_white_bg));
        }
    }

    /**
     * Night gives color_night_bg and day gives jyb_base_white.
     */
    public void setStockBottomBarBgColor(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_night_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_white));
        }
    }

    /**
     * True selects jyb_base_color_308 and false selects color_233a68, both resolved through
     * ContextCompat.getColor.
     */
    public void set233a68To308Color(TextView textView, boolean b){
        if(textView==null){
            return;
        }
        textView.setTextColor(ContextCompat.getColor(context, b ? R.color.jyb_base_color_308 : R.color.color_233a68));
    }

    /**
     * Same pair as setBaseRedColor and setBaseRed, but applied to a Paint and chosen by the global
     * flag rather than a parameter.
     */
    public void setPaintRed(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.night_base_red_color));
        } else {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_red));
        }
    }

    /**
     * Mirrors setPaintRed with the green pair, and matches setBaseGreenColor.
     */
    public void setPaintGreen(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.night_base_green_color));
        } else {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_green));
        }
    }

    /**
     * At night the long-press value background reuses the divider color
     * night_base_item_divide_color. By day it uses jyb_base_color_308.
     */
    public void setPaintLongPressValueBGColor(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_308));
        }
    }

    /**
     * The colors are arranged opposite to setPaintLongPressValueBGColor: jyb_base_color_308
     * becomes the text color at night and the background color by day.
     */
    public void setPaintLongPressValueTextColor(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_308));
        } else {
            paint.setColor(context.getResources().getColor(R.color.skin_white_eee));
        }
    }

    /**
     * The night branch reads the cached field, and the day branch looks up jyb_base_color_666 at
     * call time.
     */
    public void setPaint666(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(night_base_text_color_666);
        } else {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_666));
        }
    }

    /**
     * Both colors are looked up at call time. setBase333Color on text views uses the same night
     * resource but the cached day color.
     */
    public void setPaint333(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.night_base_text_color_333));
        } else {
            paint.setColor(context.getResources().getColor(R.color.jyb_base_color_333));
        }
    }

    /**
     * Night gives color_1d2332_or_161616 and day gives color_F9F9F9.
     */
    public void setPaintBackroudColor(Paint paint) {
        if(paint==null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            paint.setColor(context.getResources().getColor(R.color.color_1d2332_or_161616));
        } else {
            paint.setColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * IxneLia8 only changes the night drawable; all builds share the day drawable.
     */
    public void setBaseChartDetailBackgroudColor(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        // Only the night branch checks the build type. With the flag false, every build gets
        // jgcg_long_rect_bg.
        if (aBoolean) {
            if(BaseConfig.isIxneLia8())
                view.setBackgroundResource(R.drawable.jgcg_long_rect_bg_tg8_night);
            else
                view.setBackgroundResource(R.drawable.jgcg_long_rect_bg_night);
        } else {
            view.setBackgroundResource(R.drawable.jgcg_long_rect_bg);
        }
    }

    public void setBaseChartDetailBackground(View view, Boolean aBoolean){
        if(view == null){
            return;
        }
        // At night both build types end up with base_chart_detail_bg_night, so only the flag
        // affects the result.
        if(aBoolean){
            if(BaseConfig.isIxneLia8()){
                view.setBackgroundResource(R.drawable.base_chart_detail_bg_night);
            }else {
                view.setBackgroundResource(R.drawable.base_chart_detail_bg_night);
            }
        }else {
            view.setBackgroundResource(R.drawable.base_chart_detail_bg_day);
        }
    }

    /**
     * The static setBaseDividerColor(List) and setDividerColor both land here. Day gives
     * color_FFECEEF0.
     */
    public void setBaseDividerColor(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_FFECEEF0));
        }
    }

    /**
     * Night gives color_0F121D and day gives color_divide_E8EBF3.
     */
    public void setBaseDividerColorEBEBF3(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_0F121D));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_divide_E8EBF3));
        }
    }

    /**
     * Both branches read cached fields, so the colors are those resolved when the shared instance
     * was built.
     */
    public void setBase333_CCCColor(TextView view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setTextColor(night_base_text_color_CCC);
        } else {
            view.setTextColor(skin_base_text_color_333);
        }
    }

    /**
     * Night resolves jyb_base_color_ccc at call time, the same id cached in
     * night_base_text_color_CCC. Day uses the cached 333 field.
     */
    public void setCCC333Color(TextView view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setTextColor(context.getResources().getColor(R.color.jyb_base_color_ccc));
        } else {
            view.setTextColor(skin_base_text_color_333);
        }
    }

    /**
     * Both branches resolve at call time: color_CCCCCC at night and skin_base_text_color_333 by
     * day.
     */
    public void setBase333ToCCC(TextView view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.skin_base_text_color_333));
        }
    }

    /**
     * Night gives color_EAEAEA and day gives base_000000.
     */
    public void setBase000Color(TextView view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setTextColor(context.getResources().getColor(R.color.color_EAEAEA));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.base_000000));
        }
    }

    /**
     * Night resolves color_CCCCCC at call time, and day uses the cached skin 666 field. The
     * non-IxneLia8 branch of setBase666ToCCCColorTG8 delegates here.
     */
    public void setBase666ToCCCColor(TextView view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setTextColor(context.getResources().getColor(R.color.color_CCCCCC));
        } else {
            view.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * Takes no flag and reads BaseConfig.IS_NIGHT_SKIN itself. That is why setNewDividerColor's
     * isNight argument does not affect the result.
     */
    public void setDividerColorE8(View view) {
        if(view==null){
            return;
        }
        if(BaseConfig.IS_NIGHT_SKIN){
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_divide_E8EBF3));
        }
    }

    /**
     * Background drawables, not flat colors: base_radius_4dp_1d2332_bg at night and
     * base_radius_4dp_f9f9f9_bg by day.
     */
    public void setStockHYGroundColor(View view, Boolean aBoolean){
        if(view == null){
            return;
        }
        if (aBoolean) {
            view.setBackgroundResource(R.drawable.base_radius_4dp_1d2332_bg);
        } else {
            view.setBackgroundResource(R.drawable.base_radius_4dp_f9f9f9_bg);
        }
    }

    /**
     * Night gives night_base_bar and day gives skin_base_bg.
     */
    public void setHomeBaseBarColor(View view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_bar));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.skin_base_bg));
        }
    }


    /**
     * Applies a ColorStateList, so the text color changes with the view's selected or pressed
     * state rather than staying fixed.
     */
    public void setTextColorSelector(TextView view, Boolean aBoolean) {
        if (view == null) {
            return;
        }
        if (aBoolean) {
            view.setTextColor(context.getResources().getColorStateList(R.color.night_skin_market_tab_text_selector));
        } else {
            view.setTextColor(context.getResources().getColorStateList(R.color.skin_market_tab_text_selector));
        }
    }

    /**
     * Picks one of six background drawables from the night flag, the rise-color preference and the
     * sign of percent.
     */
    public void setIndexBg(View view, float percent, boolean isNight) {
        if (view == null) {
            return;
        }
        // a stored value of 0 selects red for rising and green for falling
        boolean RiseRed = JPreferences.getInstance(context).getInt("hzldfg", 0) == 0;
        // Example: with the preference unset (0), night flag true and percent 1.5, the red night
        // background is chosen. Percent -0.2 gives the green night background. If the stored value
        // is 1, those two swap.
        if (isNight) {
            if (RiseRed) {
                // Exactly zero, and NaN because it is neither greater nor less than 0, both fall
                // to the grey background.
                if(percent>0){
                    view.setBackgroundResource(R.drawable.market_index_red_bg_night);
                }else if(percent<0){
                    view.setBackgroundResource(R.drawable.market_index_green_bg_night);
                }else {
                    view.setBackgroundResource(R.drawable.market_index_grey_bg_night);
                }
            } else {
                if(percent>0){
                    view.setBackgroundResource(R.drawable.market_index_green_bg_night);
                }else if(percent<0){
                    view.setBackgroundResource(R.drawable.market_index_red_bg_night);
                }else {
                    view.setBackgroundResource(R.drawable.market_index_grey_bg_night);
                }
            }
        } else {
            if (RiseRed) {
                if(percent>0){
                    view.setBackgroundResource(R.drawable.market_index_red_bg_day);
                }else if(percent<0){
                    view.setBackgroundResource(R.drawable.market_index_green_bg_day);
                }else {
                    view.setBackgroundResource(R.drawable.market_index_grey_bg_day);
                }
            } else {
                if(percent>0){
                    view.setBackgroundResource(R.drawable.market_index_green_bg_day);
                }else if(percent<0){
                    view.setBackgroundResource(R.drawable.market_index_red_bg_day);
                }else {
                    view.setBackgroundResource(R.drawable.market_index_grey_bg_day);
                }
            }
        }
    }

    /**
     * 灰色线
     */
    public void setHomeDivider(View view, Boolean isNight) {
        // Night gives night_base_item_click_color and day gives home_divider_bar_color.
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_click_color));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.home_divider_bar_color));
        }
    }

    /**
     * Shares the night color night_base_item_click_color with setHomeDivider and
     * setHomeSpaceDivider. Day gives skin_base_bg.
     */
    public void setBaseBackgroudColor_0f131d(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_click_color));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.skin_base_bg));
        }
    }

    /**
     * listView 的背景色
     */
    public void setItemClickBGStickTop(View view, Boolean isNight) {
        // Night gives night_listview_item_click_bg_1d2332 and day gives base_item_white_bg_f9f9f9,
        // both as full background drawables.
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackground(context.getResources().getDrawable(R.drawable.night_listview_item_click_bg_1d2332));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.base_item_white_bg_f9f9f9));
        }
    }

    /**
     * listView 的背景色
     */
    public void setItemClickSelectedBG(View view, Boolean isNight) {
        // ResourcesCompat.getDrawable with a null theme loads the drawable without theme
        // attributes.
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.base_item_selected_bg_night, null));
        } else {
            view.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.base_item_selected_bg_day, null));
        }
    }

    /**
     * The static setBackgroudColor0f131dTof9f9f9 forwards here after its own null check.
     */
    public void setBackgroudColor_0f131dTof9f9f9(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_click_color));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * 灰色背景
     */
    public void setHomeSpaceDivider(View view, Boolean isNight) {
        // Night gives night_base_item_click_color and day gives home_space_color.
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_click_color));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.home_space_color));
        }
    }

    /**
     * 首页标题颜色
     */
    public void setHomeTitleColor(TextView textView, Boolean isNight) {
        // Night gives jyb_base_color_ccc and day gives jyb_base_color_333, both resolved at call
        // time. set333ToCCCColor applies the same pair.
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_ccc));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_333));
        }
    }

    /**
     * 字体颜色 666
     */
    public void setBaseGrayColor(TextView grayColor, Boolean isNight) {
        // Same cached pair as setBase666Color.
        if (grayColor == null) {
            return;
        }
        if (isNight) {
            grayColor.setTextColor(night_base_text_color_666);
        } else {
            grayColor.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * Shares its night color color_C8AB75 with setEAAA1DToNightColor. Only the day colors differ.
     */
    public void set84693FToNightColor(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.color_C8AB75));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.color_84693F));
        }
    }

    /**
     * Day gives color_EAAA1D. The static setEAAA1DToNightColorBA forwards here.
     */
    public void setEAAA1DToNightColor(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.color_C8AB75));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.color_EAAA1D));
        }
    }


    /**
     * 字体颜色 FFF
     *
     * @param grayColor
     */
    public void setBaseFFFColor(TextView grayColor, Boolean isNight) {
        // Night resolves jyb_base_white at call time. Day uses the cached skin 666 field.
        if (grayColor == null) {
            return;
        }
        if (isNight) {
            grayColor.setTextColor(context.getResources().getColor(R.color.jyb_base_white));
        } else {
            grayColor.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * 字体颜色
     *
     * @param blueColor
     */
    public void setBaseBlue308Color(TextView blueColor, Boolean isNight) {
        // Night gives jyb_base_color_308_dark and day gives jyb_base_color_308.
        if (blueColor == null) {
            return;
        }
        if (isNight) {
            blueColor.setTextColor(context.getResources().getColor(R.color.jyb_base_color_308_dark));
        } else {
            blueColor.setTextColor(context.getResources().getColor(R.color.jyb_base_color_308));
        }
    }

    /**
     * Same resource pair as setBase999To666B74Color, with the night flag choosing color_666B74.
     */
    public void setBaseListCodeColor(TextView listStockCode, Boolean isNight) {
        if (listStockCode == null) {
            return;
        }
        if (isNight) {
            listStockCode.setTextColor(context.getResources().getColor(R.color.color_666B74));
        } else {
            listStockCode.setTextColor(context.getResources().getColor(R.color.jyb_base_color_999));
        }
    }

    /**
     * k线图上部分的字体颜色选择器
     *
     * @param textView
     */
    public void setKlineTextColorSelector(TextView textView, Boolean isNight) {
        // Color state list, so the text color follows the tab's selected state.
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColorStateList(R.color.stock_tab_textcolor_selector_night));
        } else {
            textView.setTextColor(context.getResources().getColorStateList(R.color.stock_tab_textcolor_selector_day));
        }
    }

    /**
     * 基础的背景色#FFF
     */
    public void setBarColorFromWhite(View view, Boolean isNight) {
        // Night gives night_base_bar and day gives jyb_base_white.
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_bar));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_white));
        }
    }

    /**
     * 基础的背景色#FFF
     *
     * @param view
     */
    public void setBgColorFromWhite(View view, Boolean isNight) {
        // Night gives night_base_bg and day gives jyb_base_white.
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_white));
        }
    }

    /**
     * 字体颜色
     *
     * @param redColor
     */
    public void setBaseRedColor(TextView redColor, Boolean isNight) {
        // Same resource pair as getBaseRedColor, applied as text color.
        if (redColor == null) {
            return;
        }
        if (isNight) {
            redColor.setTextColor(context.getResources().getColor(R.color.night_base_red_color));
        } else {
            redColor.setTextColor(context.getResources().getColor(R.color.jyb_base_color_red));
        }
    }

    /**
     * 字体颜色
     *
     * @param greenColor
     */
    public void setBaseGreenColor(TextView greenColor, Boolean isNight) {
        // Same green pair as setPaintGreen, applied as text color.
        if (greenColor == null) {
            return;
        }
        if (isNight) {
            greenColor.setTextColor(context.getResources().getColor(R.color.night_base_green_color));
        } else {
            greenColor.setTextColor(context.getResources().getColor(R.color.jyb_base_color_green));
        }
    }

    /**
     * 设置背景色
     *
     * @param redColor
     * @param isNight
     */
    public void setBaseRed(View redColor, Boolean isNight) {
        // Applies the red pair as a background color rather than text color.
        if (redColor == null) {
            return;
        }
        if (isNight) {
            redColor.setBackgroundColor(context.getResources().getColor(R.color.night_base_red_color));
        } else {
            redColor.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_red));
        }
    }

    /**
     * 设置背景色
     *
     * @param greenColor
     * @param isNight
     */
    public void setBaseGreen(View greenColor, Boolean isNight) {
        // Applies the green pair as a background color.
        if (greenColor == null) {
            return;
        }
        if (isNight) {
            greenColor.setBackgroundColor(context.getResources().getColor(R.color.night_base_green_color));
        } else {
            greenColor.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_green));
        }
    }

    /**
     * Flat color background. The lower-case setf9f9f9To1c222e further down sets rounded background
     * drawables instead.
     */
    public void setf9f9f9To1c222eColor(View view, boolean isNight){
        if(view==null){
            return;
        }
        if(isNight){
            view.setBackgroundColor(context.getResources().getColor(R.color.color_1C222E));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    public void setf9f9f9To1c222eTg8(View view, boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            // setBackgroundResource with a color resource gives the view a plain color drawable.
            // Only the night color depends on IxneLia8.
            view.setBackgroundResource(BaseConfig.isIxneLia8() ? R.color.night_base_bar : R.color.color_1C222E);
        }else {
            view.setBackgroundResource(R.color.color_F9F9F9);
        }
    }

    /**
     * Night gives color_night_bg and day gives color_F9F9F9.
     */
    public void setViewF9F9F9To141A26(View view, boolean isNight){
        if(view==null){
            return;
        }
        if(isNight){
            view.setBackgroundColor(context.getResources().getColor(R.color.color_night_bg));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * Same two colors as setFFFFFFTo141A26. This takes a primitive boolean, so it cannot receive
     * null.
     */
    public void setBaseNewBar141A26(View view, boolean isNight){
        if(view==null){
            return;
        }
        if(isNight){
            view.setBackgroundColor(context.getResources().getColor(R.color.color_night_bg));
        }else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_fff));
        }
    }

    /**
     * Boolean variant of the same pair, so a null flag throws when unboxed.
     */
    public void setFFFFFFTo141A26(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_night_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_fff));
        }
    }

    /**
     * The static set333ToCCCColorBA forwards here.
     */
    public void set333ToCCCColor(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_ccc));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_333));
        }
    }

    /**
     * Night resolves jyb_base_color_night_858B96 at call time. Day uses the cached 333 field.
     */
    public void setBase333To858B96Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_night_858B96));
        } else {
            textView.setTextColor(skin_base_text_color_333);
        }
    }

    /**
     * Night resolves base_8e8e92 at call time. Day uses the cached skin 666 field.
     */
    public void setBase666To8E8E92Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.base_8e8e92));
        } else {
            textView.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * Both branches read cached fields: jyb_base_color_999 at night and skin_base_text_color_666
     * by day.
     */
    public void setBase999666Color(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight) {
            textView.setTextColor(jyb_base_color_999);
        }else {
            textView.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * The static setBase666To858B96ColorBA and setBase666To858B96Colorbg both forward here.
     */
    public void setBase666To858B96Color(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_night_858B96));
        }else {
            textView.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * Both branches read cached fields. The static setBase666 and setBase666Color(List) forward
     * here.
     */
    public void setBase666Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(night_base_text_color_666);
        } else {
            textView.setTextColor(skin_base_text_color_666);
        }
    }

    /**
     * Night resolves night_base_text_color_333 at call time. Day uses the cached field.
     */
    public void setBase333Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.night_base_text_color_333));
        } else {
            textView.setTextColor(skin_base_text_color_333);
        }
    }

    /**
     * Sets the image source, unlike setQusIconBg and setShareIconBg, which set the background.
     */
    public void setHeadIconIMG(ImageView headIconIMG){
        if(headIconIMG == null){
            return;
        }
        if(BaseConfig.IS_NIGHT_SKIN){
            headIconIMG.setImageResource(R.drawable.person_center_nologin_icon_night);
        }else {
            headIconIMG.setImageResource(R.drawable.person_center_nologin_icon);
        }
    }

    /**
     * Returns the resource id rather than applying it, for callers that load the image themselves.
     * It follows the global flag at call time.
     */
    public int getHeadIconIMG(){
        if(BaseConfig.IS_NIGHT_SKIN){
            return R.drawable.person_center_nologin_icon_night;
        }else {
            return R.drawable.person_center_nologin_icon;
        }
    }

    /**
     * Night gives color_666B74 and day gives jyb_base_color_D0D0D0.
     */
    public void setD0D0D0To666B74Color(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.color_666B74));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_D0D0D0));
        }
    }

    /**
     * This overload changes text color. Java picks between it and the View overload below by the
     * argument's declared type, so a TextView held in a View variable gets its background changed
     * instead.
     */
    public void setD0D0D0To45484EColor(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_45484E));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_D0D0D0));
        }
    }

    /**
     * Background overload. The static setD0D0D0 takes a View, so it always lands here, even for
     * text views.
     */
    public void setD0D0D0To45484EColor(View textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_45484E));
        }else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_D0D0D0));
        }
    }

    /**
     * Night gives color_bar_night and day gives jyb_base_white.
     */
    public void setBaseBarColorFF141926(View barColorFF, Boolean isNight) {
        if (barColorFF == null) {
            return;
        }
        if (isNight) {
            barColorFF.setBackgroundColor(context.getResources().getColor(R.color.color_bar_night));
        } else {
            barColorFF.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_white));
        }
    }

    /**
     * Night gives color_night_bg and day gives jyb_base_white.
     */
    public void setBaseBarColorWhiteNightBg(View barColorFF, Boolean isNight) {
        if (barColorFF == null) {
            return;
        }
        if (isNight) {
            barColorFF.setBackgroundColor(context.getResources().getColor(R.color.color_night_bg));
        } else {
            barColorFF.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_white));
        }
    }

    /**
     * Night gives night_base_item_divide_color_big and day gives color_F9F9F9.
     */
    public void setBaseBigDividerColor(View bigDivideColor, Boolean isNight) {
        if (bigDivideColor == null) {
            return;
        }
        if (isNight) {
            bigDivideColor.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_divide_color_big));
        } else {
            bigDivideColor.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * Same day color as setBaseBigDividerColor. The night color here is night_base_bar.
     */
    public void setBaseBigDividerColor2(View bigDivideColor, Boolean isNight) {
        if (bigDivideColor == null) {
            return;
        }
        if (isNight) {
            bigDivideColor.setBackgroundColor(context.getResources().getColor(R.color.night_base_bar));
        } else {
            bigDivideColor.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * Night gives jyb_base_color_night_858B96 and day gives jyb_base_color_777.
     */
    public void setBase777Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_night_858B96));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_777));
        }
    }

    /**
     * Both static setA6A9B6To666B74Color and setBaseA6A9B6 forward here.
     */
    public void setBaseA6A9B6Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.color_666B74));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_A6A9B6));
        }
    }

    /**
     * Night gives night_base_item_divide_color and day gives jyb_base_color_e5e5, the same pair as
     * setPaintDivider.
     */
    public void setBaseDividerColor_040910(View textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.jyb_base_color_e5e5));
        }
    }

    /**
     * Under BaseConfig.isIxneLia8() the colors are swapped: this "green" line gets the red
     * background and setColorBlockLineRedColor gets the green one. Change both methods together so
     * they stay mirrored.
     */
    public static void setColorBlockLineGreenColor(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            getInstance().setColorBlockLineRedBg(textView, isNight);
        } else {
            getInstance().setColorBlockLineGreenBg(textView, isNight);
        }
    }

    /**
     * Both branches set R.color.color_1A16BA70, so the flag does not change the result.
     */
    public void setColorBlockLineGreenBg(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setBackgroundResource(R.color.color_1A16BA70);
        } else {
            textView.setBackgroundResource(R.color.color_1A16BA70);
        }
    }

    /**
     * Mirror of setColorBlockLineGreenColor. IxneLia8 builds give this block the green background,
     * other builds the red one.
     */
    public static void setColorBlockLineRedColor(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            getInstance().setColorBlockLineGreenBg(textView, isNight);
        } else {
            getInstance().setColorBlockLineRedBg(textView, isNight);
        }
    }

    /**
     * Uses color resources through setBackgroundResource, which leaves a plain color drawable as
     * the background.
     */
    public void setColorBlockLineRedBg(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setBackgroundResource(R.color.color_1AF54346);
        } else {
            textView.setBackgroundResource(R.color.color_FAECEA);
        }
    }

    /**
     * Rounded drawables: radius30_1d2332_bg at night and radius30_f9f9f9_bg by day.
     */
    public void setRadius30Bg(View textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setBackgroundResource(R.drawable.radius30_1d2332_bg);
        } else {
            textView.setBackgroundResource(R.drawable.radius30_f9f9f9_bg);
        }
    }

    /**
     * IxneLia8 only affects the night divider color; day is the same in all builds.
     */
    public void setPanKouDivider(View textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            if (BaseConfig.isIxneLia8()) {
                textView.setBackgroundColor(context.getResources().getColor(R.color.tg8_divide_night));
            } else {
                textView.setBackgroundColor(context.getResources().getColor(R.color.pankou_itemdiver_night));
            }
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_FFECEEF0));
        }
    }

    /**
     * Reads the global flag. The static setPopDividerColor calls this without passing its own
     * isNight argument.
     */
    public void setPopDivider(View textView) {
        if (textView == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.night_base_pop_divide_color));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_divide_E8EBF3));
        }
    }

    /**
     * The null check here is repeated inside the instance method, so either entry point tolerates
     * a null view.
     */
    public static void setNewsBackgroundDrawable(View textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().getNewsBackgroundDrawable(textView, isNight);
    }

    /**
     * Sets the background and returns nothing. Night gives news_my_tab_bg_night and day gives
     * news_my_tab_bg.
     */
    public void getNewsBackgroundDrawable(View textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setBackgroundResource(R.drawable.news_my_tab_bg_night);
        } else {
            textView.setBackgroundResource(R.drawable.news_my_tab_bg);
        }
    }

    /**
     * Loads R.drawable ids through getColorStateList, so those resources must parse as color state
     * lists, or the Resources call throws.
     */
    public void setNewsTextDrawable(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColorStateList(R.drawable.news_my_tab_text_night));
        } else {
            textView.setTextColor(context.getResources().getColorStateList(R.drawable.news_my_tab_text));
        }
    }

    /**
     * Night gives news_telegraph_item_bg_night and day gives news_telegraph_item_bg.
     */
    public void setNewsTelegraphFlagDrawable(View textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setBackgroundResource(R.drawable.news_telegraph_item_bg_night);
        } else {
            textView.setBackgroundResource(R.drawable.news_telegraph_item_bg);
        }
    }

    /**
     * Sets the background, not the image source, so the close icon sits behind any image already
     * set.
     */
    public void SetLandscapeActivityClose(ImageView imageView, boolean isNight){
        if(imageView == null){
            return;
        }
        if(isNight){
            imageView.setBackgroundResource(R.drawable.activity_close_night);
        }else {
            imageView.setBackgroundResource(R.drawable.activity_close);
        }
    }

    /**
     * No null check here. The instance method returns early for a null image view.
     */
    public static void SetLandscapeActivityCloseBA(ImageView imageView, boolean isNight){
        getInstance().SetLandscapeActivityClose(imageView, isNight);
    }

    /**
     * Reads the global flag: base_0f121c at night and color_50_FFEEC0 by day.
     */
    public void changeMarketPromptSkin(View view) {
        if (view == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            view.setBackgroundColor(context.getResources().getColor(R.color.base_0f121c));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_50_FFEEC0));
        }
    }

    /**
     * Sets the image source. changeBlankViewSkin applies the same pair of images.
     */
    public void setEmptyViewSkin(ImageView imageView, boolean isNight) {
        if (imageView == null) {
            return;
        }
        if (isNight) {
            imageView.setImageResource(R.drawable.base_empty_news_dark);
        } else {
            imageView.setImageResource(R.drawable.base_empty_news_light);
        }
    }

    /**
     * Neither argument is null-checked, so both must be non-null.
     */
    public void changeTitleBackground(TextView topBar, View bottomBar) {
        if (BaseConfig.IS_NIGHT_SKIN) {
            topBar.setBackgroundResource(R.drawable.night_base_status_bar_bg);
            bottomBar.setBackgroundResource(R.drawable.night_base_status_bar_bg_grey);
        } else {
            topBar.setBackgroundResource(R.drawable.base_status_bar_new_bg);
            bottomBar.setBackgroundResource(R.drawable.base_title_bar_new_bg);
        }
    }

    /**
     * topBar, titleBar and titleMenu are used without a null check and must be non-null. Only
     * midTextTilte may be null. By day the two background colors are resolved through
     * BaseApplication.baseContext, not the instance context.
     */
    public void changeTitleBar(TextView topBar, TextView midTextTilte, RelativeLayout titleBar, ImageView titleMenu) {
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleMenu.setImageResource(R.drawable.base_black_back_selector);
            topBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
            titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
            if (midTextTilte != null) {
                midTextTilte.setTextColor(ContextCompat.getColor(context, R.color.color_CCCCCC));
            }
        } else {
            titleMenu.setImageResource(R.drawable.base_back_selector);
            topBar.setBackgroundColor(ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_white));
            titleBar.setBackgroundColor(ContextCompat.getColor(BaseApplication.baseContext, R.color.jyb_base_white));
            if (midTextTilte != null) {
                midTextTilte.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_333));
            }
        }
    }

    /**
     * Null-safe version of the back-icon step in changeTitleBar, for screens that only need the
     * icon changed.
     */
    public void changeTitleBar_Back(ImageView titleMenu){
        if(titleMenu == null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleMenu.setImageResource(R.drawable.base_black_back_selector);
        } else {
            titleMenu.setImageResource(R.drawable.base_back_selector);
        }
    }

    /**
     * ImageView overload. The ImageButton overload below does the same work and is chosen when the
     * argument is declared as an ImageButton.
     */
    public void changeTitleBar_Share(ImageView titleShare){
        if(titleShare == null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleShare.setImageResource(R.drawable.night_base_title_share);
        } else {
            titleShare.setImageResource(R.drawable.titleshareday);
        }
    }

    public void changeTitleBar_Share(ImageButton titleShare){
        if(titleShare == null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleShare.setImageResource(R.drawable.night_base_title_share);
        } else {
            titleShare.setImageResource(R.drawable.titleshareday);
        }
    }

    /**
     * Night gives base_title_bell_night and day gives base_title_bell_day.
     */
    public void changeTitleBarBell(ImageView titleBell){
        if(titleBell == null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleBell.setImageResource(R.drawable.base_title_bell_night);
        } else {
            titleBell.setImageResource(R.drawable.base_title_bell_day);
        }
    }

    public void changeTitleBarShuoMing(ImageView titleShuoMing){
        if(titleShuoMing == null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleShuoMing.setImageResource(R.drawable.ic_title_bar_shuoming_night);
        } else {
            titleShuoMing.setImageResource(R.drawable.ic_title_bar_shuoming_day);
        }
    }

    public void changeNewTopTitle_Setting(ImageView titleSetting){
        if(titleSetting == null){
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleSetting.setImageResource(R.drawable.base_setting_icon_night);
        } else {
            titleSetting.setImageResource(R.drawable.base_setting_icon_day);
        }
    }

    /**
     * The text color goes through set999ToNightColor, so blankText may be null. emptyImage and
     * failImage are used directly and must be non-null.
     */
    public void changeBlankViewSkin(ImageView emptyImage, ImageView failImage, TextView blankText) {
        getInstance().set999ToNightColor(blankText, BaseConfig.IS_NIGHT_SKIN);
        if (BaseConfig.IS_NIGHT_SKIN) {
            emptyImage.setImageResource(R.drawable.base_empty_news_dark);
            failImage.setImageResource(R.drawable.base_new_request_fail_night);
        } else {
            emptyImage.setImageResource(R.drawable.base_empty_news_light);
            failImage.setImageResource(R.drawable.base_new_request_fail_day);
        }
    }

    /**
     * All three views must be non-null. Each receives a drawable background or image chosen by the
     * global flag.
     */
    public void changeFirmAccountTitleBar(TextView topBar, RelativeLayout titleBar, ImageView titleMenu) {
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleMenu.setImageResource(R.drawable.night_back_icon);
            topBar.setBackgroundResource(R.drawable.night_firm_account_textview_bg);
            titleBar.setBackgroundResource(R.drawable.night_firm_account_layout_bg);
        } else {
            titleMenu.setImageResource(R.drawable.base_back_selector);
            topBar.setBackgroundResource(R.drawable.base_status_bar_bg_trade);
            titleBar.setBackgroundResource(R.drawable.base_title_bar_bg_trade);
        }
    }

    /**
     * 股票行情主页title变化
     *
     * @param titleBar
     */
    public void changeStockMainTitleBar_Back(ImageView titleBar) {
        // Sets night_back_icon whatever the skin flag is, so no flag is read.
        if (titleBar == null) {
            return;
        }
        titleBar.setImageResource(R.drawable.night_back_icon);
    }

    /**
     * The night branch sets colors with setBackgroundColor. The day branch passes color resources
     * to setBackgroundResource. Both leave a plain color background, and all three views must be
     * non-null.
     */
    public void changeHomeTitleBar(TextView topBar, RelativeLayout titleBar, ImageView titleMenu) {
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleMenu.setImageResource(R.drawable.base_person_icon_unlogin_night);
            topBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
            titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
        } else {
            titleMenu.setImageResource(R.drawable.base_person_icon_unlogin);
            topBar.setBackgroundResource(R.color.jyb_base_white);
            titleBar.setBackgroundResource(R.color.jyb_base_white);
        }
    }

    /**
     * Night gives ic_main_title_kf_night and day gives ic_main_title_kf_nohome.
     */
    public void changeHomeTitleBar_KeFu(ImageButton titleMenu) {
        if (titleMenu == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleMenu.setImageResource(R.drawable.ic_main_title_kf_night);
        } else {
            titleMenu.setImageResource(R.drawable.ic_main_title_kf_nohome);
        }
    }

    /**
     * Same night icon as changeHomeTitleBar_KeFu. By day this uses ic_main_title_for_home.
     */
    public void changeHomeTitleBar_KeFuHome(ImageView titleMenu) {
        if (titleMenu == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            titleMenu.setImageResource(R.drawable.ic_main_title_kf_night);
        } else {
            titleMenu.setImageResource(R.drawable.ic_main_title_for_home);
        }
    }

    /**
     * The night check runs first, so night skin ignores IxneLia8. By day both build types get
     * base_search_selector.
     */
    public void changeHomeTitleBar_Search(ImageView mSearchLayout) {
        if (mSearchLayout == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            mSearchLayout.setImageResource(R.drawable.base_search_selector_night);
        } else if (BaseConfig.isIxneLia8()) {
            mSearchLayout.setImageResource(R.drawable.base_search_selector);
        } else {
            mSearchLayout.setImageResource(R.drawable.base_search_selector);
        }
    }

    /**
     * Night wins over IxneLia8. By day, IxneLia8 builds get base_search_selector and other builds
     * home_only_title_search_icon.
     */
    public void changeMainStock_Search(ImageView mSearchLayout) {
        if (mSearchLayout == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            mSearchLayout.setImageResource(R.drawable.base_search_selector_night);
        } else if (BaseConfig.isIxneLia8()) {
            mSearchLayout.setImageResource(R.drawable.base_search_selector);
        } else {
            mSearchLayout.setImageResource(R.drawable.home_only_title_search_icon);
        }
    }

    /**
     * Night gives home_input_search_icon_night and day gives home_only_title_search_icon.
     */
    public void changeHomeTitleBar_SearchOnlyHome(ImageView mSearchLayout) {
        if (mSearchLayout == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            mSearchLayout.setImageResource(R.drawable.home_input_search_icon_night);
        } else {
            mSearchLayout.setImageResource(R.drawable.home_only_title_search_icon);
        }
    }

    /**
     * Night gives home_newscenter_night_selector and day gives home_title_message_forhome_day.
     */
    public void changeHomeTitleBar_NoticeForOnlyHome(ImageView mHomeTitleNotice) {
        if (mHomeTitleNotice == null) {
            return;
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            mHomeTitleNotice.setImageResource(R.drawable.home_newscenter_night_selector);
        } else {
            mHomeTitleNotice.setImageResource(R.drawable.home_title_message_forhome_day);
        }
    }

    /**
     * No null check needed here, because the ImageView overload of setRightArrow returns early on
     * null.
     */
    public static void setRightArrowBA(ImageView imageView, boolean isNight) {
        getInstance().setRightArrow(imageView, isNight);
    }

    public void setRightArrow(ImageView imageView, boolean isNight) {
        if (imageView == null) {
            return;
        }
        if (isNight) {
            imageView.setImageResource(R.drawable.icon_brief_more_night);
        } else {
            imageView.setImageResource(R.drawable.icon_brief_more);
        }
    }

    /**
     * ImageButton overload with the same two drawables. Overload choice depends on the argument's
     * declared type.
     */
    public void setRightArrow(ImageButton imageButton, boolean isNight) {
        if (imageButton == null) {
            return;
        }
        if (isNight) {
            imageButton.setImageResource(R.drawable.icon_brief_more_night);
        } else {
            imageButton.setImageResource(R.drawable.icon_brief_more);
        }
    }

    public static void setBriefRightArrow(ImageView imageView, boolean isNight){
        getInstance().setBriefRightArrow1(imageView,isNight);
    }

    /**
     * Applies the same drawables as setRightArrow's ImageView overload.
     */
    public void setBriefRightArrow1(ImageView imageView, boolean isNight){
        if(imageView==null){
            return;
        }
        if(isNight){
            imageView.setImageResource(R.drawable.icon_brief_more_night);
        }else {
            imageView.setImageResource(R.drawable.icon_brief_more);
        }
    }

    /**
     * Sets the background, not the image source.
     */
    public void setQusIconBg(ImageView imageView, boolean isNight){
        if(imageView==null){
            return;
        }
        if(isNight){
            imageView.setBackgroundResource(R.drawable.icon_ts_night);
        }else {
            imageView.setBackgroundResource(R.drawable.icon_ts);
        }
    }

    /**
     * Night gives list_item_more_night and day gives list_item_more_day.
     */
    public void setListItemMore(View view, Boolean isNight){
        if(view==null){
            return;
        }
        if(isNight){
            view.setBackgroundResource(R.drawable.list_item_more_night);
        }else {
            view.setBackgroundResource(R.drawable.list_item_more_day);
        }
    }

    /**
     * Same pair as setPaintBarColor, applied to a view background.
     */
    public void setBaseBarColor(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_bar));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.skin_white_eee));
        }
    }

    public static void setBaseBarCl(View view, boolean isNight) {
        if (view == null) {
            return;
        }
        getInstance().setBaseBarColor(view, isNight);
    }

    public static void setBase666To858B96ColorBA(TextView textView, boolean isNight) {
        getInstance().setBase666To858B96Color(textView, isNight);
    }

    /**
     * IxneLia8 builds take the rgou colors here and other builds the rgu colors.
     * setSpaceHDViewRedTG8 uses the opposite pair, so the two must be swapped together.
     */
    public static void setSpaceHDViewGreenTG8(View view, boolean isNight) {
        // With neither flag set, the view gets color_space_rgu_bg.
        if (view == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            if (isNight) {
                view.setBackgroundResource(R.color.color_space_rgou_bg_night);
            } else {
                view.setBackgroundResource(R.color.color_space_rgou_bg);
            }
        } else {
            if (isNight) {
                view.setBackgroundResource(R.color.color_space_rgu_bg_night);
            } else {
                view.setBackgroundResource(R.color.color_space_rgu_bg);
            }
        }
    }

    /**
     * IxneLia8 builds use the "b" text backgrounds and other builds the "s" ones.
     * setSpaceHDTextRedTG8 is the exact reverse.
     */
    public static void setSpaceHDTextGreenTG8(TextView textView, boolean isNight) {
        // The primitive boolean parameter rules out a null flag in this method.
        if (textView == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            if (isNight) {
                textView.setBackgroundResource(R.color.color_space_text_b_bg_nigh);
            } else {
                textView.setBackgroundResource(R.color.color_space_text_b_bg);
            }
        } else {
            if (isNight) {
                textView.setBackgroundResource(R.color.color_space_text_s_bg_nigh);
            } else {
                textView.setBackgroundResource(R.color.color_space_text_s_bg);
            }
        }
    }

    /**
     * Opposite pair of setSpaceHDViewGreenTG8: rgu colors under IxneLia8, rgou colors otherwise.
     */
    public static void setSpaceHDViewRedTG8(View view, boolean isNight) {
        if (view == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            if (isNight) {
                view.setBackgroundResource(R.color.color_space_rgu_bg_night);
            } else {
                view.setBackgroundResource(R.color.color_space_rgu_bg);
            }
        } else {
            if (isNight) {
                view.setBackgroundResource(R.color.color_space_rgou_bg_night);
            } else {
                view.setBackgroundResource(R.color.color_space_rgou_bg);
            }
        }
    }

    /**
     * Reverse of setSpaceHDTextGreenTG8: "s" backgrounds under IxneLia8, "b" backgrounds
     * otherwise.
     */
    public static void setSpaceHDTextRedTG8(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            if (isNight) {
                textView.setBackgroundResource(R.color.color_space_text_s_bg_nigh);
            } else {
                textView.setBackgroundResource(R.color.color_space_text_s_bg);
            }
        } else {
            if (isNight) {
                textView.setBackgroundResource(R.color.color_space_text_b_bg_nigh);
            } else {
                textView.setBackgroundResource(R.color.color_space_text_b_bg);
            }
        }
    }


    /**
     * Forwards to the instance method, which repeats the null check.
     */
    public static void setBackgroudColor0f131dTof9f9f9(View view, boolean isNight){
        if (view == null) {
            return;
        }
        getInstance().setBackgroudColor_0f131dTof9f9f9(view, isNight);
    }

    public static void set999ToNightColorBA(TextView textView, boolean isNight){
        getInstance().set999ToNightColor(textView, isNight);
    }

    /**
     * Takes a View, so the background overload of setD0D0D0To45484EColor is selected at compile
     * time, even when a TextView is passed.
     */
    public static void setD0D0D0(View view, boolean isNight){
        if (view == null) {
            return;
        }
        getInstance().setD0D0D0To45484EColor(view, isNight);
    }

    public static void setBase333(TextView textView, boolean isNight){
        if (textView == null) {
            return;
        }
        getInstance().setBase333Color(textView, isNight);
    }

    /**
     * No null check here. setF9F9F9To040910 returns early on a null view.
     */
    public static void setF9F9F9To040910Color(View textView, boolean isNight) {
        getInstance().setF9F9F9To040910(textView, isNight);
    }

    public static void setBase000(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().setBase000Color(textView, isNight);
    }

    public static void setBase666ToCCCColorBa(TextView textView, boolean isNight) {
        getInstance().setBase666ToCCCColor(textView, isNight);
    }

    public static void setBase333ToC(TextView textView, boolean isNight) {
        if(textView==null){
            return;
        }
        getInstance().setBase333ToCCC(textView, isNight);
    }

    public static void setBase666(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().setBase666Color(textView, isNight);
    }

    public static void setPanKouDividerbg(View view, boolean isNight) {
        getInstance().setPanKouDivider(view, isNight);
    }

    /**
     * A null list is ignored and null entries are skipped. Every entry gets the color for
     * BaseConfig.IS_NIGHT_SKIN as read on that iteration.
     */
    public static void setBase333Color(List<TextView> textViews) {
        if (textViews != null) {
            for (int i = 0; i < textViews.size(); i++) {
                TextView textView = textViews.get(i);
                if (textView != null) {
                    getInstance(BaseApplication.baseContext).setBase333Color(textView, BaseConfig.IS_NIGHT_SKIN);
                }
            }
        }
    }

    /**
     * There is no per-entry null check in this loop, but setBase666Color returns early for null,
     * so null entries are skipped in effect.
     */
    public static void setBase666Color(List<TextView> textViews) {
        if (textViews != null) {
            for (int i = 0; i < textViews.size(); i++) {
                TextView textView = textViews.get(i);
                getInstance(BaseApplication.baseContext).setBase666Color(textView, BaseConfig.IS_NIGHT_SKIN);
            }
        }
    }

    public static void setBase666To8E8E92Colorbg(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().setBase666To8E8E92Color(textView, isNight);
    }

    /**
     * A null list is ignored. Each entry is colored through setBaseDividerColor with the global
     * flag, and null entries return early there.
     */
    public static void setBaseDividerColor(List<View> views) {
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                getInstance(BaseApplication.baseContext).setBaseDividerColor(view, BaseConfig.IS_NIGHT_SKIN);
            }
        }
    }

    /**
     * The Boolean argument is unboxed when passed on, so a null flag throws a NullPointerException
     * after the null check on textView.
     */
    public static void set999To666B74Color(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().setBase999To666B74Color(textView, isNight);
    }

    public static void set84693FToNightColorBA(TextView textView, boolean isNight){
        getInstance().set84693FToNightColor(textView, isNight);
    }

    public static void setHeaderTitleTextColorBA(TextView textView, boolean isNight){
        if(textView==null){
            return;
        }
        getInstance().setHeaderTitleTextColor(textView, isNight);
    }

    public static void setEAAA1DToNightColorBA(TextView textView, boolean isNight){
        getInstance().setEAAA1DToNightColor(textView, isNight);
    }

    public static void setStockHyBgColor(View view, boolean isNight){
        if(view==null){
            return;
        }
        getInstance().setStockHYGroundColor(view, isNight);
    }

    /**
     * Night gives color_headtitle_night and day gives color_headtitle_day.
     */
    public void setHeaderTitleTextColor(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.color_headtitle_night));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.color_headtitle_day));
        }
    }

    /**
     * Both branches read cached fields: night_base_text_color_666 at night and jyb_base_color_999
     * by day.
     */
    public void setBase999Color(TextView textView, Boolean isNight){
        if(textView==null){
            return;
        }
        if(isNight){
            textView.setTextColor(night_base_text_color_666);
        }else {
            textView.setTextColor(jyb_base_color_999);
        }
    }

    public static void setBase999(TextView textView, boolean isNight){
        if(textView == null){
            return;
        }
        getInstance().setBase999Color(textView, isNight);
    }

    /**
     * Under IxneLia8 both colors are read from BaseApplication.baseApplication resources, not from
     * this instance's cached fields. Other builds delegate to setBase666ToCCCColor, which gives
     * CCCCCC at night and the cached 666 by day.
     */
    public static void setBase666ToCCCColorTG8(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        if (BaseConfig.isIxneLia8()) {
            if (isNight) {
                textView.setTextColor(BaseApplication.baseApplication.getResources().getColor(R.color.night_base_text_color_666));
            } else {
                textView.setTextColor(BaseApplication.baseApplication.getResources().getColor(R.color.skin_base_text_color_666));
            }
        } else {
            getInstance().setBase666ToCCCColor(textView, isNight);
        }
    }

    /**
     * The instance method handles a null view.
     */
    public static void setRoundBgBG(View view, boolean isNight) {
        getInstance().setRoundBg(view, isNight);
    }

    public void setRoundBg(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundResource(R.drawable.base_search_round_dark_bg);
        } else {
            view.setBackgroundResource(R.drawable.base_search_round_bg);
        }
    }

    public static void setKlineTextColorSelectorBg(TextView view, boolean isNight){
        if(view==null){
            return;
        }
        getInstance().setKlineTextColorSelector(view, isNight);
    }

    public static void setListItemMoreBg(View view, boolean isNight){
        if(view==null){
            return;
        }
        getInstance().setListItemMore(view, isNight);
    }

    /**
     * Changes only the hint color, so typed text keeps its own color.
     */
    public void setEditTextHintColor(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setHintTextColor(context.getResources().getColor(R.color.color_666B74));
        }else{
            textView.setHintTextColor(context.getResources().getColor(R.color.color_A6A9B6));
        }
    }

    public static void setEditTextHintColorBG(TextView textView, boolean isNight){
        getInstance().setEditTextHintColor(textView, isNight);
    }

    public static void setBase666To858B96Colorbg(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().setBase666To858B96Color(textView, isNight);
    }

    public static void setShareBgBG(View view, boolean isNight) {
        getInstance().setShareBg(view, isNight);
    }

    /**
     * Night gives share_bg_night and day gives share_day_bg.
     */
    public void setShareBg(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundResource(R.drawable.share_bg_night);
        } else {
            view.setBackgroundResource(R.drawable.share_day_bg);
        }
    }

    public static void setShareIconBgBG(ImageView imageView, boolean isNight){
        getInstance().setShareIconBg(imageView, isNight);
    }

    /**
     * Position 1 puts the icon in the top slot and clears the other compound drawables.
     */
    public static void setShareIconDrawAroundTop(TextView textView, boolean isNight){
        getInstance().setShareIconDrawAround(textView, isNight, 1);
    }

    public static void setShareIconDrawAroundBottom(TextView textView, boolean isNight){
        getInstance().setShareIconDrawAround(textView, isNight, 2);
    }

    public static void setShareIconDrawAroundLeft(TextView textView, boolean isNight){
        getInstance().setShareIconDrawAround(textView, isNight, 3);
    }

    /**
     * Position 4 has no branch of its own in setShareIconDrawAround, so it takes the final else
     * and lands in the right slot.
     */
    public static void setShareIconDrawAroundRight(TextView textView, boolean isNight){
        getInstance().setShareIconDrawAround(textView, isNight, 4);
    }

    public static void set333ToCCCColorBA(TextView textView, boolean isnight){
        if(textView==null){
            return;
        }
        getInstance().set333ToCCCColor(textView, isnight);
    }

    /**
     * Night gives jyb_base_color_ccc and day gives roe_baseLine_textcolor.
     */
    public void setCCC666TitleColor(TextView textView, Boolean isNight){
        if(textView == null){
            return;
        }
        if(isNight){
            textView.setTextColor(context.getResources().getColor(R.color.jyb_base_color_ccc));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.roe_baseLine_textcolor));
        }
    }

    public static void setf9f9f9To1c222eBG(View view, boolean isNight){
        getInstance().setf9f9f9To1c222e(view, isNight);
    }

    public static void setTopTipsBgCl(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setTopTipsBg(view, isNight);
    }

    public static void setRightArrowBA(ImageButton imageView, boolean isNight){
        getInstance().setRightArrow(imageView, isNight);
    }

    /**
     * The TextView overload applies the tab text color selector. The View overload below sets a
     * background color. Java picks between them by the argument's declared type.
     */
    public static void setBaseBackgroundCl(TextView textView, boolean isNight){
        if(textView == null){
            return;
        }
        getInstance().setTextColorSelector(textView, isNight);
    }

    public static void setBaseBackgroundCl(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setBaseBackgroudColor(view, isNight);
    }

    public static void setTopTipRightArrowBA(ImageView imageView, boolean isNight){
        getInstance().setTopTipRightArrow(imageView, isNight);
    }

    /**
     * Night gives network_connect_state_right_arrows and day gives top_yellow_tip_right_icon_day,
     * set as image sources.
     */
    public void setTopTipRightArrow(ImageView imageView, boolean isNight){
        if(imageView == null){
            return;
        }
        if(isNight){
            imageView.setImageResource(R.drawable.network_connect_state_right_arrows);
        }else {
            imageView.setImageResource(R.drawable.top_yellow_tip_right_icon_day);
        }
    }

    public static void setBaseBackgroundItemClickCL(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setBaseBackgroundItemClickDrawable(view, isNight);
    }

    public static void setBase333To858B96Colorbg(TextView textView, boolean isNight) {
        if (textView == null) {
            return;
        }
        getInstance().setBase333To858B96Color(textView, isNight);
    }

    public static void setBaseChartDetailBackgroudColorBG(View view, boolean isNight) {
        getInstance().setBaseChartDetailBackgroudColor(view, isNight);
    }

    public static void setBaseChartDetailBackgroundBG(View view, boolean isNight){
        getInstance().setBaseChartDetailBackground(view, isNight);
    }

    public static void setEmptyViewSkinBA(ImageView imageView, boolean isNight){
        getInstance().setEmptyViewSkin(imageView, isNight);
    }

    public static void setf9f9f9To1c222eColorBG(View view, boolean isNight){
        getInstance().setf9f9f9To1c222eColor(view, isNight);
    }

    public static void setA6A9B6To666B74Color(TextView textView, boolean isNight){
        if(textView == null){
            return;
        }
        getInstance().setBaseA6A9B6Color(textView, isNight);
    }

    public static void setBaseNewBar(View view, boolean isNight){
        if(view==null){
            return;
        }
        getInstance().setBaseNewBar141A26(view, isNight);
    }

    public static void setBigDividerColor2(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setBaseBigDividerColor2(view, isNight);
    }

    public static void setColor233a68To308(TextView view, boolean isNight){
        if(view==null){
            return;
        }
        getInstance().set233a68To308Color(view, isNight);
    }

    public static void setTriangleBG(ImageView view, boolean isNight){
        getInstance().setTriangle(view, isNight);
    }

    /**
     * Night gives sanjiao_night and day gives sanjiao_day, set as image sources.
     */
    public void setTriangle(ImageView view, boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setImageResource(R.drawable.sanjiao_night);
        } else {
            view.setImageResource(R.drawable.sanjiao_day);
        }
    }

    /**
     * Night gives color_372e2b and day gives color_FFEEC0.
     */
    public void setTopTipsBg(View topTips, boolean isNight) {
        if (topTips == null) {
            return;
        }
        if (isNight) {
            topTips.setBackgroundColor(context.getResources().getColor(R.color.color_372e2b));
        } else {
            topTips.setBackgroundColor(context.getResources().getColor(R.color.color_FFEEC0));
        }
    }

    /**
     * Rounded 3dp drawables, unlike setf9f9f9To1c222eColor's flat colors. setf9f9f9To1d2332 shares
     * the day drawable and differs only at night.
     */
    public void setf9f9f9To1c222e(View colorBlockLine, boolean isNight) {
        if (colorBlockLine == null) {
            return;
        }
        if (isNight) {
            colorBlockLine.setBackgroundResource(R.drawable.base_radius_3dp_1c222e_bg);
        } else {
            colorBlockLine.setBackgroundResource(R.drawable.base_radius_3dp_f9f9f9_bg);
        }
    }

    public void setf9f9f9To1d2332(View colorBlockLine, boolean isNight){
        if(colorBlockLine == null){
            return;
        }
        if(isNight){
            colorBlockLine.setBackgroundResource(R.drawable.base_radius_3dp_1d2332_bg);
        }else {
            colorBlockLine.setBackgroundResource(R.drawable.base_radius_3dp_f9f9f9_bg);
        }
    }

    public static void setf9f9f9To1d2332BG(View view, boolean isNight){
        getInstance().setf9f9f9To1d2332(view, isNight);
    }

    public static void setf9f9f9To1d2332AndRadius11(View view, boolean isNight){
        getInstance().setf9f9f9To1d2332Radius11(view, isNight);
    }

    /**
     * Same colors as setf9f9f9To1d2332 but with the 11dp corner drawables.
     */
    public void setf9f9f9To1d2332Radius11(View colorBlockLine, boolean isNight) {
        if (colorBlockLine == null) {
            return;
        }
        if (isNight) {
            colorBlockLine.setBackgroundResource(R.drawable.base_radius_11dp_1d2332_bg);
        } else {
            colorBlockLine.setBackgroundResource(R.drawable.base_radius_11dp_f9f9f9_bg);
        }
    }

    public static void setA6A9B6To1c222eBG(View view, boolean isNight){
        getInstance().setA6A9B6To1c222e(view, isNight);
    }

    public static void setBase333CCC(TextView textView, boolean isNight){
        if(textView == null){
            return;
        }
        getInstance().setBase333_CCCColor(textView, isNight);
    }

    public static void setBase777ColorBA(TextView textView, boolean isNight){
        getInstance().setBase777Color(textView, isNight);
    }

    public static void setBaseA6A9B6(TextView textView, boolean isNight){
        if(textView == null){
            return;
        }
        getInstance().setBaseA6A9B6Color(textView, isNight);
    }

    public static void setBigDividerColor(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setBaseBigDividerColor(view, isNight);
    }

    public static void setDividerColor(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setBaseDividerColor(view, isNight);
    }

    /**
     * The isNight argument is only used for nothing beyond the signature. setDividerColorE8 reads
     * BaseConfig.IS_NIGHT_SKIN, so passing true on a day skin still gives the day color.
     */
    public static void setNewDividerColor(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setDividerColorE8(view);
    }

    /**
     * As with setNewDividerColor, isNight is not forwarded. setPopDivider reads the global flag
     * instead.
     */
    public static void setPopDividerColor(View view, boolean isNight){
        if(view == null){
            return;
        }
        getInstance().setPopDivider(view);
    }

    public static void setQusIconBgBG(ImageView imageView, boolean isNight){
        getInstance().setQusIconBg(imageView, isNight);
    }

    public static void setRadius30BgBG(View view, boolean isNight){
        getInstance().setRadius30Bg(view, isNight);
    }

    public static void setf9f9f9To0F131DColor(View view, boolean isNight){
        getInstance().setf9f9f9To0F131D(view, isNight);
    }

    public static void setf9f9f9To1c222eTG8BG(View view, boolean isNight){
        getInstance().setf9f9f9To1c222eTg8(view, isNight);
    }

    /**
     * Night gives night_base_deep_bg and day gives color_F9F9F9.
     */
    public void setf9f9f9To0F131D(View view, Boolean isNight) {
        if (view == null) {
            return;
        }
        if (isNight) {
            view.setBackgroundColor(context.getResources().getColor(R.color.night_base_deep_bg));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
        }
    }

    /**
     * Returns a resolved ARGB int, not a resource id, chosen by the global flag when called. This
     * is the same pair setPaintRed applies.
     */
    public int getBaseRedColor() {
        if (BaseConfig.IS_NIGHT_SKIN) {
            return context.getResources().getColor(R.color.night_base_red_color);
        } else {
            return context.getResources().getColor(R.color.jyb_base_color_red);
        }
    }

    /**
     * Night gives home_title_night_color and day gives home_title_day_color.
     */
    public void setFF87919EColor(TextView textView, Boolean isNight) {
        if (textView == null) {
            return;
        }
        if (isNight) {
            textView.setTextColor(context.getResources().getColor(R.color.home_title_night_color));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.home_title_day_color));
        }
    }
}
