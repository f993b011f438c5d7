/*
 * Connects the gather-list screen's inflated views to typed fields. mapBindings fills an 11-slot
 * array, and the private constructor hands slots 1 to 10 to the superclass and keeps slot 0 as the
 * root. invalidateAll then schedules a first pass. A dirty word, guarded by this object's lock, is
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which only
 * forwards to the included title bar. setActivity wires the sort headers at once, while isNight is
 * only stored.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.ark.activity.ARKGatherListActivity;
import com.ixnelia.quotes.ark.view.ARKScrollView;

public class ArkGatherActivityLayoutBindingImpl extends ArkGatherActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include, layout_toptitle_view, whose binding gets slot 5.
        // That is why slot 5 is cast to LayoutToptitleViewBinding rather than to a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"layout_toptitle_view"},
                new int[] {5},
                new int[] {R.layout.layout_toptitle_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerScrollView, 1);
        sViewsWithIds.put(R.id.loadStateView, 2);
        sViewsWithIds.put(R.id.promptContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tvSort1, 6);
        sViewsWithIds.put(R.id.tvSort2, 7);
        sViewsWithIds.put(R.id.tvSort3, 8);
        sViewsWithIds.put(R.id.tvSort4, 9);
        sViewsWithIds.put(R.id.tvSort5, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ArkGatherActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor unpacks. The
        // 11 counts the root, the nine id-mapped views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArkGatherActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ARKScrollView) bindings[1]
            , (BaseLoadingEmptyView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LayoutToptitleViewBinding) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.isNight is accepted and returns true; any other id returns false. A value that
        // is neither Boolean nor null fails the cast.
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ARKGatherListActivity Activity) {
        this.mActivity = Activity;
        // each sort header tells the page its column (1 to 5)
        TextView[] sorts = {tvSort1, tvSort2, tvSort3, tvSort4, tvSort5};
        for (int i = 0; i < sorts.length; i++) {
            final int column = i + 1;
            // A null activity removes each header's listener. Otherwise tvSort3, at i = 2, calls
            // updateSortColumn(v, 3), because each lambda captures its own final column rather
            // than the loop index.
            sorts[i].setOnClickListener(Activity == null ? null : v -> Activity.updateSortColumn(v, column));
        }
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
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
        // Reading and clearing under one lock keeps an invalidateAll that arrives during this pass
        // for the next pass.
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
