/*
 * Binds the header cell's image, container and text to a nullable night flag. All three views come
 * from binding tags, fill slots 0 to 2, and are passed to the parent as image, container, text.
 * setIsNight stores the flag, sets bit 0x1 and requests a rebind. executeBindings clears the flags
 * and, when bit 0x1 or 0x2 was set, swaps the image between icon_introduce and
 * icon_introduce_night and recolours the text with ChangeSkinUtils.
 */
package com.velverio.market.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseTableviewRecycleviewHeaderItemBindingImpl extends BaseTableviewRecycleviewHeaderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id, because every bound view in this layout carries a binding tag.
        sViewsWithIds = null;
    }

    public BaseTableviewRecycleviewHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the text at 1 and the image at 2, matching the casts in
        // the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BaseTableviewRecycleviewHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Guarantees one full pass while isNight is still null, so the cell first shows
        // icon_introduce and the day text colour.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.isNight == variableId) {
            // A null variable passes the cast and is painted as day; a non-Boolean throws
            // ClassCastException.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        // The rebind is scheduled, not immediate, so several setIsNight calls before the next pass
        // are applied once with the latest value.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setIsNight set a fresh bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        Drawable mystockStatementpurchaseIntroduceIconAndroidDrawableIntroduceIconForstockNight = null;
        boolean isNightBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null flag leaves isNightBoolean false.
                if (isNight != null) {
                    // read isNight.unbox()
                    isNightBoolean = isNight.booleanValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: setIsNight(true) sets bit 0x1, the mask test passes, and
                // icon_introduce_night is loaded with the image view's context; setIsNight(false)
                // or null loads icon_introduce.
                mystockStatementpurchaseIntroduceIconAndroidDrawableIntroduceIconForstockNight = AppCompatResources.getDrawable(imageView.getContext(), isNightBoolean ? R.drawable.icon_introduce_night : R.drawable.icon_introduce);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable becomes the image content through the library adapter; the container is
            // not repainted in this method.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, mystockStatementpurchaseIntroduceIconAndroidDrawableIntroduceIconForstockNight);
            ChangeSkinUtils.setA6A9B6To666B74Color(this.textView, isNightBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
