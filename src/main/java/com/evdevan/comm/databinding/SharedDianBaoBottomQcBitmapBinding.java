/*
 * Holds typed references to four views of the shared_dian_bao_bottom_qc_bitmap layout: an image, a
 * constraint layout and two text views. The layout has no variables, so the class only stores view
 * references. Static inflate and bind overloads pick the layout resource and a binding component
 * and hand off to ViewDataBinding, whose concrete subclass fills the fields.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class SharedDianBaoBottomQcBitmapBinding extends ViewDataBinding {

    public final ImageView ivQrCode;

    public final ConstraintLayout qcCtLayout;

    public final TextView tvlogoname;

    public final TextView tvlogoslogan;

    /**
     * Receives views already located by layout mapping. The fields are final and are set only
     * here.
     */
    public SharedDianBaoBottomQcBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ImageView ivQrCode, ConstraintLayout qcCtLayout, TextView tvlogoname,
                                                 TextView tvlogoslogan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.qcCtLayout = qcCtLayout;
        this.tvlogoname = tvlogoname;
        this.tvlogoslogan = tvlogoslogan;
    }

    /**
     * Inflates a new tree with no parent, using the default binding component.
     */
    public static SharedDianBaoBottomQcBitmapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedDianBaoBottomQcBitmapBinding inflate(LayoutInflater inflater,
                                                             Object component) {
        return (SharedDianBaoBottomQcBitmapBinding) inflateInternal(inflater, R.layout.shared_dian_bao_bottom_qc_bitmap, null, false, component);
    }

    /**
     * When attachToRoot is true the tree is added to root; when false, root only provides layout
     * parameters.
     */
    public static SharedDianBaoBottomQcBitmapBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedDianBaoBottomQcBitmapBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object component) {
        return (SharedDianBaoBottomQcBitmapBinding) inflateInternal(inflater, R.layout.shared_dian_bao_bottom_qc_bitmap, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view, which must be the root of this layout, instead of inflating a new
     * one.
     */
    public static SharedDianBaoBottomQcBitmapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharedDianBaoBottomQcBitmapBinding bind(View view, Object component) {
        return (SharedDianBaoBottomQcBitmapBinding) bind(component, view, R.layout.shared_dian_bao_bottom_qc_bitmap);
    }
}
