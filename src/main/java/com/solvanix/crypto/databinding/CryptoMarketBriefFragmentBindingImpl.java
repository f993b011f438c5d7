/*
 * Binds a layout with thirty id'd views. They are twelve TextViews, seven ImageViews, a
 * FolderTextView, a NestedScrollView and nine RelativeLayouts, under a root LinearLayout.
 * Construction fills a 31-slot array through mapBindings, passes slots 1 to 30 to the superclass
 * in order, keeps slot 0 as the root, and then invalidateAll marks the binding dirty and requests
 * a rebind. No bindable variable is declared: setVariable rejects every id, so mIsExpanded changes
 * only through a direct setIsExpanded call. executeBindings takes and clears the dirty flags,
 * which turns hasPendingBindings false.
 */
package com.solvanix.crypto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.solvanix.crypto.R;
import com.solvanix.crypto.core.view.FolderTextView;

public class CryptoMarketBriefFragmentBindingImpl extends CryptoMarketBriefFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot. For example, tvFirst to tvFourth take 1 to 4, descriptionView
        // takes 8 and scrollView takes 15. The constructor reads the slots in this numbering.
        sViewsWithIds.put(R.id.tvFirst, 1);
        sViewsWithIds.put(R.id.tvSecond, 2);
        sViewsWithIds.put(R.id.tvThird, 3);
        sViewsWithIds.put(R.id.tvFourth, 4);
        sViewsWithIds.put(R.id.ivFirst, 5);
        sViewsWithIds.put(R.id.ivSecond, 6);
        sViewsWithIds.put(R.id.ivThird, 7);
        sViewsWithIds.put(R.id.descriptionView, 8);
        sViewsWithIds.put(R.id.tvFifth, 9);
        sViewsWithIds.put(R.id.ivFourth, 10);
        sViewsWithIds.put(R.id.tvSixth, 11);
        sViewsWithIds.put(R.id.tvSeventh, 12);
        sViewsWithIds.put(R.id.ivFifth, 13);
        sViewsWithIds.put(R.id.tvEighth, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.layoutFirst, 16);
        sViewsWithIds.put(R.id.layoutSecond, 17);
        sViewsWithIds.put(R.id.layoutThird, 18);
        sViewsWithIds.put(R.id.layoutFourth, 19);
        sViewsWithIds.put(R.id.layoutFifth, 20);
        sViewsWithIds.put(R.id.layoutSixth, 21);
        sViewsWithIds.put(R.id.layoutSeventh, 22);
        sViewsWithIds.put(R.id.layoutEighth, 23);
        // The nine layout ids fill slots 16 to 24, and the remaining text and image ids continue
        // from 25 to 30.
        sViewsWithIds.put(R.id.layoutNinth, 24);
        sViewsWithIds.put(R.id.tvNinth, 25);
        sViewsWithIds.put(R.id.ivSixth, 26);
        sViewsWithIds.put(R.id.tvTenth, 27);
        sViewsWithIds.put(R.id.tvEleventh, 28);
        sViewsWithIds.put(R.id.ivSeventh, 29);
        sViewsWithIds.put(R.id.tvTwelfth, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CryptoMarketBriefFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the thirty mapped ids plus slot 0 for the root. A new id needs an entry above and
        // this count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CryptoMarketBriefFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout declares at that id, or construction
        // throws ClassCastException. For example, slot 8 must hold a FolderTextView and slot 15 a
        // NestedScrollView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (FolderTextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (NestedScrollView) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[25]
            , (ImageView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (ImageView) bindings[29]
            , (TextView) bindings[30]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout from slot 0 is kept privately, and its plain tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones value from the field initializer to the single bit 0x1, then
                // requests a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, and it is read under the lock that executeBindings
            // clears it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The true set just above is immediately replaced, so every variable id returns false.
        variableSet = false;
            return variableSet;
    }

    public void setIsExpanded(@Nullable boolean IsExpanded) {
        // Stores the value only. No dirty bit is set and no rebind is requested here.
        this.mIsExpanded = IsExpanded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observable can report a change, and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a concurrent invalidateAll from being
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
