/*
 * Concrete binding for the global notice window. It resolves seven views into a bindings array and
 * keeps night-mode styling behind dirty bits in mDirtyFlags. setIsNight marks bit 0, invalidateAll
 * sets bit 1, and both request a rebind. executeBindings takes and clears the bits under the lock,
 * then picks llmain's background drawable from mIsNight and passes the flag to ChangeSkinUtils for
 * the divider view, the description and the title. tvKnow and ivClose are only located, never
 * styled here.
 */
package com.evdevan.comm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevan.comm.BR;
import com.evdevan.comm.R;

public class AppGlobalNotiWindowBindingImpl extends AppGlobalNotiWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than binding tag: tvKnow goes to slot 5 and iv_close to slot
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvKnow, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public AppGlobalNotiWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 root, 1 llmain, 2 title, 3 description, 4 divider view, 5 tvKnow, 6 close
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppGlobalNotiWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that carry binding tags have them cleared; tvKnow and ivClose were found by
        // id and keep their tags.
        this.llmain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting flags with 0x2, so the first pass styles every view even
        // without a setIsNight call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            // A null value throws on unboxing, and any other variable id returns false without
            // changing state.
            setIsNight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of isNight before scheduling the rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setIsNight from being
            // cleared before it is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsNight = mIsNight;
        android.graphics.drawable.Drawable llmainAndroidDrawableAppCompatResourcesGetDrawableLlmainContextIsNightPersonal_dialog_clean_night_bgPersonal_dialog_clean_bg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= IsNight ? 0x8L : 0x4L;

                // isNight ? personal_dialog_clean_night_bg : personal_dialog_clean_bg
                llmainAndroidDrawableAppCompatResourcesGetDrawableLlmainContextIsNightPersonal_dialog_clean_night_bgPersonal_dialog_clean_bg = androidx.appcompat.content.res.AppCompatResources.getDrawable(llmain.getContext(), IsNight ? R.drawable.personal_dialog_clean_night_bg : R.drawable.personal_dialog_clean_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is still null here only when neither bit 0 nor bit 1 was set, and this
            // block is skipped in that case.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llmain, llmainAndroidDrawableAppCompatResourcesGetDrawableLlmainContextIsNightPersonal_dialog_clean_night_bgPersonal_dialog_clean_bg);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView4, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.tvDes, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.tvTitle, IsNight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
