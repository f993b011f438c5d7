/*
 * Holds final references to the views of one layout. These include a header of text views, a tab
 * row with three RadioButtons and a RadioGroup, three RecyclerView lists with three panels, a
 * ScrollView, seven labels, eight EditText inputs, six value texts, five block layouts and an
 * empty-state frame. Every reference is set once in the constructor and read directly by callers.
 * Night mode is exposed as a public boolean field plus an abstract setter that a concrete subclass
 * must implement.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseEmptyFrameView;

public abstract class TradeTickDetailSelectLayoutBinding extends ViewDataBinding {

    /**
     * Not final and a primitive, so it reads false until something assigns it.
     */
    public boolean isNight;

    public final ConstraintLayout rootLayout;

    /**
     * The empty-state frame is kept apart from contentLayout, so callers can show one or the
     * other.
     */
    public final BaseEmptyFrameView emptyFrame;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView changeText;

    public final TextView volumeText;

    public final LinearLayout tabLayout;

    public final RelativeLayout sortLayout;

    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RadioButton radioThird;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    /**
     * The only RadioGroup here; the three RadioButtons above are typed separately, so callers can
     * check or read each one directly.
     */
    public final RadioGroup tabGroup;

    public final RelativeLayout panelFirst;

    public final RelativeLayout panelSecond;

    public final RelativeLayout panelThird;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout blockFirst;

    public final RelativeLayout blockSecond;

    public final RelativeLayout blockThird;

    public final RelativeLayout blockFourth;

    public final RelativeLayout blockFifth;

    public final ScrollView scrollView;

    public final TextView hintText;

    public final TextView labelFirst;

    /**
     * inputFirst to inputEighth are the only EditText fields, so they are the views that take
     * typed input; the labels and values are plain TextViews.
     */
    public final EditText inputFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final EditText inputSecond;

    public final TextView labelFourth;

    public final EditText inputThird;

    public final EditText inputFourth;

    public final TextView labelFifth;

    public final TextView labelSixth;

    public final TextView labelSeventh;

    public final EditText inputFifth;

    public final EditText inputSixth;

    public final EditText inputSeventh;

    public final EditText inputEighth;

    public final TextView valueFirst;

    public final TextView valueSecond;

    public final TextView valueThird;

    public final TextView valueFourth;

    public final TextView valueFifth;

    public final TextView valueSixth;

    /**
     * Each argument is assigned to the field of the same name, in declaration order. Callers must
     * pass views in exactly this order, because many neighbours share a type: swapping two
     * EditTexts or two RelativeLayouts still compiles but binds the wrong view.
     */
    public TradeTickDetailSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, BaseEmptyFrameView emptyFrame, TextView titleText, TextView priceText
        , TextView changeText, TextView volumeText, LinearLayout tabLayout, RelativeLayout sortLayout
        , RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RecyclerView firstList
        , RecyclerView secondList, RecyclerView thirdList, RadioGroup tabGroup, RelativeLayout panelFirst
        , RelativeLayout panelSecond, RelativeLayout panelThird, ConstraintLayout contentLayout
        , RelativeLayout blockFirst, RelativeLayout blockSecond, RelativeLayout blockThird
        , RelativeLayout blockFourth, RelativeLayout blockFifth, ScrollView scrollView
        , TextView hintText, TextView labelFirst, EditText inputFirst, TextView labelSecond
        , TextView labelThird, EditText inputSecond, TextView labelFourth, EditText inputThird
        , EditText inputFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh
        , EditText inputFifth, EditText inputSixth, EditText inputSeventh, EditText inputEighth
        , TextView valueFirst, TextView valueSecond, TextView valueThird, TextView valueFourth
        , TextView valueFifth, TextView valueSixth) {
        // The base class is set up before any field is assigned; _localFieldCount sets how many
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyFrame = emptyFrame;
        this.titleText = titleText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.tabLayout = tabLayout;
        this.sortLayout = sortLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.tabGroup = tabGroup;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
        this.contentLayout = contentLayout;
        this.blockFirst = blockFirst;
        this.blockSecond = blockSecond;
        this.blockThird = blockThird;
        this.blockFourth = blockFourth;
        this.blockFifth = blockFifth;
        this.scrollView = scrollView;
        this.hintText = hintText;
        this.labelFirst = labelFirst;
        this.inputFirst = inputFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.inputSecond = inputSecond;
        this.labelFourth = labelFourth;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.inputSeventh = inputSeventh;
        this.inputEighth = inputEighth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
        this.valueFifth = valueFifth;
        this.valueSixth = valueSixth;
    }
    /**
     * Abstract, so callers can switch night mode through this type while each concrete binding
     * decides how the value reaches its views.
     */
    public abstract void setIsNight(boolean IsNight);

}
