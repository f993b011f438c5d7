/*
 * A loading dialog with no title and a transparent background that shows a rotating image from its
 * layout. The back key cancels it by default, but touching outside does not. show does nothing
 * while the dialog is already visible, and reattaches the rotation if none is attached;
 * show(boolean) sets cancelability first. Both show and dismiss catch their exceptions. Any
 * message sent to the public handler dismisses the dialog.
 */
package com.evdevan.comm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.evdevan.comm.R;

public class LoadingDialog extends Dialog {
    private ImageView mIvLoading;

    public LoadingDialog(Context context) {
        super(context);
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().setBackgroundDrawableResource(android.R.color.transparent); //设置窗口背景为透明
        this.setCancelable(true); //设置可以通过返回键取消
        this.setCanceledOnTouchOutside(false); //设置点击外部不会触发取消
        this.setContentView(R.layout.jyb_base_view_loading_dialog);
        this.setViews();
        this.initData();
    }

    private void initData() {

    }

    /**
     * 设置旋转动画
     */
    private void setLoadingAnimation() {
        // Loads the animation only when none is attached, so repeated show calls keep the one
        // already running.
        if (mIvLoading != null && mIvLoading.getAnimation() == null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.jybbase_loading_anim);
            mIvLoading.setAnimation(animation);
        }
    }

    private void setViews() {
        mIvLoading = (ImageView) this.findViewById(R.id.iv_loading);
        setLoadingAnimation();
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the base dismiss is discarded, so callers see no failure.
            super.dismiss();
        } catch (Exception e) {

        }
    }

    public void setMessage(String message) {
        //现在不需要展示任何消息
    }

    @Override
    public void show() {
        try {
            if (!this.isShowing()) {
                setLoadingAnimation();
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(boolean cancel) {
        this.setCancelable(cancel);
        show();
    }


    RotateAnimation anim_2;


    /**
     * A Handler with no Looper argument binds to the creating thread's Looper, so the dialog must
     * be built on such a thread; every message, whatever its content, dismisses the dialog.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoadingDialog.this.dismiss();
        }
    };
}
