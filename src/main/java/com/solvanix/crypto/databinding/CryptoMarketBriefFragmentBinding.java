/*
 * Abstract holder for 30 view references from a scrollable market-brief layout: twelve TextViews,
 * seven ImageViews, nine RelativeLayouts, one FolderTextView and one NestedScrollView, plus a
 * plain expanded flag. It declares no bind methods and no bindable variables here, so any binding
 * logic lives in subclasses.
 */
package com.solvanix.crypto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.solvanix.crypto.core.view.FolderTextView;

public abstract class CryptoMarketBriefFragmentBinding extends ViewDataBinding {

    public boolean mIsExpanded;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    /**
     * A project-specific text view held by its concrete FolderTextView type.
     */
    @NonNull
    public final FolderTextView descriptionView;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final TextView tvSixth;
    @NonNull
    public final TextView tvSeventh;
    @NonNull
    public final ImageView ivFifth;
    @NonNull
    public final TextView tvEighth;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout layoutFirst;
    @NonNull
    public final RelativeLayout layoutSecond;
    @NonNull
    public final RelativeLayout layoutThird;
    @NonNull
    public final RelativeLayout layoutFourth;
    @NonNull
    public final RelativeLayout layoutFifth;
    @NonNull
    public final RelativeLayout layoutSixth;
    @NonNull
    public final RelativeLayout layoutSeventh;
    @NonNull
    public final RelativeLayout layoutEighth;
    @NonNull
    public final RelativeLayout layoutNinth;
    @NonNull
    public final TextView tvNinth;
    @NonNull
    public final ImageView ivSixth;
    @NonNull
    public final TextView tvTenth;
    @NonNull
    public final TextView tvEleventh;
    @NonNull
    public final ImageView ivSeventh;
    @NonNull
    public final TextView tvTwelfth;

  /**
   * Every argument is stored unchanged. Same-typed views are interleaved, for example tvFourth,
   * then ivFirst, then tvFifth, so swapping two of the twelve TextViews or nine RelativeLayouts
   * compiles but wires the wrong view.
   */
  public CryptoMarketBriefFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , TextView tvFourth
        , ImageView ivFirst
        , ImageView ivSecond
        , ImageView ivThird
        , FolderTextView descriptionView
        , TextView tvFifth
        , ImageView ivFourth
        , TextView tvSixth
        , TextView tvSeventh
        , ImageView ivFifth
        , TextView tvEighth
        , NestedScrollView scrollView
        , RelativeLayout layoutFirst
        , RelativeLayout layoutSecond
        , RelativeLayout layoutThird
        , RelativeLayout layoutFourth
        , RelativeLayout layoutFifth
        , RelativeLayout layoutSixth
        , RelativeLayout layoutSeventh
        , RelativeLayout layoutEighth
        , RelativeLayout layoutNinth
        , TextView tvNinth
        , ImageView ivSixth
        , TextView tvTenth
        , TextView tvEleventh
        , ImageView ivSeventh
        , TextView tvTwelfth
    ) {
        // The local field count is passed straight to the superclass, which sizes its
        // observable-field tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.descriptionView = descriptionView;
        this.tvFifth = tvFifth;
        this.ivFourth = ivFourth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.ivFifth = ivFifth;
        this.tvEighth = tvEighth;
        this.scrollView = scrollView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.tvNinth = tvNinth;
        this.ivSixth = ivSixth;
        this.tvTenth = tvTenth;
        this.tvEleventh = tvEleventh;
        this.ivSeventh = ivSeventh;
        // tvTwelfth is the last of the 30 assignments; each final field is set exactly once, here.
        this.tvTwelfth = tvTwelfth;
    }

}
