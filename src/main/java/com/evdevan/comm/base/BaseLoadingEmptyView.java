/*
 * Overlay frame holding three stacked panels (empty, loading and error), inflated from layouts
 * named by styled attributes or from default layouts. Each show method hides every panel through
 * setGone, reveals one panel and makes the frame visible, so at most one panel shows at a time. An
 * optional bound content view is hidden when the empty or error panel appears. showSuccess shows
 * that bound view again and hides the frame. Icons and text colours follow
 * BaseConfig.IS_NIGHT_SKIN as it stands when each method is called.
 */
package com.evdevan.comm.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.DensityUtil;

public class BaseLoadingEmptyView extends FrameLayout {
    /**
     * mBindView is optional; when it is null, switching states only affects this frame.
     */
    private View mEmptyView, mLoadingView, mErrorView, mBindView;
    private Context mContext;
    private TextView mEmptyText, mErrorText, mEmptyText2, tv_loading_message;
    private ImageView mIvEmpty, ivFail, mIvLoading;
    private LinearLayout ll_container;
    private Animation loadingAnimation;

    public BaseLoadingEmptyView(Context context) {
        this(context, null);
    }

    public BaseLoadingEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLoadingEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // One params object is shared by all three panels, so each fills the frame with its
        // content centered.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        TypedArray localTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseEmptyFrameView, 0, 0);
        mEmptyView = View.inflate(context, localTypedArray.getResourceId(R.styleable.BaseEmptyFrameView_elEmptyLayout, R.layout.empty_base_layout), null);
        mEmptyText = (TextView) mEmptyView.findViewById(R.id.tvBlank);
        mEmptyText2 = (TextView) mEmptyView.findViewById(R.id.tvtext);
        mIvEmpty = (ImageView) mEmptyView.findViewById(R.id.ivBlank);
        addView(mEmptyView, lp);

        mLoadingView = View.inflate(context, localTypedArray.getResourceId(R.styleable.BaseEmptyFrameView_elLoadingLayout, R.layout.loading_base_layout), null);
        addView(mLoadingView, lp);
        // Looked up on the whole frame rather than on mLoadingView, so a matching id in the
        // already added empty panel would be found before the loading panel's.
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        tv_loading_message = (TextView) mLoadingView.findViewById(R.id.tv_loading_message);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        // Null when no animation is attached to the image yet; showLoading creates and attaches
        // one on first use.
        loadingAnimation = mIvLoading.getAnimation();

