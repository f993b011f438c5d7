/*
 * Applies the night flag to four text views: the first and fourth through
 * ChangeSkinUtils.setBase666, and the second and third through setBase333CCC. Construction maps
 * ten slots: the root in slot 0, views found by binding tag in slots 1 to 4, and five views by ID
 * in slots 5 to 9. The root stays here as mboundView0, and the other nine slots go to the
 * superclass. The flag is a primitive boolean, passed on directly when either dirty bit is set.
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

public class BaseTableviewFiveItemTwolineBindingImpl extends BaseTableviewFiveItemTwolineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 follow the four tag-found views. The constructor casts these exact indices.
        sViewsWithIds.put(R.id.tv_content1, 5);
        sViewsWithIds.put(R.id.tv_content2, 6);
        sViewsWithIds.put(R.id.ll_box, 7);
        sViewsWithIds.put(R.id.tv_content5, 8);
        sViewsWithIds.put(R.id.tv_content6, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setIsNight that arrives later keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNight = mIsNight;
        // The mask covers bit 0 from setIsNight and bit 1 from invalidateAll. For example, flags
        // 0x1 & 0x3 = 1 recolors all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setBase666(this.firstTextView, isNight);
            ChangeSkinUtils.setBase333CCC(this.secondTextView, isNight);
            ChangeSkinUtils.setBase333CCC(this.thirdTextView, isNight);
            ChangeSkinUtils.setBase666(this.fourthTextView, isNight);
        }
    }
    // dirty flag: bit 0 marks a changed isNight, bit 1 a full rebind
    public  long mDirtyFlags = -1;
    public BaseTableviewFiveItemTwolineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, four tag-found views and five ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BaseTableviewFiveItemTwolineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root layout, kept in this class rather than passed to the superclass.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and four bound text views carried binding tags. Clearing them frees the view
        // tags.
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
                // Bit 1 alone makes the next executeBindings apply the current flag, so
                // overwriting a pending bit 0 loses nothing.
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
        if (BindingIds.isNight == variableId) {
            // The cast value is unboxed for the primitive parameter, so a null variable throws
            // rather than becoming false. Ids other than isNight return false.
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
            // OR-ing leaves a pending bit 1 intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields to react to.
        return false;
    }
}
