/*
 * A FrameLayout base for views backed by a presenter. During construction it stores the context,
 * takes the presenter from the subclass's getPresenter and starts it. isActive is true from
 * construction and follows attach and detach to the window after that.
 */
package com.velverio.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evdevan.comm.base.mvp.BaseView;
import com.velverio.market.module.base.mvp.BasePresenter;

/**
 * abstract Presenter View 基类
 */
public abstract class BaseImplView<P extends BasePresenter> extends FrameLayout implements BaseView {

  // 上下文
  protected Context context;
  // 是否处于活动状态
  private boolean isActive;
  // 持有的P
  protected P mPresenter;

  public BaseImplView(Context context) {
    super(context);
    initialize(context);

  }

  public BaseImplView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initialize(context);
  }

  public BaseImplView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initialize(context);
  }

  /**
   * Called from the base constructor before subclass field initialisers run. It must not depend on
   * the subclass's own fields, and it must return a non-null presenter, since start() is called on
   * the result right away.
   */
  public abstract P getPresenter();

  private void initialize(Context context) {
    this.context = context;
    isActive = true;
    mPresenter = getPresenter();
    mPresenter.start();
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.isActive = true;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    this.isActive = false;
  }
}
