/*
 * Fills the view fields of the share popup binding and repaints them when the night flag changes.
 * The constructor gathers all 27 views into one array through mapBindings, passes the views that
 * have ids to the base class, and keeps the root and seven unnamed TextViews itself. It then marks
 * everything dirty. setIsNight, which setVariable also reaches, stores the flag, sets a dirty bit
 * and requests a rebind. executeBindings later takes the dirty bits under the same lock and calls
 * ChangeSkinUtils on the cancel button, the root and the text views. mDirtyFlags is the only state
 * shared between these paths, and every access to it is guarded by synchronized(this).
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.BR;
import com.evdevan.comm.R;

public class SubjectBottomSharePopBindingImpl extends SubjectBottomSharePopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other binding layouts.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 8 are not listed here; they
    // hold the root, the seven TextViews and cancel, which the constructor reads directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_one, 9);
    sViewsWithIds.put(R.id.ll_tradering, 10);
    sViewsWithIds.put(R.id.tradering, 11);
    sViewsWithIds.put(R.id.ll_wechat, 12);
    sViewsWithIds.put(R.id.wechat, 13);
    sViewsWithIds.put(R.id.ll_fridend_group, 14);
    sViewsWithIds.put(R.id.fridend_group, 15);
    sViewsWithIds.put(R.id.ll_qq, 16);
    sViewsWithIds.put(R.id.qq, 17);
    sViewsWithIds.put(R.id.ll_two, 18);
    sViewsWithIds.put(R.id.ll_sina_weibo, 19);
    sViewsWithIds.put(R.id.sina_weibo, 20);
    sViewsWithIds.put(R.id.ll_tdjp, 21);
    sViewsWithIds.put(R.id.tdjp, 22);
    sViewsWithIds.put(R.id.ll_more, 23);
    sViewsWithIds.put(R.id.more, 24);
    sViewsWithIds.put(R.id.blankLayout, 25);
    sViewsWithIds.put(R.id.blankLayout2, 26);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;

  public SubjectBottomSharePopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the size of the bindings array, slots 0 through 26, which matches the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private SubjectBottomSharePopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields because nothing observable is tracked, which is why onFieldChange
    // returns false. Each cast index has to line up with the base parameter order, for example
    // bindings[25] goes to blankLayout and bindings[8] goes to cancel.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageButton) bindings[24]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[13]
        );
    // Clears the tags that mapBindings used to find the bound views, which leaves the view tags
    // free for other use.
    this.cancel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Links this binding to the root view so that a later lookup on the root returns this
    // instance.
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value is replaced with 0x2. This
    // makes the first executeBindings paint with isNight still false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so every other bit is dropped and only flag 1 stays. That bit
        // alone passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any dirty bit is set, meaning executeBindings still has work to do.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.isNight is accepted; any other id returns false. The cast unboxes a Boolean, so the
    // variable must be non-null.
    if (BR.isNight == variableId) {
      setIsNight((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsNight(boolean IsNight) {
    this.mIsNight = IsNight;
    synchronized(this) {
      // Uses OR so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isNight);
    // Schedules executeBindings instead of running it now, so several changes before the next
    // frame are merged into one repaint.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a copy of the bits and clears them inside the lock. If setIsNight arrives during the
      // repaint, it sets a new bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    // The 0x3 mask covers both flags. After setIsNight(true) the value is 0x1, after the
    // constructor it is 0x2, and both repaint. A call with no pending bits, value 0, skips the
    // block.
    if ((dirtyFlags & 0x3L) != 0) {

        // Cancel gets both the colour helper and the background helper, the root gets only the
        // background helper, and each TextView gets only the colour helper.
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.cancel, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setShareBgBG(this.cancel, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setShareBgBG(this.mboundView0, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView1, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView2, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView3, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView4, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView5, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView6, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView7, isNight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNight
      flag 1 (0x2L): null
    flag mapping end*/
}
