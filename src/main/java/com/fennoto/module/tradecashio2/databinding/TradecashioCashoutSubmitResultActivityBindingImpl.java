/*
 * Binds the cash-out result screen to the nullable night flag and restyles its root, header text
 * and result texts for night or day. The constructor collects 9 view slots, gives seven to the
 * superclass, keeps the root and header here, and schedules a full bind. setIsNight and
 * invalidateAll set bits in dirtyFlags under the object's lock. executeBindings takes and clears
 * those bits, resolves two colors and applies all the styling in one pass.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.fennoto.module.tradecashio2.R;

import unnamed.BR;

public class TradecashioCashoutSubmitResultActivityBindingImpl extends TradecashioCashoutSubmitResultActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are views located by id; slots 0 to 3 are the views whose tags the
        // constructor resets.
        sViewsWithIds.put(R.id.title_bar_layout, 4);
        sViewsWithIds.put(R.id.iv_result_icon, 5);
        sViewsWithIds.put(R.id.rv_cashout_info, 6);
        sViewsWithIds.put(R.id.tv_deposit_record, 7);
        sViewsWithIds.put(R.id.btn_finish, 8);
    }

    /**
     * Slots 0 and 3 are held here because the superclass has no field for them.
     */
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView tvTitle;
    // 0x1: IsNight changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public TradecashioCashoutSubmitResultActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills indices 0 to 8 of a 9-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public TradecashioCashoutSubmitResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Only slots 0 to 3 have their tags reset; the id-mapped views at slots 4 to 8 are left as
        // they are.
        this.tvResultTitle.setTag(null);
        this.tvResultMessage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with the full-rebind bit, so the first pass styles
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own still passes the 0x3 test, and that pass
                // re-reads IsNight.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a non-Boolean value fails at
        // the cast.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(Boolean IsNight) {
        this.IsNight = IsNight;
        synchronized(this) {
            // The bit is set after the field is written, so the pass that clears it sees the new
            // value.
            dirtyFlags |= 0x1L;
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
            // Taking and clearing the bits together means a later setIsNight schedules a fresh
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean IsNight = this.IsNight;

        boolean safeIsNight = false;
        int colorBg = 0;
        int colorHead = 0;

        // Example: with IsNight TRUE, rootLayout gets night_base_bg and tvTitle gets
        // night_base_item_divide_color. FALSE or null gives skin_base_bg and color_F7F7FA.
        if ((dirtyFlags & 0x3L) != 0) {
            safeIsNight = ViewDataBinding.safeUnbox(IsNight);
            // marks the night or day branch of every dependent expression
            dirtyFlags |= (safeIsNight) ? (0x28L) : (0x14L);

            colorBg = ViewDataBinding.getColorFromResource(rootLayout, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorHead = ViewDataBinding.getColorFromResource(tvTitle, (safeIsNight) ? (R.color.night_base_item_divide_color) : (R.color.color_F7F7FA));
        }
        // tvTitle gets a background color and a ChangeSkinUtils text style, and the result title
        // and message get ChangeSkinUtils only. The icon, list, record text and finish button are
        // not restyled here.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBg));
            ViewBindingAdapter.setBackground(this.tvTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(colorHead));
            ChangeSkinUtils.setBase666(this.tvTitle, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.tvResultTitle, safeIsNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvResultMessage, safeIsNight);
        }
    }
}
