/*
 * Builds the concrete binding. The static table gives the 26 views with ids the slots 1 to 26, and
 * the constructor walks the root into a 27-slot array. It then casts each slot to the field type
 * the parent expects, passes them on and marks the binding dirty. mDirtyFlags, under this object's
 * lock, links invalidateAll, hasPendingBindings and executeBindings. There are no observable
 * fields and one variable, isNight, which setVariable and setIsNight store.
 */
package com.example.personalandmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.personalandmessage.R;
import com.ixnelia.module_flutter.BR;

public class PersonalActivityLittleSecretaryMsgBindingImpl extends PersonalActivityLittleSecretaryMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the ids alphabetically and must stay in step with the constructor's casts:
        // title_bar is slot 18, so bindings[18] becomes titleBar.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.divider3, 4);
        sViewsWithIds.put(R.id.divider4, 5);
        sViewsWithIds.put(R.id.divider5, 6);
        sViewsWithIds.put(R.id.divider6, 7);
        sViewsWithIds.put(R.id.divider7, 8);
        sViewsWithIds.put(R.id.divider8, 9);
        sViewsWithIds.put(R.id.rl_anpanmingxitixing, 10);
        sViewsWithIds.put(R.id.rl_anpantixing, 11);
        sViewsWithIds.put(R.id.rl_davdongtai, 12);
        sViewsWithIds.put(R.id.rl_mazhandongtai, 13);
        sViewsWithIds.put(R.id.rl_mazhanedutixing, 14);
        sViewsWithIds.put(R.id.rl_peishoujieguo, 15);
        sViewsWithIds.put(R.id.rl_xingudianping, 16);
        sViewsWithIds.put(R.id.rl_zhongqianyuce, 17);
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.tv_anpanmingxitixing, 19);
        sViewsWithIds.put(R.id.tv_anpantixing, 20);
        sViewsWithIds.put(R.id.tv_davdongtai, 21);
        sViewsWithIds.put(R.id.tv_mazhandongtai, 22);
        sViewsWithIds.put(R.id.tv_mazhanedutixing, 23);
        sViewsWithIds.put(R.id.tv_peishoujieguo, 24);
        sViewsWithIds.put(R.id.tv_xingudianping, 25);
        sViewsWithIds.put(R.id.tv_zhongqianyuce, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PersonalActivityLittleSecretaryMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root in slot 0 plus slots 1 to 26. Adding a view with an id needs a new slot,
        // a larger count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PersonalActivityLittleSecretaryMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. A view whose class differs from its cast, such as a title_bar that
        // is not a TopTitleView, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (com.evdevan.comm.view.TopTitleView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        // The root is slot 0; clearing its tag and then calling setRootTag ties this binding to
        // root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; one bit now marks the binding dirty, and
                // requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a non-Boolean value throws ClassCastException at the
        // cast.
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
        // The switch is empty because with zero local fields no field change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed in one locked step; nothing is written to the views afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