        mErrorView = View.inflate(context, localTypedArray.getResourceId(R.styleable.BaseEmptyFrameView_elErrorLayout, R.layout.error_base_layout), null);
        // Recycled only after the last attribute read; the array must not be used after this.
        localTypedArray.recycle();
        mErrorText = (TextView) mErrorView.findViewById(R.id.tvError);
        ivFail = (ImageView) mErrorView.findViewById(R.id.ivFail);
        addView(mErrorView, lp);
        // All panels start hidden, and the frame keeps the visibility its layout gave it until a
        // show method runs.
        setGone();
    }

    public BaseLoadingEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void setGone() {
        mEmptyView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
    }

    private void setLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }


    /**
     * Passes 80 through DensityUtil.dip2px for both sides; the new size stays on the icon for
     * every later empty display.
     */
    private void setSmallView() {
        ViewGroup.LayoutParams layoutParams = mIvEmpty.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getContext(), 80);
        layoutParams.height = DensityUtil.dip2px(getContext(), 80);
        mIvEmpty.setLayoutParams(layoutParams);
    }

    public void bindView(View view) {
        this.mBindView = view;
    }

    public void setEmptyView(Drawable backgroundDrawable) {
        mIvEmpty.setImageDrawable(backgroundDrawable);
    }

    public void setOnlyDaySkin() {
        mIvEmpty.setImageResource(R.drawable.base_empty_news_light);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    /**
     * Text is replaced only for a non-empty s, so a null argument keeps the text from the layout
     * or an earlier call; the icon is then chosen by skin.
     */
    public void showEmpty(String s) {
        showEmpty2(s);
        if (BaseConfig.IS_NIGHT_SKIN) {
            mIvEmpty.setImageResource(R.drawable.base_empty_nodata_dark);
        } else {
            mIvEmpty.setImageResource(R.drawable.base_empty_nodata_light);
        }
    }


    public void showEmpty2(String s) {
        if (mBindView != null) {
            mBindView.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(s)) {
            mEmptyText.setText(s);
        }
        setGone();
        mEmptyView.setVisibility(VISIBLE);
        ChangeSkinUtils.getInstance().set999ToNightColor(mEmptyText, BaseConfig.IS_NIGHT_SKIN);
    }

    /**
     * Same as showEmpty, except that the caller supplies the night and day icon resources.
     */
    public void showEmptyAndTipIcon(String s, int icron_night, int icron_day) {
        showEmpty2(s);
        if (BaseConfig.IS_NIGHT_SKIN) {
            mIvEmpty.setImageResource(icron_night);
        } else {
            mIvEmpty.setImageResource(icron_day);
        }
    }


    public void showEmptyOnlyText() {
        // Shrinks ll_container to 80 through dip2px, then hides the icon after showEmpty has set
        // it, leaving only text; the height change remains for later calls.
        ViewGroup.LayoutParams layoutParams = ll_container.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(getContext(), 80);
        ll_container.setLayoutParams(layoutParams);
        showEmpty();
        mIvEmpty.setVisibility(View.GONE);

    }

    /**
     * Uses the secondary text line, which is filled and made visible only for a non-empty s and
     * otherwise keeps its earlier state; the primary empty text is left untouched.
     */
    public void showEmptyTwoText(String s) {

        if (mBindView != null) {
            mBindView.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(s)) {
            mEmptyText2.setText(s);
            mEmptyText2.setVisibility(VISIBLE);
        }
        setGone();
        mEmptyView.setVisibility(VISIBLE);
        if (BaseConfig.IS_NIGHT_SKIN) {
            mIvEmpty.setImageResource(R.drawable.base_empty_nodata_dark);
        } else {
            mIvEmpty.setImageResource(R.drawable.base_empty_nodata_light);
        }
        ChangeSkinUtils.getInstance().setBase333_CCCColor(mEmptyText2, BaseConfig.IS_NIGHT_SKIN);
    }


    /**
     * Falls back to the getdata_fail_tips string resource.
     */
    public void showError() {
        showError(mContext.getString(R.string.getdata_fail_tips));
    }

    public void showError(String s) {
        showError2(s);
        if (BaseConfig.IS_NIGHT_SKIN) {
            ivFail.setImageResource(R.drawable.base_error_no_signal_dark);
        } else {
            ivFail.setImageResource(R.drawable.base_error_no_signal_light);
        }

    }


    /**
     * Mirrors showEmpty2 for the error panel; an empty s keeps the previous error text.
     */
    public void showError2(String s) {
        if (mBindView != null) {
            mBindView.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(s)) {
            mErrorText.setText(s);
        }
        setGone();
        mErrorView.setVisibility(VISIBLE);
        ChangeSkinUtils.getInstance().set999ToNightColor(mErrorText, BaseConfig.IS_NIGHT_SKIN);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        setGone();
        mLoadingView.setVisibility(VISIBLE);
        // The animation is loaded and attached once and then reused, so later calls only restart
        // it.
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.jybbase_loading_anim);
            mIvLoading.setAnimation(loadingAnimation);
        }
        setLoadingAnimation();
    }

    public void showLoadingWithMessage() {
        setVisibility(VISIBLE);
        setGone();
        mLoadingView.setVisibility(VISIBLE);
        if (tv_loading_message != null) {
            ChangeSkinUtils.getInstance().set999ToNightColor(tv_loading_message, BaseConfig.IS_NIGHT_SKIN);
        }
        // Unlike showLoading, this expects the loading image's drawable to be an
        // AnimationDrawable, and the cast throws otherwise.
        AnimationDrawable animationDrawable = (AnimationDrawable) mIvLoading.getDrawable();
        animationDrawable.start();
    }

    public void showSmallEmpty() {
        setSmallView();
        showEmpty();
    }

    public void showSmallEmpty(String s) {
        setSmallView();
        showEmpty(s);
    }

    public void showEmpty(String s, int width) {
        // width is in pixels and is used for both sides, so the icon stays square; for example,
        // 200 gives a 200x200 icon that persists for later calls.
        ViewGroup.LayoutParams layoutParams = mIvEmpty.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        mIvEmpty.setLayoutParams(layoutParams);
        showEmpty(s);
    }


    /**
     * Returns to the content: the bound view, if any, becomes visible, and this frame and all its
     * panels are hidden.
     */
    public void showSuccess() {
        if (mBindView != null) {
            mBindView.setVisibility(VISIBLE);
        }
        setVisibility(GONE);
        setGone();
    }


}
