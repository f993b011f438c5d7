/*
 * Applies the night flag to four text views through ChangeSkinUtils.setBase333CCC. Construction
 * maps nine slots: the root in slot 0, views found by binding tag in slots 1 to 4, and four views
 * by ID in slots 5 to 8. The root is kept here in mboundView0, and the other eight slots go to the
 * superclass. The flag is a primitive boolean, so executeBindings passes it on without safeUnbox.
 * As in the other bindings, bit 0 marks a setIsNight call and bit 1 the constructor's full rebind.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseTableviewFiveItemTwoline2BindingImpl extends BaseTableviewFiveItemTwoline2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come after the four tag-found views in slots 1 to 4. The constructor casts
        // depend on these numbers.
        sViewsWithIds.put(R.id.tv_content2, 5);
        sViewsWithIds.put(R.id.ll_box2, 6);
        sViewsWithIds.put(R.id.tv_content5, 7);
        sViewsWithIds.put(R.id.tv_content6, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock so that a later setIsNight
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNight = mIsNight;
        // Either bit triggers the update. After construction the flags are 0x2, so all four views
        // are styled on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setBase333CCC(this.firstTextView, isNight);
            ChangeSkinUtils.setBase333CCC(this.secondTextView, isNight);
            ChangeSkinUtils.setBase333CCC(this.thirdTextView, isNight);
            ChangeSkinUtils.setBase333CCC(this.fourthTextView, isNight);
        }
    }
    // dirty flag: bit 0 marks a changed isNight, bit 1 a full rebind
    public  long mDirtyFlags = -1;
    public BaseTableviewFiveItemTwoline2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root, four tag-found views and four ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BaseTableviewFiveItemTwoline2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root layout. It is held here and not passed to the superclass constructor.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags on the root and the four bound text views releases the markers
        // mapBindings read.
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with bit 1 is enough, since executeBindings reads the
                // current flag whenever either bit is set.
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
        // The cast value is unboxed for the primitive parameter of setIsNight, so a null variable
        // throws instead of being treated as false.
        if (BindingIds.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // OR-ing keeps any pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never require a rebind.
        return false;
    }
}
