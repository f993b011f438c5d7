/*
 * Declares the root layout, two text views and an icon of a speed-prompt layout for a subclass to
 * bind, with no night-mode variable.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSpeedPromptLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final TextView firstText;

  public final ImageView iconImage;

  public final TextView secondText;

  /**
   * Stores the views passed in by the subclass after the base constructor sets up the binding.
   */
  public BaseSpeedPromptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView firstText, ImageView iconImage, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.secondText = secondText;
  }

}
