/*
 * Builds the info-flow row binding over an inflated tree. mapBindings fills an 18-slot array, with
 * the root LinearLayout at 0 and the id'd views at the indexes in sViewsWithIds. The constructor
 * casts those slots into the parent's fields and wraps the two include roots in their own bindings
 * through bindInclude. Each of the three bindings, this one and the two nested ones, keeps its own
 * dirty-flag word, set by invalidateAll and cleared by executeBindings.
 */
package com.ixnelia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.module_home.R;

public class HomeInfoFlowDynamicItemBindingImpl extends HomeInfoFlowDynamicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.divideLine, 2);
        sViewsWithIds.put(R.id.flBigImg, 4);
        sViewsWithIds.put(R.id.flImg1, 5);
        sViewsWithIds.put(R.id.flImg2, 6);
        sViewsWithIds.put(R.id.flImg3, 7);
        sViewsWithIds.put(R.id.ivBigImg, 8);
        sViewsWithIds.put(R.id.iv_img1, 9);
        sViewsWithIds.put(R.id.iv_img2, 10);
        sViewsWithIds.put(R.id.iv_img3, 11);
        // Slots 12 and 13 hold the roots of the included footer and header layouts, which the
        // constructor turns into bindings rather than passing on as views. Every index here must
        // match the cast or bindInclude call for that slot below.
        sViewsWithIds.put(R.id.layoutFooter, 12);
        sViewsWithIds.put(R.id.layoutHeader, 13);
        sViewsWithIds.put(R.id.ll_big_img, 14);
        sViewsWithIds.put(R.id.llThreeImages, 15);
        sViewsWithIds.put(R.id.tvSummary, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeInfoFlowDynamicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 18 covers indexes 0 through 17, the highest index in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeInfoFlowDynamicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. Slots 12 and 13 go through
        // bindInclude, so each nested binding is created, and runs its own invalidateAll and
        // requestRebind, before this binding's own invalidateAll.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (com.ixnelia.home.view.TopCropImageView) bindings[8]
            , (com.ixnelia.home.view.TopCropImageView) bindings[9]
            , (com.ixnelia.home.view.TopCropImageView) bindings[10]
            , (com.ixnelia.home.view.TopCropImageView) bindings[11]
            , HomeInfoFlowItemFooterBindingImpl.bindInclude(bindingComponent, (View) bindings[12])
            , HomeInfoFlowItemHeaderBindingImpl.bindInclude(bindingComponent, (View) bindings[13])
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the row's root and records this binding there through setRootTag; each
        // nested binding records itself on its own include root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        boolean variableSet = true;
        // BR.isNight is the only accepted id and others return false; the value is not forwarded
        // to layoutHeader or layoutFooter.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes this binding's flags under the lock; the flags of layoutHeader and
            // layoutFooter are left as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
