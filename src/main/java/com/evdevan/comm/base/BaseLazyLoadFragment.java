/*
 * Fragment base that builds one content view, keeps it across view recreation, and turns lifecycle
 * and visibility events into callbacks for subclasses. The first-load callback runs only after
 * both onActivityCreated and the first true visible hint have reached initPrepare, in either
 * order. Later hints, pauses and hide/show changes go to onUserVisible and onUserInvisible.
 * Subclasses build their layout in initView, normally through setContentView. They may also swap a
 * content view for an empty or failure panel, or show an animated loading image inside it.
 */
package com.evdevan.comm.base;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.language.LanguageTransferUtils;

@Deprecated
public abstract class BaseLazyLoadFragment extends BaseFragment {
    /**
     * Set only by startLoading, so endLoading does nothing until startLoading has run.
     */
    private ImageView ivLoading;
    /**
     * True once the first of the two preparing events has reached initPrepare.
     */
    protected boolean mIsPrepared = false;

    public void changeSkinEvent() {
    }

    public void endLoading() {
        if (ivLoading != null) {
            ivLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The target type is not checked here, so a mismatch fails with ClassCastException where the
     * result is assigned; mContentView must already be set.
     */
    public <VT extends View> VT getViewById(int id) {
        return (VT) mContentView.findViewById(id);
    }

    /**
     * Two-step gate: the first call only sets the flag and the second fires onFirstUserVisible.
     * Example: onActivityCreated runs first and sets mIsPrepared; when the page later gets a true
     * visible hint, that second call starts the load. Synchronized so the check and the set are
     * not interleaved.
     */
    public synchronized void initPrepare() {
        if (mIsPrepared) {
            onFirstUserVisible();
        } else {
            mIsPrepared = true;
        }
    }


    public abstract void onFirstUserVisible();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPrepare();
    }

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The content view is built once and kept in the field, so initView runs only while
        // mContentView is null and a recreated fragment view reuses the same instance.
        if (mContentView == null) {
            initView(savedInstanceState);
        } else {
            // A reused view may still be attached to its previous container, and Android throws
            // when a view that already has a parent is added again, so it is detached first.
            ViewGroup mViewGroup = (ViewGroup) mContentView.getParent();
            if (mViewGroup != null) {
                mViewGroup.removeView(mContentView);
            }
        }
        return mContentView;
    }

    public void onFirstUserInvisible() {
    }

    protected String TAG;
    protected boolean mIsFirstResume = true;
    protected boolean mIsFirstVisible = true;
    protected boolean mIsFirstInvisible = true;
    /**
     * Cleared on pause and on later false hints, set again on later true hints; hide/show changes
     * do not touch it.
     */
    protected boolean isVisible = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hide/show changes map straight to the visible and invisible callbacks, bypassing the
        // first-visible bookkeeping used by setUserVisibleHint.
        if (hidden) {
            onUserInvisible();
        } else {
            onUserVisible();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        onUserInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void onUserInvisible() {
    }

    public void onUserVisible() {
    }

    protected View mContentView;

    public View setContentView(int layoutId) {
        // Inflated with no parent, so the root element's own layout_ attributes are dropped until
        // a container adds the view.
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        return mContentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first true hint goes through initPrepare instead of onUserVisible, and the first
        // false hint goes to onFirstUserInvisible; only after these does a hint change isVisible
        // and fire the regular callbacks.
        if (isVisibleToUser) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                initPrepare();
            } else {
                isVisible = true;
                onUserVisible();
            }
        } else {
            if (mIsFirstInvisible) {
                mIsFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                isVisible = false;
                onUserInvisible();
            }
        }
    }

    /**
     * Hides contentView and shows mEmtpy, which must contain iv_blank, iv_fail and tv_content.
     * NODATA shows the blank image and FAILURE the fail image, and a null or empty errorMsg falls
     * back to a default text. Any other type only swaps the panels and recolours the text, leaving
     * images and text as they were.
     */
    public void showEmptyView(int type, View contentView, String errorMsg, View mEmtpy) {
        contentView.setVisibility(View.GONE);
        mEmtpy.setVisibility(View.VISIBLE);
        ImageView iv_blank = (ImageView) mEmtpy.findViewById(R.id.iv_blank);
        ImageView iv_fail = (ImageView) mEmtpy.findViewById(R.id.iv_fail);
        TextView tv_content = (TextView) mEmtpy.findViewById(R.id.tv_content);
        ChangeSkinUtils.getInstance().setBase666Color(tv_content, BaseConfig.IS_NIGHT_SKIN);
        if (type == NODATA) {
            iv_blank.setVisibility(View.VISIBLE);
            iv_fail.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(errorMsg)) {
                tv_content.setText(context.getResources().getString(R.string.base_load_data_no_data4));
            } else {
                tv_content.setText(errorMsg);
            }
        } else if (type == FAILURE) {
            iv_blank.setVisibility(View.GONE);
            iv_fail.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(errorMsg)) {
                tv_content.setText(LanguageTransferUtils.getInstance().BASE_NET_WORK_ERROR3);
            } else {
                tv_content.setText(errorMsg);
            }
        }
    }

    /**
     * @param type        NODATA 表示没数据，FAILURE表示没网络
     * @param contentView 要替换的布局
     * @param errorMsg    没数据或者没网络的时候显示的文本
     * @param mEmtpy      替换的布局
     * @param resId       图片id
     */
    public void showEmptyView(int type, View contentView, String errorMsg, View mEmtpy, int resId) {
        contentView.setVisibility(View.GONE);
        mEmtpy.setVisibility(View.VISIBLE);
        ImageView iv_blank = (ImageView) mEmtpy.findViewById(R.id.iv_blank);
        ImageView iv_fail = (ImageView) mEmtpy.findViewById(R.id.iv_fail);
        TextView tv_content = (TextView) mEmtpy.findViewById(R.id.tv_content);
        ChangeSkinUtils.getInstance().setBase666Color(tv_content, BaseConfig.IS_NIGHT_SKIN);
        if (type == NODATA) {
            iv_blank.setVisibility(View.VISIBLE);
            // resId replaces the image only on the icon that this type makes visible.
            iv_blank.setImageResource(resId);
            iv_fail.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(errorMsg)) {
                tv_content.setText(context.getResources().getString(R.string.base_load_data_no_data4));
            } else {
                tv_content.setText(errorMsg);
            }
        } else if (type == FAILURE) {
            iv_blank.setVisibility(View.GONE);
            iv_fail.setVisibility(View.VISIBLE);
            iv_fail.setImageResource(resId);
            tv_content.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(errorMsg)) {
                tv_content.setText(LanguageTransferUtils.getInstance().BASE_NET_WORK_ERROR3);
            } else {
                tv_content.setText(errorMsg);
            }
        }
    }

    public void startLoading() {
        // mContentView must contain iv_loading with an AnimationDrawable as its drawable, or the
        // cast throws; the reference is kept so endLoading can hide it.
        ivLoading = (ImageView) mContentView.findViewById(R.id.iv_loading);
        ivLoading.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
    }

    /**
     * Lets a subclass supply an already built view instead of a layout id; onCreateView then
     * returns and reuses it.
     */
    public void setContentView(View mContentView) {
        this.mContentView = mContentView;
    }

}
