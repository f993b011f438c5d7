package com.ixnelia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.module_home.R;

/**
 * Implements the video row binding. The id table fills a bindings array of 11 slots, and the
 * private constructor turns slots 4 and 5 into nested bindings for the included footer and header
 * before passing everything to the parent. A dirty-flag word guarded by the instance lock tracks
 * the one pending rebind that invalidateAll schedules at the end of construction. Only the isNight
 * variable is accepted, and executeBindings just consumes the flags because there are no
 * expressions to apply.
 */
public class HomeInfoFlowVideoItemBindingImpl extends HomeInfoFlowVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 1);
        sViewsWithIds.put(R.id.divideLine, 2);
        // The included layouts' root views are located by id like any other view, then wrapped by
        // bindInclude in the constructor.
        sViewsWithIds.put(R.id.includeFooter, 4);
        sViewsWithIds.put(R.id.includeHeader, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.rlLiving, 7);
        sViewsWithIds.put(R.id.tvEnded, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvUpcoming, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeInfoFlowVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 11 must exceed slot 10, used by tvUpcoming, the highest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeInfoFlowVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , HomeInfoFlowItemFooterBindingImpl.bindInclude(bindingComponent, (View) bindings[4])
            , HomeInfoFlowItemHeaderBindingImpl.bindInclude(bindingComponent, (View) bindings[5])
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag, followed by setRootTag, makes the root view lead back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind, and executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, for example right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for every id other than BR.isNight; a non-Boolean value for isNight fails
        // the cast.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // Stores the value without touching mDirtyFlags, so hasPendingBindings does not change.
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here because the local field count is 0, so nothing is
        // handled and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock; no views are written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
