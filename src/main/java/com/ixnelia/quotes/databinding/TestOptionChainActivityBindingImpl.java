/*
 * Binds a layout with a title view, a FrameLayout and a LinearLayout root, and accepts one
 * variable, isNight, through setVariable. The value is stored in the inherited field. The dirty
 * flags hold a single bit, set by invalidateAll and cleared by executeBindings, which writes to no
 * view.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class TestOptionChainActivityBindingImpl extends TestOptionChainActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 1);
        sViewsWithIds.put(R.id.framelayout, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TestOptionChainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title view at 1 and the frame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TestOptionChainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.evdevan.comm.view.TopTitleView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.isNight == variableId) {
            // Because the target is a boxed Boolean, a null variable passes through; a non-Boolean
            // value throws ClassCastException.
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(Boolean IsNight) {
        this.isNight = IsNight;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no view reading a bound value, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
