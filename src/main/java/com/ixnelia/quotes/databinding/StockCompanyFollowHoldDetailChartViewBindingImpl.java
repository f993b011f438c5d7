/*
 * Builds the binding for stock_company_follow_hold_detail_chart_view, whose root LinearLayout
 * includes three chart layouts, each with its own child binding, next to three RadioButtons and a
 * RadioGroup. Static tables tell mapBindings to put the included bindings in slots 1 to 3 and the
 * id views in slots 4 to 7. The parent registers the children and forwards each lifecycle step to
 * them. invalidateAll invalidates every child, hasPendingBindings asks every child, and
 * executeBindings runs each child's pass after clearing its own flags.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;

public class StockCompanyFollowHoldDetailChartViewBindingImpl extends StockCompanyFollowHoldDetailChartViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the bindings array length; only index 0, the root, declares includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Included layouts found under the root fill slots 1, 2 and 3 in the listed order, so the
        // bdgs chart becomes field a, the bdjs chart field b and the option chart field c.
        sIncludes.setIncludes(0, 
            new String[] {"stock_company_follow_hold_detial_bdgs_chart", "stock_company_follow_hold_detial_bdjs_chart", "stock_company_follow_hold_detial_option_chart"},
            new int[] {1, 2, 3},
            new int[] {com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_bdgs_chart, com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_bdjs_chart, com.ixnelia.quotes.R.layout.stock_company_follow_hold_detial_option_chart});
        sViewsWithIds = new SparseIntArray();
        // Id views take the slots after the includes. For example, R.id.rbbdgs goes to slot 4,
        // which the constructor passes on as field d.
        sViewsWithIds.put(R.id.rbbdgs, 4);
        sViewsWithIds.put(R.id.rbbdjs, 5);
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.g, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockCompanyFollowHoldDetailChartViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, included bindings 1 to 3 and id views 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StockCompanyFollowHoldDetailChartViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StockCompanyFollowHoldDetialBdgsChartBinding) bindings[1]
            , (StockCompanyFollowHoldDetialBdjsChartBinding) bindings[2]
            , (StockCompanyFollowHoldDetialOptionChartBinding) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[7]
            );
        // Registers each child as contained in this binding so the child's rebinds run through
        // this parent. These calls must follow super, which is where a, b and c are assigned.
        setContainedBinding(this.a);
        setContainedBinding(this.b);
        setContainedBinding(this.c);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Children are marked stale before this binding requests its own rebind, so the one
        // scheduled pass finds all of them dirty.
        a.invalidateAll();
        b.invalidateAll();
        c.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the parent. The checks go in the order
        // a, b, c and stop at the first child that reports work.
        if (a.hasPendingBindings()) {
            return true;
        }
        if (b.hasPendingBindings()) {
            return true;
        }
        if (c.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isNight is accepted. The value is stored here and not handed on to a, b or c.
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
            dirtyFlags = mDirtyFlags;
            // Own flags are taken and cleared under the lock. No view of this layout is updated,
            // so the rest of the pass is the three child executions.
            mDirtyFlags = 0;
        }
        // Runs each child's binding pass inside this one, in the order a, b, c.
        executeBindingsOn(a);
        executeBindingsOn(b);
        executeBindingsOn(c);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
