/*
 * A title bar widget that inflates a fixed layout into itself, binds its child views to public
 * fields, and applies XML attributes for the title, the right image or text, back and right button
 * visibility, the divider and night mode. The stored nightSkin flag decides whether setRightImage
 * swaps the share and finish icons for night versions. That flag is set at construction from
 * BaseConfig.IS_NIGHT_SKIN or the isNight attribute, and later by changeTitleViewSkin. The title
 * font size is chosen from the title length each time a title is set. The setters expect the
 * two-argument constructor, since only it fills the view fields.
 */
package com.evdevan.comm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;

public class TopTitleView extends LinearLayout{
    private Drawable rightImage;
    private Context context;
    public ImageButton ib_title_left, ib_title_right, ib_title_right2;
    public TextView tv_title, text_left_title, text_only_close;
    public View view_title_line;
    private boolean nightSkin;
    public ImageButton ib_left_image;
    public TextView tv_right_title;
    /**
     * Its height is replaced by BaseConfig.AppStatusBarHeight only when that value is positive;
     * otherwise the layout's own height stays.
     */
    private TextView tv_status_bar;//状态栏

    public TextView getTvStatusBar() {
        return tv_status_bar;
    }

    public RelativeLayout rl_title_bar;
    /**
     * Neither inflates the layout nor calls initView, so every view field stays null after this
     * constructor.
     */
    public TopTitleView(Context context) {
        super(context);
        this.context = context;
    }

