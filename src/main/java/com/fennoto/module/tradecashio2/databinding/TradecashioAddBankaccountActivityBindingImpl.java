/*
 * Implements the binding for tradecashio_add_bankaccount_activity, a root LinearLayout with eleven
 * views looked up by id and one included tradecashio_upload_layout. mapBindings fills a 13-slot
 * array: the root at 0, the id-mapped views at 1 to 6 and 8 to 12, and the include's binding at 7.
 * The constructor passes slots 1 to 12 up to the parent and registers the nested binding as
 * contained. invalidateAll, hasPendingBindings and executeBindings each act on this binding's own
 * dirty bit and then on layoutUpload, so the included layout is refreshed with its host. isNight
 * is only stored.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;
import com.ixnelia.module_flutter.BR;

public class TradecashioAddBankaccountActivityBindingImpl extends TradecashioAddBankaccountActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array. The include is declared under the root, index 0,
        // and its binding is placed in slot 7 with layout tradecashio_upload_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"tradecashio_upload_layout"},
                new int[] {7},
                new int[] {R.layout.tradecashio_upload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.btnUpload, 2);
        sViewsWithIds.put(R.id.etBankUserId, 3);
        sViewsWithIds.put(R.id.etUserName, 4);
        sViewsWithIds.put(R.id.ivBankType, 5);
        sViewsWithIds.put(R.id.layoutDefaultTip, 6);
        // Slot 7 is skipped here because the include takes it; numbering tvBankType as 7 would
        // clash with the nested binding.
        sViewsWithIds.put(R.id.tvBankType, 8);
        sViewsWithIds.put(R.id.tvOptionalTip, 9);
        sViewsWithIds.put(R.id.tvTipFour, 10);
        sViewsWithIds.put(R.id.tvTipOne, 11);
        sViewsWithIds.put(R.id.tvTipThree, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TradecashioAddBankaccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root 0, id-mapped views 1 to 6 and 8 to 12, included binding 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradecashioAddBankaccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (TradecashioUploadLayoutBinding) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers layoutUpload as contained in this binding, so the nested binding is tied to
        // its host rather than standing alone.
        setContainedBinding(this.layoutUpload);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding before this one requests a rebind, so both are dirty when
        // the rebind runs.
        layoutUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns true if either binding
        // is dirty.
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared; dropping
        // this call would leave the included layout unbound.
        executeBindingsOn(layoutUpload);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
