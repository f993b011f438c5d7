/*
 * Binds the money-flow item layout to a nullable Boolean isNight and recolours three views from
 * colour resources. setIsNight sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings
 * takes and clears the bits under the lock, resolves a day or night colour for the root
 * background, the label text and the indicator background, then applies them. Unlike the sibling
 * bindings, the colours come from getColorFromResource rather than a helper class.
 */
package com.solvanix.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solvanix.crypto.R;

import unnamed.BR;

public class CryptoItemMoneyFlowBindingImpl extends CryptoItemMoneyFlowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three content text views are found by id into slots 3 to 5, so mapBindings is given
        // a size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content1, 3);
        sViewsWithIds.put(R.id.tv_content2, 4);
        sViewsWithIds.put(R.id.tv_content3, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CryptoItemMoneyFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 6-slot view array and delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CryptoItemMoneyFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvLabel and slot 2 is the indicator view, passed last to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the views found by tag.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the day colours are set before isNight is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops a pending 0x1 bit, which is harmless because 0x2
                // also passes the 0x3 check.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isNight id is accepted; a non-Boolean value throws ClassCastException at the
        // cast.
        if (BR.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        // Field write first, then the guarded dirty bit, then the property notice and the rebind
        // request.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock so no setter's bit is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        // These zero defaults are never applied, because the apply block uses the same mask as the
        // block that fills them.
        int mboundView0BackgroundColor = 0;
        int tvLabelTextColor = 0;
        int indicatorViewBackgroundColor = 0;
        boolean isNightValue = false;

        // Resolves each colour against the view's resources. For example, isNight TRUE gives
        // tg8_divide_night, base_8e8e92 and base_000000, while FALSE or null gives color_F9F9F9,
        // jyb_textcolor666 and white.
        if ((dirtyFlags & 0x3L) != 0) {


                if (isNight != null) {
                    // read isNight
                    isNightValue = isNight;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightValue) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
                // read isNight ? @color/tg8_divide_night : @color/color_F9F9F9
                mboundView0BackgroundColor = getColorFromResource(mboundView0, isNightValue ? R.color.tg8_divide_night : R.color.color_F9F9F9);
                // read isNight ? @color/base_8e8e92 : @color/jyb_textcolor666
                tvLabelTextColor = getColorFromResource(tvLabel, isNightValue ? R.color.base_8e8e92 : R.color.jyb_textcolor666);
                // read isNight ? @color/base_000000 : @color/white
                indicatorViewBackgroundColor = getColorFromResource(indicatorView, isNightValue ? R.color.base_000000 : R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Backgrounds take a drawable, so the colour int is wrapped first; the label takes the
            // colour int directly.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.tvLabel.setTextColor(tvLabelTextColor);
            ViewBindingAdapter.setBackground(this.indicatorView, Converters.convertColorToDrawable(indicatorViewBackgroundColor));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
