/*
 * Binds the broker buy-sell screen, painting the root with the day or night background and
 * colouring the title text. The constructor fills a four-slot array, taking the root and title
 * from binding tags at slots 0 and 1 and the title bar and list from IDs at slots 2 and 3.
 * setIsNight stores the flag, sets bit 0x1 and requests a rebind, while setTheme only stores its
 * value. executeBindings reads and clears the flags under the lock, takes a null isNight as false
 * and recolours when bit 0x1 or 0x4 is set.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.skin.AppTheme;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BrokersBuyselldotActivityBindingImpl extends BrokersBuyselldotActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 2 and 3; slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BrokersBuyselldotActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BrokersBuyselldotActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView) bindings[3]
            , (com.evdevan.comm.view.TopTitleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used for the root and the title.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the variable value for {@code theme}.
     * @param Theme The new variable value
     */
    public void setTheme(@Nullable AppTheme Theme) {
        // No dirty bit or rebind follows, and executeBindings does not read mTheme, so this
        // changes no view.
        this.mTheme = Theme;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; no code in this class sets 0x2.
                mDirtyFlags = 0x4L;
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
            setIsNight((Boolean) variable);
        }
        else if (BindingIds.theme == variableId) {
            // The cast to AppTheme lets a null pass through.
            setTheme((com.evdevan.comm.skin.AppTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Bit 0x1 marks isNight as changed and pairs with 0x4 in the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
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
            // Clearing under the lock makes a setter that runs during this pass trigger a further
            // pass.
            mDirtyFlags = 0;
        }
        // isNight
        java.lang.Boolean IsNight = mIsNight;

        boolean androidDatabindingViewDataBindingSafeUnboxIsNight = false;
        // After construction the flags are 0x4, and 0x4 & 0x5 = 4, so the first pass applies the
        // colours.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null isNight leaves the value false.
                if (IsNight != null) {
                    // read isNight.booleanValue()
                    androidDatabindingViewDataBindingSafeUnboxIsNight = IsNight.booleanValue();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, androidDatabindingViewDataBindingSafeUnboxIsNight);
            // The root and the title share one unboxed value, so they always switch together.
            ChangeSkinUtils.set333ToCCCColorBA(this.title, androidDatabindingViewDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
