/*
 * Detects the soft keyboard opening and closing by checking the window's visible height on every
 * global layout pass of the activity's decor view. The first pass stores a baseline height. Later
 * passes compare against that baseline and fire keyBoardShow or keyBoardHide when the height
 * shrinks or grows by more than 200 pixels, then adopt the new height as the baseline. Callers use
 * setListener, which builds the watcher and then attaches the callback.
 */
package com.evdevan.comm.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    private View rootView;//activity的根视图
    /**
     * Zero means no baseline has been taken yet. The field is updated only when a show or hide is
     * reported, so changes of 200 pixels or less keep the older value.
     */
    int rootViewVisibleHeight;//纪录根视图的显示高度
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
    //获取activity的根视图
         rootView = activity.getWindow().getDecorView();
    //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.height();
                // The first layout pass only records the height and reports nothing, because there
                // is nothing to compare it to yet.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            }
        });

    }

    /**
     * 设置键盘监听
     * */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener){
        // The instance is not returned, so the layout listener stays on the decor view with no
        // handle to remove it. Passes that run before the callback is set still move the baseline.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(SoftKeyBoardListener.OnSoftKeyBoardChangeListener listener){
        onSoftKeyBoardChangeListener=listener;
    }
    public interface OnSoftKeyBoardChangeListener{
        void keyBoardShow(int keyBordHeight);
        void keyBoardHide(int keyBordHeight);
    }

}
