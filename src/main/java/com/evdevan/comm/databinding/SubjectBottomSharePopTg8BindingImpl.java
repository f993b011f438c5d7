/*
 * Fills the view fields of the tg8 share popup binding and repaints them when the night flag
 * changes. The constructor gathers 19 views into an array through mapBindings, passes the views
 * that have ids to the base class, and keeps the root and five unnamed TextViews. It then marks
 * everything dirty. setIsNight and setVariable store the flag, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, then calls ChangeSkinUtils on
 * cancelTg8, the root and the text views. mDirtyFlags is guarded by synchronized(this) at every
 * access.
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

public class SubjectBottomSharePopTg8BindingImpl extends SubjectBottomSharePopTg8Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its array slot. Slots 0 to 6, which hold the root, five TextViews and
    // cancelTg8, are read directly by the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_one, 7);
    sViewsWithIds.put(R.id.ll_wechat_tg8, 8);
    sViewsWithIds.put(R.id.wechat_tg8, 9);
    sViewsWithIds.put(R.id.ll_fridend_group_tg8, 10);
    sViewsWithIds.put(R.id.fridend_group_tg8, 11);
    sViewsWithIds.put(R.id.ll_sina_weibo_tg8, 12);
    sViewsWithIds.put(R.id.sina_weibo_tg8, 13);
    sViewsWithIds.put(R.id.ll_facebook_tg8, 14);
    sViewsWithIds.put(R.id.facebook_tg8, 15);
    sViewsWithIds.put(R.id.ll_two, 16);
    sViewsWithIds.put(R.id.ll_whatsapp_tg8, 17);
    sViewsWithIds.put(R.id.whatsapp, 18);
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

  public SubjectBottomSharePopTg8BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size, slots 0 through 18, which matches the highest mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private SubjectBottomSharePopTg8BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are tracked. The casts follow the base parameter order, for example
    // bindings[6] goes to cancelTg8 and bindings[18] goes to whatsapp.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[18]
        );
    // Clears the tags that were used to find the bound views.
    this.cancelTg8.setTag(null);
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
    // Links this binding to the root so that later lookups on the root return it.
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2, so the first pass paints with isNight false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any other bits and leaves only the full-invalidation flag, which the
        // 0x3 mask still accepts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Other ids return false. The unboxing cast means the value must be non-null.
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
      // Uses OR so that a pending 0x2 survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isNight);
    // Defers the repaint so that several changes are merged into one pass.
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
      // Copying and clearing the bits under the lock means a concurrent setIsNight leaves a bit
      // behind for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    // Examples: 0x1 after setIsNight and 0x2 after construction both repaint, while 0 does
    // nothing.
    if ((dirtyFlags & 0x3L) != 0) {

        // cancelTg8 gets both helpers, the root gets only the background helper, and the TextViews
        // get only the colour helper.
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.cancelTg8, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setShareBgBG(this.cancelTg8, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setShareBgBG(this.mboundView0, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView1, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView2, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView3, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView4, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.mboundView5, isNight);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isNight
      flag 1 (0x2L): null
    flag mapping end*/
}