    public ImageView red_dot_iv;

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layout = LayoutInflater.from(context);
        // attachToRoot true puts the layout's children under this LinearLayout, which is what lets
        // the findViewById calls in initView resolve.
        layout.inflate(R.layout.layout_toptitle_view, this, true);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs){
        tv_status_bar = findViewById(R.id.tv_status_bar);
        ib_title_left = (ImageButton) findViewById(R.id.ib_title_left);
        text_left_title = (TextView) findViewById(R.id.text_left_title);
        text_only_close = (TextView) findViewById(R.id.text_only_close);
        rl_title_bar = findViewById(R.id.rl_title_bar);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ib_title_right = (ImageButton) findViewById(R.id.ib_title_right);
        ib_title_right2 = (ImageButton) findViewById(R.id.ib_title_right2);
        red_dot_iv = (ImageView) findViewById(R.id.red_dot_iv);
        tv_right_title = (TextView) findViewById(R.id.tv_right_title);
        ib_left_image = (ImageButton) findViewById(R.id.ib_left_image);
        view_title_line = findViewById(R.id.view_title_line);
        // Every attribute must be read before the recycle below, because a recycled TypedArray
        // must not be used again.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TopTitleBar, 0, 0);
        String title = a
                .getString(R.styleable.TopTitleBar_toptitle);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
            setTitleTextSize(title);
        }

        if (a.hasValue(R.styleable.TopTitleBar_rightImage)) {
            rightImage = a.getDrawable(R.styleable.TopTitleBar_rightImage);
        }
        // Both default to 1 (shown); any value other than 0 or 1 leaves the layout's own
        // visibility untouched.
        int isNeedback = a.getInt(R.styleable.TopTitleBar_isNeedBack, 1);
        int isNeedRight = a.getInt(R.styleable.TopTitleBar_isNeedRight, 1);
        boolean isNight = a.getBoolean(R.styleable.TopTitleBar_isNight, false);
        boolean isNeedLine = a.getBoolean(R.styleable.TopTitleBar_isNeedLine, false);
        String rightTitle = a.getString(R.styleable.TopTitleBar_rightTitle);
        a.recycle();
        // A null or empty right title leaves tv_right_title at its layout visibility.
        if (!TextUtils.isEmpty(rightTitle)){
            tv_right_title.setText(rightTitle);
            tv_right_title.setVisibility(View.VISIBLE);
        }
        if (isNeedback == 0) {
            ib_title_left.setVisibility(View.GONE);
        } else if (isNeedback == 1) {
            ib_title_left.setVisibility(View.VISIBLE);
        }
        if (isNeedRight == 0) {
            ib_title_right.setVisibility(View.GONE);
        } else if (isNeedRight == 1) {
            ib_title_right.setVisibility(View.VISIBLE);
        }
        View line = view_title_line;
        // isNeedLine defaults to false, so the divider is hidden unless the attribute asks for it.
        if (isNeedLine) {
            line.setVisibility(View.VISIBLE);
        }
        else{
            line.setVisibility(View.GONE);
        }
        if (rightImage != null) {
            ib_title_right.setImageDrawable(rightImage);
        }
    
        // In the layout editor preview, BaseConfig and the skin colors are skipped.
        if (!isInEditMode()) {
            nightSkin = BaseConfig.IS_NIGHT_SKIN;
            // The attribute can only force night on; isNight false keeps the global setting.
            if (isNight) {
                nightSkin = isNight;
            }
            // This stored value is the one setRightImage checks later; changeTitleViewSkin
            // updates it.
            if (nightSkin) {
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_ccc));
                ib_title_left.setImageResource(R.drawable.base_black_back_selector);
                tv_status_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
                rl_title_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
                text_left_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_ccc));
                text_only_close.setTextColor(ContextCompat.getColor(context, R.color.stock_tab_textcolor_selector_night));
                view_title_line.setBackgroundColor(ContextCompat.getColor(context, R.color.night_base_item_divide_color));
                // In night skin this replaces any rightImage applied above with the night share
                // icon.
                ib_title_right.setImageResource(R.drawable.night_base_title_share);
                tv_right_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_ccc));
            }
            if (BaseConfig.AppStatusBarHeight > 0) {//设置状态栏的高度
                tv_status_bar.getLayoutParams().height = BaseConfig.AppStatusBarHeight;
            }
        }
    }
    
    /**
     * A null or empty title is ignored and the previous title stays; the size is set before the
     * text.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title))
            return;
        setTitleTextSize(title);
        tv_title.setText(title);
    }

    /**
     * Runs once after the next layout pass, then removes itself. Remaining width is the bar width
     * minus getAllVisibleViewWidth. For example, a 1080 px bar with 300 px of other children
     * leaves 780, so a title measuring 900 px is capped at 780 px.
     */
    private void setTitleAutoWidth(final String title){
        ViewTreeObserver vto = rl_title_bar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int màxWidth = rl_title_bar.getWidth();
                float titleWidth = tv_title.getPaint().measureText(title);
                int allVisibleViewWidth = getAllVisibleViewWidth(rl_title_bar);
                int restWidth = màxWidth - allVisibleViewWidth;
                if (titleWidth > restWidth){
                    tv_title.setMaxWidth(restWidth);
                }
                rl_title_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * @param viewGroup     要统计的ViewGroup
     * @return 子View的宽度之和（不可见的标题不计入）
     */
    public int getAllVisibleViewWidth(ViewGroup viewGroup){
        int widthPixels = 0;
        // Sums measured widths of leaf views, recursing into nested groups, so the result is only
        // meaningful after a measure pass. Padding and margins are not added. Hidden children
        // other than the title are still counted, and a visible title is counted too.
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            View view = viewGroup.getChildAt(index);
            if (view.getVisibility() != View.VISIBLE && view.getId() == R.id.tv_title) continue;
            if (view instanceof ViewGroup){
                widthPixels += getAllVisibleViewWidth((ViewGroup)view);
            }
            else{
                widthPixels += view.getMeasuredWidth();
            }
        }
        return widthPixels;
    }

    /**
     * 按标题长度和语言调整字号与最大宽度
     */
    private void setTitleTextSize(String title){
        // More than 15 chars gives 13 (English) or 14 with 25 ems. From 9 to 15 gives 14 or 16
        // with 16 ems. Up to 8 gives 18sp. For example, a 12-char non-English title gets 16. The
        // one-argument setTextSize also uses sp.
        if (!TextUtils.isEmpty(title)) {
            int titleLen = title.length();
            if (titleLen > 15) {
                tv_title.setTextSize(BaseConfig.isEn() ? 13 : 14);
                tv_title.setMaxEms(25);
            }
            else if (titleLen > 8) {
                tv_title.setTextSize(BaseConfig.isEn() ? 14 : 16);
                tv_title.setMaxEms(16);
            } else {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_title.setMaxEms(16);
            }
        }
    }
    
    /**
     * 设置顶部右侧图片，夜间皮肤下分享和完成图标替换为夜间版本
     *
     * @param id 图片资源id
     */
    public void setRightImage(int id) {
        if (ib_title_right != null) {
            // Uses the stored flag, not the current BaseConfig value; only the share and finish
            // selectors are remapped, and any other id passes through.
            if (nightSkin) {
                if (id == R.drawable.base_share_selector) {
                    id = R.drawable.night_share_icon;
                } else if (id == R.drawable.skin_base_finish_selector) {
                    id = R.drawable.night_finish_icon;
                }
            }
            ib_title_right.setImageResource(id);
        }
        
    }

    /**
     * 设置顶部右侧完成按钮换肤
     */
    public void setRightImage_ChangeSkin_Finish() {
        // Reads the global flag directly rather than nightSkin, and uses different drawables from
        // those setRightImage maps to.
        if (BaseConfig.IS_NIGHT_SKIN)
            ib_title_right.setImageResource(R.drawable.night_finish);
        else
            ib_title_right.setImageResource(R.drawable.skin_base_finish_selector);
    }

    /**
     * 设置顶部右侧分享按钮换肤
     */
    public void setRightImage_ChangeSkin_Share() {
        if (BaseConfig.IS_NIGHT_SKIN)
            ib_title_right.setImageResource(R.drawable.titlesharenight);
        else
            ib_title_right.setImageResource(R.drawable.titleshareday);
    }
    
    public void setRightVisibility(int visible) {
        // Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        ib_title_right.setVisibility(visible);
    }
    
    public void setLeftImage(int res){
        if (ib_left_image!=null){
            // Shows the left image on every call, even if it was hidden before.
            ib_left_image.setVisibility(VISIBLE);
            ib_left_image.setImageResource(res);
        }
    }
    
    public void setRightTextBgAndColor(int bg, int color, int text){
        if (tv_right_title!=null){
            // The right image button is hidden so that only the text is shown on the right. A bg
            // of 0 keeps the current background, while color and text are resource ids.
            setRightVisibility(GONE);
            if (bg!=0){
                tv_right_title.setBackgroundResource(bg);
            }
            tv_right_title.setTextColor(context.getResources().getColor(color));
            tv_right_title.setText(text);
            tv_right_title.setVisibility(VISIBLE);
        }
    }
    
    public void setRedDot(int visibility){
        red_dot_iv.setVisibility(visibility);
    }

    /**
     * 切换明暗皮肤
     */
    public void changeTitleViewSkin() {
            // Follows the global skin flag.
            changeTitleViewSkin(BaseConfig.IS_NIGHT_SKIN);
    }

    /**
     * 切换明暗皮肤
     */
    public void changeTitleViewSkin(boolean isNightSkin) {
        // Stored first, so later setRightImage calls follow the new skin. Either branch resets the
        // right image to a share icon, replacing any custom image.
        nightSkin = isNightSkin;
        if (isNightSkin) {
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_ccc));
            ib_title_left.setImageResource(R.drawable.base_black_back_selector);
            tv_status_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
            rl_title_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_night_bg));
            text_left_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_ccc));
            text_only_close.setTextColor(ContextCompat.getColor(context, R.color.stock_tab_textcolor_selector_night));
            view_title_line.setBackgroundColor(ContextCompat.getColor(context, R.color.night_base_item_divide_color));
            ib_title_right.setImageResource(R.drawable.night_base_title_share);
            tv_right_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_ccc));
        } else {
            tv_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_333));
            ib_title_left.setImageResource(R.drawable.base_back_selector);
            tv_status_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.jyb_base_white));
            rl_title_bar.setBackgroundColor(ContextCompat.getColor(context, R.color.jyb_base_white));
            text_left_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_333));
            text_only_close.setTextColor(ContextCompat.getColor(context, R.color.stock_tab_textcolor_selector_day));
            view_title_line.setBackgroundColor(ContextCompat.getColor(context, R.color.base_item_divide_color));
            ib_title_right.setImageResource(R.drawable.titleshareday);
            tv_right_title.setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_333));
        }
    }

}
