/*
 * Concrete binding for the yeji list screen, and the only binding here that contains another
 * binding. Its included title layout is registered as slot 4 and wrapped as titleBar. The parent
 * passes its lifecycle along: invalidateAll also invalidates titleBar, hasPendingBindings also
 * asks titleBar, and executeBindings runs titleBar's bindings after clearing its own flags. The
 * remaining views are mapped by id into slots 1, 2, 3 and 5, and slot 0 is the root LinearLayout.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockFinanceActivityYejiListBindingImpl extends StockFinanceActivityYejiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count. Index 0 (the root) includes one layout,
        // layout_toptitle_view, placed in slot 4, which is why sViewsWithIds skips 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_toptitle_view"},
                new int[] {4},
                new int[] {R.layout.layout_toptitle_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2, 3 and 5 are id-mapped views; slot 4 is taken by the include declared above.
        sViewsWithIds.put(R.id.loadingLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.topPriceView, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockFinanceActivityYejiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, four id views and the include at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockFinanceActivityYejiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseLoadingEmptyView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (LayoutToptitleViewBinding) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child of this binding, so the included layout's binding is tied
        // to this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Marks this binding dirty with 0x1 and also invalidates titleBar before requesting a rebind,
     * so both report pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding's flags are nonzero or titleBar still has pending bindings;
     * false only when both are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.isNight is handled, and nothing is forwarded to titleBar; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value for getIsNight.
     */
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    /**
     * No observed local fields exist, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears this binding's flags first, then has titleBar execute its own pending bindings;
     * titleBar's state is cleared by that call, not here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
