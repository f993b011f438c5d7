/*
 * Binds the web-view activity layout and gives its root RelativeLayout the day or night
 * background. The constructor maps the inflated views into an array, hands the progress bar, title
 * view, tip text and web view to the superclass, then calls invalidateAll so that the first
 * binding pass runs. setIsNight, reached directly or through setVariable, stores the flag, sets
 * bit 0x1 and requests a rebind. executeBindings later reads and clears the flags under the
 * object's lock and recolours the root when bit 0x1 or 0x2 is set.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseWebviewActivityBindingImpl extends BaseWebviewActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each ID maps to a slot in the five-slot bindings array; slot 0 is the root, which
        // mapBindings finds by its tag rather than by ID.
        sViewsWithIds.put(R.id.top_titleview, 1);
        sViewsWithIds.put(R.id.myProgressBar, 2);
        sViewsWithIds.put(R.id.wb_open2, 3);
        sViewsWithIds.put(R.id.tv_vipusetip, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public BaseWebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ID-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BaseWebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.evdevan.comm.view.TopTitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.velverio.market.view.JybWebView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag through which mapBindings located the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigns 0x2, replacing the all-ones initial value, so the first pass applies the
        // background even if setIsNight is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it rather than ORing drops a pending 0x1,
                // which is harmless because the check in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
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
            // The cast unboxes, so the argument must be a non-null Boolean.
            setIsNight((boolean) variable);
        }
        else {
            // Any other variable id is reported as not set and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Bit 0x1 marks isNight as changed; ORing keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        // Schedules a pass that runs executeBindings instead of binding immediately.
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
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isNight
        boolean IsNight = mIsNight;

        // 0x3 covers the isNight bit and the full-rebind bit; right after construction the flags
        // are 0x2, 0x2 & 0x3 = 2, so the root is recoloured with the current flag.
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, IsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
