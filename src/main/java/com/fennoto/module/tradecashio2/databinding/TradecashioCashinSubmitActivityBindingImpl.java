/*
 * Concrete binding for the submit layout. A single scan of the inflated tree fills a 37-slot
 * array: the root LinearLayout at 0, id'd views at 1 to 14 and 16 to 36, and at 15 the binding
 * created for the included tradecashio_upload_layout. The private constructor passes slots 1 to 36
 * to the parent, then registers the included binding as its child. From then on, this binding's
 * dirty-flag word and the child travel together: invalidateAll dirties both, hasPendingBindings
 * asks both, and executeBindings clears its own flags before running the child's.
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

public class TradecashioCashinSubmitActivityBindingImpl extends TradecashioCashinSubmitActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 37 to match the array length given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Index 0 places the include inside the root view; its binding goes to slot 15, which is
        // why the id table below skips 15.
        sIncludes.setIncludes(0,
                new String[] {"tradecashio_upload_layout"},
                new int[] {15},
                new int[] {R.layout.tradecashio_upload_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.etChequeNo, 3);
        sViewsWithIds.put(R.id.etRemark, 4);
        sViewsWithIds.put(R.id.inputContainer, 5);
        sViewsWithIds.put(R.id.ivBankIcon, 6);
        sViewsWithIds.put(R.id.layoutAccessTypeAlt, 7);
        sViewsWithIds.put(R.id.layoutBank, 8);
        sViewsWithIds.put(R.id.layoutCashInTip, 9);
        sViewsWithIds.put(R.id.layoutCert, 10);
        sViewsWithIds.put(R.id.layoutClientBank, 11);
        sViewsWithIds.put(R.id.layoutDeposit, 12);
        sViewsWithIds.put(R.id.layoutFee, 13);
        sViewsWithIds.put(R.id.layoutNote, 14);
        // 14 jumps to 16 because slot 15 holds a binding, not a view.
        sViewsWithIds.put(R.id.progressView, 16);
        sViewsWithIds.put(R.id.tvAccessType, 17);
        sViewsWithIds.put(R.id.tvAccessTypeLabel, 18);
        sViewsWithIds.put(R.id.tvAmountError, 19);
        sViewsWithIds.put(R.id.tvAmountLabel, 20);
        sViewsWithIds.put(R.id.tvBankAccount, 21);
        sViewsWithIds.put(R.id.tvBankAccountTitle, 22);
        sViewsWithIds.put(R.id.tvBankName, 23);
        sViewsWithIds.put(R.id.tvBankNameLabel, 24);
        sViewsWithIds.put(R.id.tvCashInTip, 25);
        sViewsWithIds.put(R.id.tvChequeNoLabel, 26);
        sViewsWithIds.put(R.id.tvClientBank, 27);
        sViewsWithIds.put(R.id.tvClientBankLabel, 28);
        sViewsWithIds.put(R.id.tvDate, 29);
        sViewsWithIds.put(R.id.tvDateLabel, 30);
        sViewsWithIds.put(R.id.tvDeposit, 31);
        sViewsWithIds.put(R.id.tvDepositHint, 32);
        sViewsWithIds.put(R.id.tvFeeHint, 33);
        sViewsWithIds.put(R.id.tvRemarkHint, 34);
        sViewsWithIds.put(R.id.tvRemarkLabel, 35);
        sViewsWithIds.put(R.id.tvSecuritiesAccountLabel, 36);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TradecashioCashinSubmitActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once, filling slots from both the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TradecashioCashinSubmitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (TradecashioUploadLayoutBinding) bindings[15]
            , (View) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            );
        // Slot 0 is the root LinearLayout; its layout tag is cleared, and setRootTag then marks
        // root with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of layoutUpload, so a rebind the child requests
        // is handed up to this binding.
        setContainedBinding(this.layoutUpload);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0 marks this binding dirty; the included binding is invalidated too before one rebind is
     * scheduled for both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Checked outside this binding's lock, so a child with pending work keeps the pair pending
        // even when this word is 0.
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the isNight id is recognised; other ids return false and are not passed on to
     * layoutUpload.
     */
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

    /**
     * Records the value only; no flag is set, no rebind is requested, and the included binding is
     * not told.
     */
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    /**
     * The parent was told 0 observed fields, so no id reaches a case and false comes back.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshot and reset of the flag word happen under the lock; the included binding then runs in
     * the same pass, outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutUpload);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
