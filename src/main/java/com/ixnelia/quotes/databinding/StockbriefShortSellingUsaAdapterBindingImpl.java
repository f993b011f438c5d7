/*
 * Binds a layout with three boolean inputs (night mode, English, expanded) and an included
 * empty-text binding, keeping one dirty bit per input in mDirtyFlags. Setters and invalidateAll
 * set bits under the object lock and request a rebind. executeBindings takes and clears the bits,
 * then runs only the matching steps: ChangeSkinUtils styling for night mode, two widths read from
 * dimension resources for English, and visibility switched between the content area and the empty
 * view for expanded. The included binding is invalidated, given the lifecycle owner and flushed
 * together with this binding.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.module.base.BindingUtils;
import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class StockbriefShortSellingUsaAdapterBindingImpl extends StockbriefShortSellingUsaAdapterBinding  {

    /**
     * Slot 0, the root, includes base_empty_text_view, whose binding goes to slot 13; the 19
     * matches the size of the bindings array given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_empty_text_view"},
            new int[] {13},
            new int[] {com.evdevan.comm.R.layout.base_empty_text_view});
        // Slots 14 to 18 are found by these ids rather than by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 14);
        sViewsWithIds.put(R.id.gukongshuliangyanse, 15);
        sViewsWithIds.put(R.id.gukongbilvyanse, 16);
        sViewsWithIds.put(R.id.gukongshuliangyanse2, 17);
        sViewsWithIds.put(R.id.gukongbilvyanse2, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty bits: 0x1 emptyView, 0x2 isNight, 0x4 english, 0x8 expanded, 0x10 rebind all
    public long mDirtyFlags = -1L;

    public StockbriefShortSellingUsaAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 19-slot array from tags, the include
        // table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public StockbriefShortSellingUsaAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 leaves room for one observed local field; onFieldChange treats local field 0 as
        // the emptyView binding.
        super(bindingComponent, root, 1
            , (com.velverio.market.view.BarLineChartView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.evdevan.comm.databinding.BaseEmptyTextViewBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, leaving these views' tags null.
        this.firstLabelText.setTag(null);
        this.firstValueText.setTag(null);
        this.secondLabelText.setTag(null);
        this.secondValueText.setTag(null);
        this.arrowImage.setTag(null);
        // Links the included empty-view binding to this one as its container.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touchWindowLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.thirdLabelText.setTag(null);
        this.titleText.setTag(null);
        this.fourthLabelText.setTag(null);
        this.hintText.setTag(null);
        this.fifthLabelText.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Starts with all inputs dirty, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in all three masks used by executeBindings (0x12, 0x14, 0x18), so the
                // next pass reapplies styling, widths and visibility; plain assignment drops
                // narrower bits that 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings flushes it in the
        // same pass.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare; the boolean casts throw
        // NullPointerException on null and ClassCastException on a non-Boolean value.
        boolean variableSet = true;
        if (BindingVariables.isNight == variableId) {
            setIsNight((boolean) variable);
        }
        else if (BindingVariables.english == variableId) {
            setEnglish((boolean) variable);
        }
        else if (BindingVariables.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(boolean IsNight) {
        // Each setter stores the value, marks its bit under the same lock executeBindings uses to
        // take the flags, then notifies observers and schedules a rebind.
        this.isNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        super.requestRebind();
    }
    @Override
    public void setEnglish(boolean English) {
        this.english = English;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.english);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((com.evdevan.comm.databinding.BaseEmptyTextViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyViewChanged(com.evdevan.comm.databinding.BaseEmptyTextViewBinding EmptyView, int fieldId) {
        // Only an all-properties change marks the empty-view bit; a single-property change returns
        // false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views update sets
            // new bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNight = this.isNight;
        boolean english = this.english;
        boolean expanded = this.expanded;
        float textWidth = 0.0f;
        float windowWidth = 0.0f;
        int arrowVisibility = 0;
        int contentVisibility = 0;
        int emptyVisibility = 0;

        // Mask 0x14 is English (0x4) or rebind-all (0x10). After setEnglish(true) alone, 0x4 &
        // 0x14 = 0x4, so the widths are read from the _en dimensions, while 0x4 & 0x18 and 0x4 &
        // 0x12 are 0 and visibility and styling stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {

                if((dirtyFlags & 0x14L) != 0) {
                    if(english) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read english ? long_touch_window_text_width_en : long_touch_window_text_width
                    textWidth = this.firstLabelText.getResources().getDimension(english?R.dimen.long_touch_window_text_width_en:R.dimen.long_touch_window_text_width);
                    // read english ? long_touch_window_width_en3 : long_touch_window_width
                    windowWidth = this.touchWindowLayout.getResources().getDimension(english?R.dimen.long_touch_window_width_en3:R.dimen.long_touch_window_width);
        }
        // Mask 0x18 is expanded (0x8) or rebind-all. With expanded true, the arrow, content and
        // hint become GONE and the empty view VISIBLE; with false it is the reverse.
        if ((dirtyFlags & 0x18L) != 0) {

                if((dirtyFlags & 0x18L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read expanded ? View.GONE : View.VISIBLE
                    arrowVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read expanded ? View.GONE : View.VISIBLE
                    contentVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read expanded ? View.VISIBLE : View.GONE
                    emptyVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 is isNight (0x2) or rebind-all; each call applies the day or night styling for
        // one view.
        if ((dirtyFlags & 0x12L) != 0) {

            ChangeSkinUtils.setBase666To858B96ColorBA(this.firstLabelText, isNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.firstValueText, isNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.secondLabelText, isNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.secondValueText, isNight);
            ChangeSkinUtils.setRightArrowBA(this.arrowImage, isNight);
            // The included binding gets the mode through its own setter and applies it when
            // executeBindingsOn runs at the end.
            this.emptyView.setIsNight(isNight);
            ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNight);
            ChangeSkinUtils.setBaseChartDetailBackgroudColorBG(this.touchWindowLayout, isNight);
            ChangeSkinUtils.setBaseBackgroundCl(this.contentLayout, isNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.thirdLabelText, isNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.titleText, isNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.fourthLabelText, isNight);
            ChangeSkinUtils.setA6A9B6To666B74Color(this.hintText, isNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.fifthLabelText, isNight);
        }
        // The widths above are computed only when this same mask matched, and are otherwise 0, so
        // the check is repeated before they are applied.
        if ((dirtyFlags & 0x14L) != 0) {

            // getDimension returns pixels already scaled for screen density.
            BindingUtils.setViewWidth(this.firstLabelText, textWidth);
            BindingUtils.setViewWidth(this.touchWindowLayout, windowWidth);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.arrowImage.setVisibility(arrowVisibility);
            this.emptyView.getRoot().setVisibility(emptyVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            // hintText uses the content's visibility, so it hides when expanded.
            this.hintText.setVisibility(contentVisibility);
        }
        // Flushes the included binding last, after it has received isNight and its visibility.
        executeBindingsOn(emptyView);
    }
}
