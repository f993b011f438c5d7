/*
 * Binds a layout of one root, a divider view, two containers and twenty-two text views, and
 * recolors only the divider from the nullable isNight variable. The first constructor has
 * mapBindings fill a 26-slot array, and the second hands those slots to the superclass, clears the
 * views' tags and calls invalidateAll. setVariable and setIsNight store the value, set dirty flag
 * 0x1 and request a rebind. executeBindings then reads and clears the flags and passes the unboxed
 * value to ChangeSkinUtils. mDirtyFlags is the shared state, and it is read and written only under
 * synchronized(this).
 */
package com.ixnelia.quotes.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class OptionDataTwoItemBindingImpl extends OptionDataTwoItemBinding  {

    /**
     * The layout includes no other layouts, so null goes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 and 1 are filled from the layout's
     * binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv4, 6);
        sViewsWithIds.put(R.id.tv5, 7);
        sViewsWithIds.put(R.id.tv6, 8);
        sViewsWithIds.put(R.id.tv7, 9);
        sViewsWithIds.put(R.id.tv8, 10);
        sViewsWithIds.put(R.id.tv9, 11);
        sViewsWithIds.put(R.id.tv10, 12);
        sViewsWithIds.put(R.id.tv11, 13);
        sViewsWithIds.put(R.id.tv12, 14);
        sViewsWithIds.put(R.id.tv13, 15);
        sViewsWithIds.put(R.id.tv14, 16);
        sViewsWithIds.put(R.id.tv15, 17);
        sViewsWithIds.put(R.id.tv16, 18);
        sViewsWithIds.put(R.id.tv17, 19);
        sViewsWithIds.put(R.id.tv18, 20);
        sViewsWithIds.put(R.id.tv19, 21);
        sViewsWithIds.put(R.id.tv20, 22);
        sViewsWithIds.put(R.id.tv21, 23);
        sViewsWithIds.put(R.id.tv22, 24);
        // Slot 25 is the highest index, which is why mapBindings is asked for 26 slots.
        sViewsWithIds.put(R.id.rl_two_container, 25);
    }
    // views
    @NonNull
    public final android.view.View mboundView0;

    public OptionDataTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 26 covers slots 0 to 25, and the resulting array goes to the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewsWithIds));
    }
    public OptionDataTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Text views are passed in the order tv1, tv10 to tv19, tv2, tv20 to tv22, tv3 to tv9, so
        // bindings[4] (tv2) is the eleventh text view argument; keep this order if the superclass
        // parameters change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 1 comes from a binding tag, not from sViewsWithIds, and is held here because only
        // this class uses it.
        this.mboundView0 = (android.view.View) bindings[1];
        // Clearing the binding tags on views this class uses keeps them from being read as binding
        // tags again.
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass applies the divider color even if setIsNight is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, but 0x2 alone still passes the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether 0x1, 0x2 or the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(BindingVariables.isNight, Boolean.TRUE) returns true; any other id returns
        // false and changes nothing, and a non-Boolean value throws ClassCastException at the
        // cast.
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        // The value is stored before the flag is set, so the next executeBindings reads the new
        // value.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        // Schedules executeBindings rather than running it here, so several calls before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setIsNight during this pass
            // sets 0x1 again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightGet = false;
        // The mask 0x3 covers both flags: for example 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, so either
        // one applies the color.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null isNight into false.
            isNightGet = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView0, isNightGet);
        }
    }
    // dirty flags: 0x1 isNight changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
