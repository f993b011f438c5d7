/*
 * Base holder for a screen with a custom title bar (a back button, two radio buttons in a group
 * and a status bar text), a view pager and a bottom tips view. The constructor stores the eight
 * views a subclass located, in parameter order, in final public fields. setIsNight is left to the
 * subclass. The flag is a primitive boolean, so it is false until set.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.view.viewpager.NoScrollViewPager;

public abstract class QuotesActivityHkEtfContainerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final View bottomTipsView;
    @NonNull
    public final RadioButton titleRadioButton1;
    @NonNull
    public final RadioButton titleRadioButton2;
    @NonNull
    public final RelativeLayout titleBarLayout;
    @NonNull
    public final TextView statusBarText;
    @NonNull
    public final NoScrollViewPager viewPager;

    // bindable
    public boolean isNight;
    /**
     * Parameter order, not slot order, decides which view ends up in which field.
     */
    public QuotesActivityHkEtfContainerListBinding(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , ImageButton backButton, RadioGroup radioGroup
            , View bottomTipsView, RadioButton titleRadioButton1
            , RadioButton titleRadioButton2, RelativeLayout titleBarLayout
            , TextView statusBarText, NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.radioGroup = radioGroup;
        this.bottomTipsView = bottomTipsView;
        this.titleRadioButton1 = titleRadioButton1;
        this.titleRadioButton2 = titleRadioButton2;
        this.titleBarLayout = titleBarLayout;
        this.statusBarText = statusBarText;
        this.viewPager = viewPager;
    }

    public abstract void setIsNight(boolean IsNight);

}
