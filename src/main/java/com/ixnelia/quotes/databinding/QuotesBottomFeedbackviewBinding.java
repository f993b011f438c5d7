/*
 * Base holder whose only view is a BottomFeedBackView. The constructor sets up the library base
 * with the given local field count and then stores that view.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.module.quotes.view.BottomFeedBackView;

public abstract class QuotesBottomFeedbackviewBinding extends ViewDataBinding {
  @NonNull
  public final BottomFeedBackView feedBackView;


  public QuotesBottomFeedbackviewBinding(@Nullable Object _bindingComponent
          , @NonNull View _root, int _localFieldCount
          , BottomFeedBackView feedBackView
  ) {
    super(_bindingComponent, _root, _localFieldCount);


    this.feedBackView = feedBackView;
  }

}
