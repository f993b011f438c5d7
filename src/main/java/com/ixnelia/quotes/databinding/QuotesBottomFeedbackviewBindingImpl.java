/*
 * Wraps a layout whose single slot, 0, is the root BottomFeedBackView. No view ids are listed, so
 * the root is found by its tag, which the constructor clears. The binding has no variables.
 * invalidateAll sets bit 0x1, which makes hasPendingBindings return true until executeBindings
 * clears the bit without touching any view.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class QuotesBottomFeedbackviewBindingImpl extends QuotesBottomFeedbackviewBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // holds whether it needs to be bound
  public long mDirtyFlags = -1L;
  public QuotesBottomFeedbackviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot only, the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1
            , sIncludes, sViewsWithIds));
  }
  public QuotesBottomFeedbackviewBindingImpl(DataBindingComponent bindingComponent, View root
          , Object[] bindings) {
    super(bindingComponent, root, 0
          , (com.velverio.market.module.quotes.view.BottomFeedBackView) bindings[0]
    );
    this.feedBackView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Nothing is stored. The id and value are not read, and the result is true for every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
    @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
