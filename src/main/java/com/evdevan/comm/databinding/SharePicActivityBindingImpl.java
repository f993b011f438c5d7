/*
 * Binds the share_pic_activity layout: it locates its views and four included layout bindings,
 * records changes in a bit mask, and pushes the night-mode flag into a divider view and two of the
 * included bindings. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the mask under the same lock, applies the flag
 * when bit 0x10 or 0x20 is set, and then runs the pending work of each included binding. The
 * constructor ends with invalidateAll so that the first pass applies every value.
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.BR;
import com.evdevan.comm.R;

public class SharePicActivityBindingImpl extends SharePicActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the count given to mapBindings. Slots 0 to 3 are tagged views,
        // 4 to 7 are the included bindings, and 8 to 17 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The two layouts included inside the view in slot 2 are bound into slots 4 and 5, in that
        // order. The next call does the same for the view in slot 3, using slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"news_telegraph_share_layout", "live_xet_share_layout"},
            new int[] {4, 5},
            new int[] {R.layout.news_telegraph_share_layout,
                R.layout.live_xet_share_layout});
        sIncludes.setIncludes(3, 
            new String[] {"subject_bottom_share_pop", "subject_bottom_share_pop_tg8"},
            new int[] {6, 7},
            new int[] {R.layout.subject_bottom_share_pop,
                R.layout.subject_bottom_share_pop_tg8});
        // Views that have ids but no bindings of their own, mapped from resource id to slot so the
        // constructor can pick them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlpics, 8);
        sViewsWithIds.put(R.id.sliding_tab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.rlscrollImage, 12);
        sViewsWithIds.put(R.id.img_share, 13);
        sViewsWithIds.put(R.id.rl_select_check, 14);
        sViewsWithIds.put(R.id.rg_gg, 15);
        sViewsWithIds.put(R.id.rb_fxlj, 16);
        sViewsWithIds.put(R.id.rb_fxtp, 17);
    }
    // views
    private final android.view.View mboundView1;
    /**
     * Slot-2 container that holds the telegraph and xet included layouts; it is kept only so its
     * tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView2;

    public SharePicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SharePicActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, which
        // onFieldChange addresses as ids 0 to 3. Each cast must match the type of the object in
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (com.evdevan.comm.databinding.SubjectBottomSharePopBinding) bindings[6]
            , (com.evdevan.comm.databinding.SubjectBottomSharePopTg8Binding) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (com.evdevan.comm.databinding.NewsTelegraphShareLayoutBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.evdevan.comm.databinding.LiveXetShareLayoutBinding) bindings[5]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        // Clearing the tag removes the marker that layout mapping used to find this view, freeing
        // the view's tag. The same is done for the other tagged views below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlShareviewBox.setTag(null);
        this.rlmian.setTag(null);
        // Registers each included binding as contained in this one, so its rebind requests are
        // routed through this parent.
        setContainedBinding(this.shareview);
        setContainedBinding(this.shareviewTg8);
        setContainedBinding(this.telegraphLayout);
        setContainedBinding(this.xetLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x20 alone, and
                // executeBindings treats that bit like a night-mode change.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        telegraphLayout.invalidateAll();
        xetLayout.invalidateAll();
        shareview.invalidateAll();
        shareviewTg8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock its writers use. After that, the included bindings
        // are asked in turn, stopping at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (telegraphLayout.hasPendingBindings()) {
            return true;
        }
        if (xetLayout.hasPendingBindings()) {
            return true;
        }
        if (shareview.hasPendingBindings()) {
            return true;
        }
        if (shareviewTg8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the isNight id is accepted. The value is cast to boolean, so a null or non-Boolean
        // object throws instead of returning false. Any other id leaves state unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(boolean isNight) {
        // The field is written before the dirty bit is set. Example: setIsNight(true) ORs 0x10
        // into the mask; 0x10 & 0x30 is nonzero, so the next executeBindings pushes true.
        this.mIsNight = isNight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to all four included bindings so they use the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        telegraphLayout.setLifecycleOwner(lifecycleOwner);
        xetLayout.setLifecycleOwner(lifecycleOwner);
        shareview.setLifecycleOwner(lifecycleOwner);
        shareviewTg8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id to the handler of the matching included binding. Ids
        // outside 0 to 3 return false, which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTelegraphLayout((com.evdevan.comm.databinding.NewsTelegraphShareLayoutBinding) object, fieldId);
            case 1 :
                return onChangeShareview((com.evdevan.comm.databinding.SubjectBottomSharePopBinding) object, fieldId);
            case 2 :
                return onChangeXetLayout((com.evdevan.comm.databinding.LiveXetShareLayoutBinding) object, fieldId);
            case 3 :
                return onChangeShareviewTg8((com.evdevan.comm.databinding.SubjectBottomSharePopTg8Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTelegraphLayout(com.evdevan.comm.databinding.NewsTelegraphShareLayoutBinding TelegraphLayout, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and reports a change; any other id returns
        // false and leaves the mask untouched. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareview(com.evdevan.comm.databinding.SubjectBottomSharePopBinding Shareview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXetLayout(com.evdevan.comm.databinding.LiveXetShareLayoutBinding XetLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareviewTg8(com.evdevan.comm.databinding.SubjectBottomSharePopTg8Binding ShareviewTg8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A change that arrives during
            // this pass therefore sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNight = mIsNight;
        // 0x30 covers the isNight bit (0x10) and the full-invalidate bit (0x20). Example: a mask
        // of only 0x1 from telegraphLayout gives 0x1 & 0x30 = 0, so the night-mode calls are
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            // telegraphLayout and xetLayout receive no night flag here; only the divider view,
            // shareview and shareviewTg8 do.
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView1, isNight);
            this.shareview.setIsNight(isNight);
            this.shareviewTg8.setIsNight(isNight);
        }
        // Included bindings run their own pending work on every pass, whichever bits were set
        // here.
        executeBindingsOn(telegraphLayout);
        executeBindingsOn(xetLayout);
        executeBindingsOn(shareview);
        executeBindingsOn(shareviewTg8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): telegraphLayout
        flag 1 (0x2L): shareview
        flag 2 (0x4L): xetLayout
        flag 3 (0x8L): shareviewTg8
        flag 4 (0x10L): isNight
        flag 5 (0x20L): null
    flag mapping end*/
}
