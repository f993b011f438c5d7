/*
 * Holds five non-null text views as public final fields, set once by the constructor, and a
 * primitive isNight flag for subclasses to apply. The constructor takes the views in the order
 * first, fifth, fourth, second, third, which a subclass's positional casts must follow.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTableviewFourItemTwolineBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Primitive, so it starts false, can never be null, and matches the primitive setIsNight
     * parameter.
     */
    public boolean mIsNight;

    public BaseTableviewFourItemTwolineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTextView, TextView fifthTextView, TextView fourthTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.fifthTextView = fifthTextView;
        this.fourthTextView = fourthTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setIsNight(boolean isNight);
}
