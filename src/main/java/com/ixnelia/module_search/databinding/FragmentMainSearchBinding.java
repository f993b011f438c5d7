/*
 * Holds the single handle, frameLayout, for the main search fragment layout plus the last
 * night-mode value; the subclass locates the view and passes it in.
 */
package com.ixnelia.module_search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    public Boolean mIsNight;

    public FragmentMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
