/*
 * Applies a night or day skin to a window layout with a title, a scrolling description, previous,
 * next, know and cancel text views, and several divider views, all driven by one isNight value.
 * The constructor maps the inflated view tree into a 15-slot array, stores the views and calls
 * invalidateAll, so the first executeBindings pass skins every view. setIsNight and invalidateAll
 * only set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then
 * takes and clears those bits, and if bit 0x1 or 0x2 was set it picks night or day backgrounds and
 * colours for every bound view.
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evdevan.comm.BR;
import com.evdevan.comm.R;

public class AppNextPreviousWindowBindingImpl extends AppNextPreviousWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null here.
        sIncludes = null;

        // mapBindings puts each view listed here, found by id, into the given slot of the bindings
        // array. Slots 0 to 9 hold the other views cast in the constructor, so the array size of
        // 15 must stay one above the highest slot, 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llmain, 10);
        sViewsWithIds.put(R.id.scrollViewDes, 11);
        sViewsWithIds.put(R.id.tvprevious, 12);
        sViewsWithIds.put(R.id.tvnext, 13);
        sViewsWithIds.put(R.id.tvKnow, 14);
    }
    /**
     * These are views without a public field that the bindings still update: the root in slot 0,
     * the mid section in slot 2, the bottom bar in slot 5, and the three views given to
     * setDividerColor in slots 4, 6 and 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    public AppNextPreviousWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once, then hands the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppNextPreviousWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each slot is cast to the type the base class expects, so
        // moving a view to another slot or type in the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag each bound view carried for mapping, once the view is stored.
        this.linecancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        this.tvcancel.setTag(null);
        // Links the root view to this binding so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first pass skins all views even if setIsNight is never
        // called. In that case mIsNight is false and the day resources are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the full-rebind bit, and executeBindings
                // tests mask 0x3, so 0x2 & 0x3 = 2 is non-zero and every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.isNight. A null value or a non-Boolean value throws when it is cast
     * to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of BR.isNight and asks for a rebind. The views change on
     * the next executeBindings, not during this call.
     */
    public void setIsNight(boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change made while bindings run is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mIsNight once, so every view in this pass sees the same value.
        boolean IsNight = mIsNight;
        android.graphics.drawable.Drawable javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightMidBgAndroidViewViewPersonalDialogCleanMidBg = null;
        android.graphics.drawable.Drawable javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightTopBgAndroidViewViewPersonalDialogCleanTopBg = null;
        android.graphics.drawable.Drawable javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightBottomBgAndroidViewViewPersonalDialogCleanBottomBg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // record which side of the night/day choices is taken
                if((dirtyFlags & 0x3L) != 0) {
                        if(IsNight) {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                        }
                        else {
                                    dirtyFlags |= 0x4L;
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                        }
                }

            // Each drawable is loaded through the context of the view it will be set on. For
            // example, with IsNight true the mid section gets the night mid background, and with
            // false the plain mid background.
            javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightMidBgAndroidViewViewPersonalDialogCleanMidBg = IsNight ? AppCompatResources.getDrawable(mboundView2.getContext(), com.evdevan.comm.R.drawable.personal_dialog_clean_night_mid_bg) : AppCompatResources.getDrawable(mboundView2.getContext(), com.evdevan.comm.R.drawable.personal_dialog_clean_mid_bg);
            javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightTopBgAndroidViewViewPersonalDialogCleanTopBg = IsNight ? AppCompatResources.getDrawable(tvTitle.getContext(), com.evdevan.comm.R.drawable.personal_dialog_clean_night_top_bg) : AppCompatResources.getDrawable(tvTitle.getContext(), com.evdevan.comm.R.drawable.personal_dialog_clean_top_bg);
            javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightBottomBgAndroidViewViewPersonalDialogCleanBottomBg = IsNight ? AppCompatResources.getDrawable(mboundView5.getContext(), com.evdevan.comm.R.drawable.personal_dialog_clean_night_bottom_bg) : AppCompatResources.getDrawable(mboundView5.getContext(), com.evdevan.comm.R.drawable.personal_dialog_clean_bottom_bg);
        }
        // Both setIsNight (0x1) and invalidateAll (0x2) lead here, so all bound views are updated
        // together. A pass with neither bit set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.linecancel, IsNight);
            ViewBindingAdapter.setBackground(this.mboundView2, javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightMidBgAndroidViewViewPersonalDialogCleanMidBg);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView4, IsNight);
            ViewBindingAdapter.setBackground(this.mboundView5, javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightBottomBgAndroidViewViewPersonalDialogCleanBottomBg);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView6, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView7, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.tvDes, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.tvTitle, IsNight);
            ViewBindingAdapter.setBackground(this.tvTitle, javaLangObjectNullIsNightTrueAndroidViewViewPersonalDialogCleanNightTopBgAndroidViewViewPersonalDialogCleanTopBg);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.tvcancel, IsNight);
        }
    }
    /**
     * Although it is declared last, this initializer runs right after the super constructor and
     * before invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
