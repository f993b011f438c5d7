/*
 * Holds typed references to five views of the shared_new_bottom_qc_bitmap layout: four ImageViews
 * and a constraint layout. Here tvlogoname and tvlogoslogan are ImageView, even though the same
 * names are TextView in the similar dian_bao layout. Static inflate and bind overloads pick the
 * layout resource and a binding component and hand off to ViewDataBinding, whose concrete subclass
 * fills the fields.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class SharedNewBottomQcBitmapBinding extends ViewDataBinding {

    public final ImageView ivQrCode;

    public final ImageView ivlogo;

    public final ConstraintLayout qcCtLayout;

    public final ImageView tvlogoname;

    public final ImageView tvlogoslogan;

    /**
     * Receives views already located by layout mapping. Every field is final and assigned only
     * here.
     */
    public SharedNewBottomQcBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView ivQrCode, ImageView ivlogo, ConstraintLayout qcCtLayout,
                                             ImageView tvlogoname, ImageView tvlogoslogan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.ivlogo = ivlogo;
        this.qcCtLayout = qcCtLayout;
        this.tvlogoname = tvlogoname;
        this.tvlogoslogan = tvlogoslogan;
    }

    /**
     * Inflates a new tree with no parent, using the default binding component.
     */
    public static SharedNewBottomQcBitmapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedNewBottomQcBitmapBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return (SharedNewBottomQcBitmapBinding) inflateInternal(inflater, R.layout.shared_new_bottom_qc_bitmap, null, false, component);
    }

    /**
     * When attachToRoot is true the tree is added to root; when false, root only provides layout
     * parameters.
     */
    public static SharedNewBottomQcBitmapBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedNewBottomQcBitmapBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        return (SharedNewBottomQcBitmapBinding) inflateInternal(inflater, R.layout.shared_new_bottom_qc_bitmap, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view, which must be the root of this layout, instead of inflating a new
     * one.
     */
    public static SharedNewBottomQcBitmapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedNewBottomQcBitmapBinding bind(View view, Object component) {
        return (SharedNewBottomQcBitmapBinding) bind(component, view, R.layout.shared_new_bottom_qc_bitmap);
    }
}
