/*
 * Declares the header-plus-list screen binding: a header view, a refreshable list and the
 * container holding them, together with nullable isNight and isEnabled values. The static inflate
 * methods inflate R.layout.base_withheader_recycleview and cast the result to this type. The
 * three-argument form delegates to the four-argument one with DataBindingUtil's default component.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.R;
import com.velverio.market.view.tableview.BaseHeaderView;
import com.velverio.market.view.tableview.BaseRefreshRecycleView;

public abstract class BaseWithheaderRecycleviewBinding extends ViewDataBinding {
    @NonNull
    public final BaseHeaderView baseHeaderView;
    @NonNull
    public final BaseRefreshRecycleView recycleView;
    @NonNull
    public final RelativeLayout container;

    public BaseWithheaderRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeaderView baseHeaderView, BaseRefreshRecycleView recycleView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseHeaderView = baseHeaderView;
        this.recycleView = recycleView;
        this.container = container;
    }



    /**
     * Declared abstract so that code holding only this base type can switch the skin; the
     * implementation also triggers a rebind.
     */
    public abstract void setIsNight(@Nullable Boolean IsNight);

    @Nullable
    public Boolean mIsNight;

    /**
     * The implementation's setIsEnabled stores this, but its binding pass does not read it.
     */
    @Nullable
    public Boolean mIsEnabled;
    @NonNull
    public static BaseWithheaderRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseWithheaderRecycleviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding; the cast relies on this layout being
        // bound to this type.
        return (BaseWithheaderRecycleviewBinding)inflateInternal(inflater, R.layout.base_withheader_recycleview, root, attachToRoot, bindingComponent);
    }
}
