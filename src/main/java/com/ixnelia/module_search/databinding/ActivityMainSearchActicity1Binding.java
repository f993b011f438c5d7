/*
 * Declares the typed view handles and the night-mode variable for the search activity layout, and
 * leaves the binding steps to a subclass. A caller gets an instance of that subclass, reads the
 * public final view fields directly, and calls setIsNight to switch the colour scheme. The
 * subclass then restyles only the views whose look depends on that flag. Every view field is final
 * and set once in the constructor, so a handle stays the same for the life of the binding.
 */
package com.ixnelia.module_search.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.view.window.AppAiSeekButtom;

/**
 * Abstract because setIsNight and the rebind steps live in ActivityMainSearchActicity1BindingImpl,
 * so code that only needs view access can depend on this type alone.
 */
public abstract class ActivityMainSearchActicity1Binding extends ViewDataBinding {
    @NonNull
    public final com.banner.Banner banner;
    @NonNull
    public final RelativeLayout editBgLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView ivClosebanner;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final View keyboardLine1;
    @NonNull
    public final View keyboardLine2;
    /**
     * The three KeyboardView fields, the keyboardView container and the two keyboard line views
     * are plain handles here, and this class does no keyboard setup.
     */
    @NonNull
    public final KeyboardView keyboardQwertyView;
    @NonNull
    public final KeyboardView keyboardStockView;
    @NonNull
    public final KeyboardView keyboardSymbolView;
    @NonNull
    public final LinearLayout keyboardView;
    /**
     * In the subclass this handle is filled from the slot mapped to R.id.rl_banner rather than an
     * id named after the field, so check that id when editing the layout.
     */
    @NonNull
    public final RelativeLayout llContentView;
    @NonNull
    public final RelativeLayout llRecycleview;
    @NonNull
    public final RelativeLayout llSearch;
    @NonNull
    public final SlidingTabLayout slidingTab;
    @NonNull
    public final RelativeLayout speechlayou1t;
    @NonNull
    public final RelativeLayout speechlayou1t1;
    @NonNull
    public final TopTitleView topTitleview;
    @NonNull
    public final AppAiSeekButtom tradeseekBut;
    @NonNull
    public final TextView tvCanclesearch;
    @NonNull
    public final TextView tvStatusBarSpace;
    @NonNull
    public final View viewBottomInput;
    @NonNull
    public final View viewLinebanner;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Button voice;
    @NonNull
    public final TextView voiceBtnAccent;
    @NonNull
    public final ImageView voiceIvCancelToSearchNotice;
    @NonNull
    public final ImageView voiceIvPressToSearchNotice;
    @NonNull
    public final ImageView voiceJiansuozhong;
    /**
     * Holds the last value passed to setIsNight and may be null. The subclass treats null as false
     * when it rebinds. While a rebind is pending, this value can differ from what the screen
     * shows.
     */
    public Boolean mIsNight;

    /**
     * Takes every view as a parameter so the subclass can pass views it has already located in the
     * inflated tree. Arguments must follow the field order: many parameters share a type, so a
     * swapped pair still compiles and binds the wrong view.
     */
    public ActivityMainSearchActicity1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.banner.Banner banner, RelativeLayout editBgLayout, EditText etSearch, ImageView imageView11, ImageView ivClosebanner, ImageView ivSearch, View keyboardLine1, View keyboardLine2, KeyboardView keyboardQwertyView, KeyboardView keyboardStockView, KeyboardView keyboardSymbolView, LinearLayout keyboardView, RelativeLayout llContentView, RelativeLayout llRecycleview, RelativeLayout llSearch, SlidingTabLayout slidingTab, RelativeLayout speechlayou1t, RelativeLayout speechlayou1t1, TopTitleView topTitleview, AppAiSeekButtom tradeseekBut, TextView tvCanclesearch, TextView tvStatusBarSpace, View viewBottomInput, View viewLinebanner, ViewPager viewPager, Button voice, TextView voiceBtnAccent, ImageView voiceIvCancelToSearchNotice, ImageView voiceIvPressToSearchNotice, ImageView voiceJiansuozhong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.editBgLayout = editBgLayout;
        this.etSearch = etSearch;
        this.imageView11 = imageView11;
        this.ivClosebanner = ivClosebanner;
        this.ivSearch = ivSearch;
        this.keyboardLine1 = keyboardLine1;
        this.keyboardLine2 = keyboardLine2;
        this.keyboardQwertyView = keyboardQwertyView;
        this.keyboardStockView = keyboardStockView;
        this.keyboardSymbolView = keyboardSymbolView;
        this.keyboardView = keyboardView;
        this.llContentView = llContentView;
        this.llRecycleview = llRecycleview;
        this.llSearch = llSearch;
        this.slidingTab = slidingTab;
        this.speechlayou1t = speechlayou1t;
        this.speechlayou1t1 = speechlayou1t1;
        this.topTitleview = topTitleview;
        this.tradeseekBut = tradeseekBut;
        this.tvCanclesearch = tvCanclesearch;
        this.tvStatusBarSpace = tvStatusBarSpace;
        this.viewBottomInput = viewBottomInput;
        this.viewLinebanner = viewLinebanner;
        this.viewPager = viewPager;
        this.voice = voice;
        this.voiceBtnAccent = voiceBtnAccent;
        this.voiceIvCancelToSearchNotice = voiceIvCancelToSearchNotice;
        this.voiceIvPressToSearchNotice = voiceIvPressToSearchNotice;
        this.voiceJiansuozhong = voiceJiansuozhong;
    }

    /**
     * The subclass stores the flag and schedules a rebind, and a null argument unboxes to false,
     * giving the day look.
     */
    public abstract void setIsNight(@Nullable Boolean isNight);
}
