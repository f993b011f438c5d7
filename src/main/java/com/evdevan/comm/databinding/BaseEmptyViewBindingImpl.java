/*
 * Skins an empty-state layout for night or day: the container background, a blank-state image and
 * the message text. The constructor maps five views, three by tag and two by id, then invalidates
 * all. setIsNight marks bit 0x1 and requests a rebind, and executeBindings reskins the three
 * tagged views when bit 0x1 or 0x4 is set. isSmall is stored only, and the two id-only images are
 * never touched by the bindings.
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.BR;
import com.evdevan.comm.R;

public class BaseEmptyViewBindingImpl extends BaseEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // These ids fill slots 3 and 4, after the tagged views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_blank_noactivity, 3);
        sViewsWithIds.put(R.id.iv_fail, 4);
    }

    public BaseEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers slots 0 to 4; adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor order, not slot order: slot 1, 3, 4, 0, then 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three views found by tag have their tag cleared; the two found by id are left
        // as they are.
        this.ivBlank.setTag(null);
        this.rlBlank.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is non-zero, so the next pass applies every skin call.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for ids other than isNight and isSmall. A null value throws when unboxed to
     * boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((boolean) variable);
        }
        else if (BR.isSmall == variableId) {
            setIsSmall((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }
    /**
     * Stores the value without marking anything dirty, so no rebind follows.
     */
    public void setIsSmall(boolean IsSmall) {
        this.mIsSmall = IsSmall;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock keeps a concurrent setIsNight bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsNight = mIsNight;
        // Runs for setIsNight (0x1) or invalidateAll (0x4), passing the same IsNight to all three
        // ChangeSkinUtils calls.
        if ((dirtyFlags & 0x5L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setEmptyViewSkinBA(this.ivBlank, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rlBlank, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.set999ToNightColorBA(this.tvContent, IsNight);
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
