/*
 * Declares the views of a web page screen (a loading ProgressBar, a TopTitleView, a title TextView
 * and a JybWebView) plus a night flag. The constructor only stores the views a subclass passes in.
 * mIsNight is a primitive, so it starts as false rather than null.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.view.TopTitleView;
import com.velverio.market.view.JybWebView;

public abstract class BaseWebviewActivityBinding extends ViewDataBinding {
  public boolean mIsNight;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TopTitleView topTitleBar;

  @NonNull
  public final TextView txtCommonTitle;

  @NonNull
  public final JybWebView webView;

  public BaseWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, TopTitleView topTitleBar, TextView txtCommonTitle, JybWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.topTitleBar = topTitleBar;
    this.txtCommonTitle = txtCommonTitle;
    this.webView = webView;
  }
}
