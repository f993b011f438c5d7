/*
 * Holds typed references to the views of the share_pic_activity layout and to the bindings of four
 * included layouts, plus one bindable night-mode flag. Static inflate and bind overloads pick the
 * layout resource and a binding component, then hand off to the ViewDataBinding helpers, which
 * build the concrete subclass. That subclass's constructor fills these final fields once. Callers
 * change the flag through setIsNight, which the subclass overrides to record the value and
 * schedule a rebind.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdevan.comm.R;

public abstract class SharePicActivityBinding extends ViewDataBinding {

    /**
     * Night-mode flag read by getIsNight. Only setIsNight in the subclass writes it, and the new
     * value reaches the views on the next binding pass, not at once.
     */
    @Bindable
    protected boolean mIsNight;

    public final ImageView imgShare;

    public final RadioButton rbFxlj;

    public final RadioButton rbFxtp;

    public final RadioGroup rgGg;

    public final RelativeLayout rlSelectCheck;

    public final RelativeLayout rlShareviewBox;

    public final RelativeLayout rlmian;

    public final RelativeLayout rlpics;

    public final RelativeLayout rlscrollImage;

    public final ScrollView scrollview;

    /**
     * This field and the other three Binding-typed fields belong to included layouts. Each is a
     * separate binding object with its own views, and each rebinds through this parent.
     */
    public final SubjectBottomSharePopBinding shareview;

    public final SubjectBottomSharePopTg8Binding shareviewTg8;

    public final SlidingTabLayout slidingTab;

    public final NewsTelegraphShareLayoutBinding telegraphLayout;

    public final ViewPager viewpager;

    public final LiveXetShareLayoutBinding xetLayout;

    /**
     * Called only from the subclass, with views already located by layout mapping.
     * _localFieldCount tells the base class how many observed local fields to track; the subclass
     * passes four.
     */
    public SharePicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgShare,
                                      RadioButton rbFxlj, RadioButton rbFxtp, RadioGroup rgGg, RelativeLayout rlSelectCheck,
                                      RelativeLayout rlShareviewBox, RelativeLayout rlmian, RelativeLayout rlpics,
                                      RelativeLayout rlscrollImage, ScrollView scrollview, SubjectBottomSharePopBinding shareview,
                                      SubjectBottomSharePopTg8Binding shareviewTg8, SlidingTabLayout slidingTab,
                                      NewsTelegraphShareLayoutBinding telegraphLayout, ViewPager viewpager,
                                      LiveXetShareLayoutBinding xetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShare = imgShare;
        this.rbFxlj = rbFxlj;
        this.rbFxtp = rbFxtp;
        this.rgGg = rgGg;
        this.rlSelectCheck = rlSelectCheck;
        this.rlShareviewBox = rlShareviewBox;
        this.rlmian = rlmian;
        this.rlpics = rlpics;
        this.rlscrollImage = rlscrollImage;
        this.scrollview = scrollview;
        this.shareview = shareview;
        this.shareviewTg8 = shareviewTg8;
        this.slidingTab = slidingTab;
        this.telegraphLayout = telegraphLayout;
        this.viewpager = viewpager;
        this.xetLayout = xetLayout;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setIsNight(boolean isNight);

    public boolean getIsNight() {
        return mIsNight;
    }

    /**
     * Inflates a new, unattached view tree with the default binding component. The returned root
     * has no parent until the caller adds it.
     */
    public static SharePicActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePicActivityBinding inflate(LayoutInflater inflater,
                                                  Object component) {
        return (SharePicActivityBinding) inflateInternal(inflater, R.layout.share_pic_activity, null, false, component);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static SharePicActivityBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePicActivityBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object component) {
        return (SharePicActivityBinding) inflateInternal(inflater, R.layout.share_pic_activity, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one; the view must be the
     * root of share_pic_activity.
     */
    public static SharePicActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePicActivityBinding bind(View view, Object component) {
        return (SharePicActivityBinding) bind(component, view, R.layout.share_pic_activity);
    }
}
