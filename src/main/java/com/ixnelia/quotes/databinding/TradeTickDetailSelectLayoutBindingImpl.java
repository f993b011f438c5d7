/*
 * Concrete binding for the trade tick detail select layout. A static table gives 47 view ids slots
 * 1 to 47. The constructor has the library map the inflated tree into 48 slots and casts each slot
 * to the widget type the base constructor expects. It keeps slot 0 as the root LinearLayout, tags
 * the root with this binding and calls invalidateAll. A dirty flag guarded by the object's lock
 * links invalidateAll, hasPendingBindings and executeBindings: the first sets it and schedules a
 * rebind, the second reports it, the third clears it. setVariable accepts no variable, and no view
 * is written when bindings run.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseEmptyFrameView;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;

public class TradeTickDetailSelectLayoutBindingImpl extends TradeTickDetailSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are positional: slot n is cast to the n-th view argument of the base constructor.
        // Adding an id means renumbering every later slot and the cast list together, e.g.
        // inputFirst is slot 28 and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.emptyFrame, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.changeText, 5);
        sViewsWithIds.put(R.id.volumeText, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.sortLayout, 8);
        sViewsWithIds.put(R.id.radioFirst, 9);
        sViewsWithIds.put(R.id.radioSecond, 10);
        sViewsWithIds.put(R.id.radioThird, 11);
        sViewsWithIds.put(R.id.firstList, 12);
        sViewsWithIds.put(R.id.secondList, 13);
        sViewsWithIds.put(R.id.thirdList, 14);
        sViewsWithIds.put(R.id.tabGroup, 15);
        sViewsWithIds.put(R.id.panelFirst, 16);
        sViewsWithIds.put(R.id.panelSecond, 17);
        sViewsWithIds.put(R.id.panelThird, 18);
        sViewsWithIds.put(R.id.contentLayout, 19);
        sViewsWithIds.put(R.id.blockFirst, 20);
        sViewsWithIds.put(R.id.blockSecond, 21);
        sViewsWithIds.put(R.id.blockThird, 22);
        sViewsWithIds.put(R.id.blockFourth, 23);
        sViewsWithIds.put(R.id.blockFifth, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.hintText, 26);
        sViewsWithIds.put(R.id.labelFirst, 27);
        sViewsWithIds.put(R.id.inputFirst, 28);
        sViewsWithIds.put(R.id.labelSecond, 29);
        sViewsWithIds.put(R.id.labelThird, 30);
        sViewsWithIds.put(R.id.inputSecond, 31);
        sViewsWithIds.put(R.id.labelFourth, 32);
        sViewsWithIds.put(R.id.inputThird, 33);
        sViewsWithIds.put(R.id.inputFourth, 34);
        sViewsWithIds.put(R.id.labelFifth, 35);
        sViewsWithIds.put(R.id.labelSixth, 36);
        sViewsWithIds.put(R.id.labelSeventh, 37);
        sViewsWithIds.put(R.id.inputFifth, 38);
        sViewsWithIds.put(R.id.inputSixth, 39);
        sViewsWithIds.put(R.id.inputSeventh, 40);
        sViewsWithIds.put(R.id.inputEighth, 41);
        sViewsWithIds.put(R.id.valueFirst, 42);
        sViewsWithIds.put(R.id.valueSecond, 43);
        sViewsWithIds.put(R.id.valueThird, 44);
        sViewsWithIds.put(R.id.valueFourth, 45);
        sViewsWithIds.put(R.id.valueFifth, 46);
        sViewsWithIds.put(R.id.valueSixth, 47);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TradeTickDetailSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the 47 id slots plus slot 0, which the library fills with the root found by its
        // layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private TradeTickDetailSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, in line with the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (BaseEmptyFrameView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RadioGroup) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (ScrollView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (EditText) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (EditText) bindings[31]
            , (TextView) bindings[32]
            , (EditText) bindings[33]
            , (EditText) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (EditText) bindings[38]
            , (EditText) bindings[39]
            , (EditText) bindings[40]
            , (EditText) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            );
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // puts this binding on the root so a later bind call on that view finds it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value gives way to one bit; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later, so repeated invalidations before the next frame run
        // executeBindings once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flag and nothing else, as there is no contained binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsNight(boolean isNight) {
        // Assigns the inherited field without setting a dirty bit, so the new value does not by
        // itself start a rebind.
        this.isNight = isNight;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // False for every id, BR.isNight included; isNight is set by calling setIsNight directly,
        // not through setVariable.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false comes back for every field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step, under the same lock as invalidateAll, keeps an
        // invalidation made during a pass set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
