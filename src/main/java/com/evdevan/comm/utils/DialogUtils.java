/*
 * Builds and shows the app's modal dialogs. Each public method inflates a layout and wraps it in a
 * CleanCacheDialog, MyDialog or BottomSheetDialog, then fills in the texts, wires the button
 * clicks and shows the dialog. Many of these methods return the live dialog so callers can close
 * it later. Taps reach callers through the nested listener interfaces, and whether a handler
 * dismisses before or after calling its listener differs from method to method. Several overloads
 * only fill in default titles, button texts or night flags and then delegate to a fuller method.
 * The notification helpers read the system notification setting first, may record the prompt time
 * in JYB_User, and show a prompt only when notifications are off.
 */
package com.evdevan.comm.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.ComplianceActivity;
import com.evdevan.comm.databinding.AddAssociationBottomDialogBinding;
import com.evdevan.comm.databinding.ClickquestionDialogBinding;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.response.ResponseAdlist;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.utils.image.ImageLoaderUtil;
import com.evdevan.comm.utils.image.JImageUtil;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.utils.system.AppHelper;
import com.evdevan.comm.utils.system.DeviceInfoHelper;
import com.evdevan.comm.view.CleanCacheDialog;
import com.evdevan.comm.view.MyDialog;

/**
 * Holds only static methods and no fields. Every call inflates a fresh view and builds a new
 * dialog, so one dialog's state, such as the agreement check mark, never carries over to the next.
 * The only state shared across calls is the global configuration read at call time and the
 * notification timestamp written to JYB_User.
 */
public class DialogUtils {
    /**
     * Shows a title, a message and two buttons whose texts come from the caller. Tapping outside
     * closes the dialog without calling the listener; only the two buttons notify it, and the
     * listener may be null. The returned dialog is already showing.
     */
    public static CleanCacheDialog showPushDialog(Context context, String title, String content, String negative, String positive, OnDialogListener listener) {
        View view = View.inflate(context, R.layout.dialog_pushmessage, null);
        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Every CleanCacheDialog in this class uses the same window animation style, so dialogs
        // from different methods appear and disappear the same way.
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setText(negative);
        tv_comfin.setText(positive);
        tv_content.setText(content);
        tv_title.setText(title);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. A callback that opens another
                // dialog therefore never stacks on top of this one, and a callback that throws
                // still leaves this dialog closed.
                mChooseDialog.dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        mChooseDialog.show();
        return mChooseDialog;
    }
    /**
     * Same as the overload above, except that cancelable decides only whether a tap outside closes
     * the dialog. setCancelable is not touched, so the back key keeps the dialog's default
     * behaviour either way.
     */
    public static CleanCacheDialog showPushDialog(Context context, String title, String content, String negative, String positive, boolean cancelable,OnDialogListener onDialogListener) {


        View view = View.inflate(context, R.layout.dialog_pushmessage, null);
        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(cancelable);

        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        tv_cancel.setText(negative);
        tv_comfin.setText(positive);
        tv_content.setText(content);
        tv_title.setText(title);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
                if (onDialogListener!=null)
                onDialogListener.cancel();
            }
        });

        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
                if (onDialogListener!=null)
                onDialogListener.confirm();
            }
        });

        mChooseDialog.show();
        return mChooseDialog;
    }


    /**
     * One-button notice whose confirm text is the layout default. Tapping outside closes it
     * without calling the listener; the confirm button dismisses first and then calls the listener
     * when one is given.
     */
    public static CleanCacheDialog showConfirmDialog(Context context, String content, final OnConfirmDialogListener confirmListener) {
        View view = View.inflate(context, R.layout.personal_dialog_confirm, null);

        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);

        TextView tv_content = (TextView) view.findViewById(R.id.content_tv);
        TextView tv_comfin = (TextView) view.findViewById(R.id.sure_tv);

        tv_content.setText(content);


        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
                if (confirmListener != null)
                    confirmListener.confirm();
            }
        });
        mChooseDialog.show();
        return mChooseDialog;
    }

    /**
     * One-button notice without a callback: the button only closes the dialog, so the caller
     * learns nothing about how it was closed.
     */
    public static CleanCacheDialog showConfirmDialog(Context context, String content) {
        View view = View.inflate(context, R.layout.personal_dialog_confirm, null);

        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);

        TextView tv_content = (TextView) view.findViewById(R.id.content_tv);
        TextView tv_comfin = (TextView) view.findViewById(R.id.sure_tv);

        tv_content.setText(content);


        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.show();
        return mChooseDialog;
    }

    /**
     * Same behaviour as the two-argument showConfirmDialog, but inflates the larger
     * dialog_confirm_big layout.
     */
    public static CleanCacheDialog showConfirmDialogBig(Context context, String content) {
        View view = View.inflate(context, R.layout.dialog_confirm_big, null);

        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);

        TextView tv_content = (TextView) view.findViewById(R.id.content_tv);
        TextView tv_comfin = (TextView) view.findViewById(R.id.sure_tv);

        tv_content.setText(content);
        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.show();
        return mChooseDialog;
    }

    /**
     * 添加到自选
     */
    public static void addSelfStockDialog(Context context, final OnConfirmDialogListener onDialogListener) {
        // The dialog is shown before its views are looked up. The message text comes from a fixed
        // resource, and both buttons keep their layout texts.
        View view = View.inflate(context, R.layout.personal_dialog_cleancache, null);
        final CleanCacheDialog mCleanCacheDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mCleanCacheDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mCleanCacheDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mCleanCacheDialog.setCanceledOnTouchOutside(true);
        mCleanCacheDialog.show();

        TextView tv_comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(context.getResources().getString(R.string.remind_add_my_stock));

        // The confirm handler calls the listener without a null check, so callers must pass a
        // non-null listener. The listener runs before the dialog closes.
        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.confirm();
                // Any exception from dismiss is swallowed, so a failed dismissal, for example
                // after the window has gone, does not escape the click handler.
                try {
                    mCleanCacheDialog.dismiss();
                } catch (Exception e) {
                }

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mCleanCacheDialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 上传头像弹框
     */
    public static void showSelectPicDialog(final Context context, final OnTakePhotoListener takePhotoListener) {
        // Offers up to three photo sources plus a close entry. takePhotoListener is called without
        // null checks, so it must not be null.
        View view = null;
        view = View.inflate(context, R.layout.personal_dialog_pic_bg, null);
        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();

        TextView tv_headportrait = (TextView) view.findViewById(R.id.tv_head);
        TextView tv_headline = (TextView) view.findViewById(R.id.tv_headline);
        TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);

        // The head-image option and its heading appear only in trade-book mode; otherwise they are
        // GONE and take up no space, leaving just the camera, gallery and close entries.
        if (!BaseApplication.isTradeBook()) {
            tv_headportrait.setVisibility(View.GONE);
            tv_headline.setVisibility(View.GONE);
        }


        tv_headportrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhotoListener.onSelectJYBHead();
                mChooseDialog.dismiss();
            }
        });

        // Camera entry. It first shows an explanatory two-button prompt, whose text is formatted
        // with the app name, and closes the chooser at once. onTakePhoto runs only if the user
        // confirms that prompt; declining it does nothing further.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showPushDialog(context, context.getResources().getString(R.string.gongnengshiyongtishi),
                        context.getResources().getString(R.string.xiangjigongnengshiyongtishineirong, context.getResources().getString(R.string.app_name)),
                        context.getResources().getString(R.string.zanbu), context.getResources().getString(R.string.yunxu), new OnDialogListener() {
                            @Override
                            public void confirm() {
                                takePhotoListener.onTakePhoto();
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                mChooseDialog.dismiss();
            }
        });
        // Gallery entry, following the same two-step flow as the camera entry but calling
        // onPickPhoto once the prompt is confirmed.
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showPushDialog(context, context.getResources().getString(R.string.gongnengshiyongtishi),
                        context.getResources().getString(R.string.xiangcegongnengshiyongtishineirong, context.getResources().getString(R.string.app_name)),
                        context.getResources().getString(R.string.zanbu), context.getResources().getString(R.string.yunxu), new OnDialogListener() {
                            @Override
                            public void confirm() {
                                takePhotoListener.onPickPhoto();
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                mChooseDialog.dismiss();
            }
        });
        // Close entry: dismisses the chooser without calling the listener.
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });

    }

    /**
     * 监听事件 确定
     */
    public interface OnConfirmDialogListener {
        /**
         * Single-action callback. Among the methods here, showPushDialog, showConfirmDialog,
         * showStyleDialog and showTwoSelectSetShowLinesDialog call it after dismissing; the others
         * call it before dismissing.
         */
        void confirm();
    }


    //多选框监听
    public interface OnDialogListener {
        /**
         * Two-action callback. In this class cancel is called only from explicit cancel or close
         * buttons, never from a tap outside or the back key.
         */
        void confirm();

        void cancel();
    }

    public interface OnDialogListener2 {
        /**
         * Used by showShareQRcodeDialog, which passes a snapshot of the share box to confirm. That
         * method never calls cancel; its close button cancels the dialog directly.
         */
        void confirm(Bitmap bitmap);

        void cancel();
    }

    public interface OnTakePhotoListener {
        /**
         * Receives the choice from showSelectPicDialog. onTakePhoto and onPickPhoto fire only
         * after the follow-up prompt is confirmed, while onSelectJYBHead fires straight from the
         * chooser.
         */
        void onTakePhoto();

        void onPickPhoto();

        void onSelectJYBHead();
    }

    /**
     * 未开启通知时弹出提示
     */

    public static void checkIsOpenNotification(Activity context, boolean isRecord, OnDialogListener listener) {
        // Returns at once when notifications are already on, so neither the timestamp nor the
        // dialog is produced in that case.
        if (AppHelper.isNotificationEnabled(context)) {
            return;
        }

        // The timestamp uses the same preference key as the Context overload below, so prompts
        // from either path update one shared record. It is written before the dialog shows,
        // whatever the user then taps.
        if (isRecord) {
            JYB_User.getInstance(context).setLong("opennotification_time", System.currentTimeMillis());
        }
        // The caller's listener goes straight through to showNotificationDialog and may be null.
        // The message is the stock-price variant, formatted with the app name.
        showNotificationDialog(context, context.getString(R.string.open_notification_tips_stockprice, context.getString(R.string.app_name)), listener);
    }


    /**
     * 跳转到应用设置界面,提示
     */
    public static void checkIsOpenNotification(final Context context, boolean isNewStock) {
        // Unlike the Activity overload, this one supplies its own listener, whose confirm opens
        // the app's system settings page.
        if (AppHelper.isNotificationEnabled(context)) {
            return;
        }
        if (isNewStock) {
            JYB_User.getInstance(context).setLong("opennotification_time", System.currentTimeMillis());
        }

        // The cancel action is empty, so closing the prompt with the close icon has no further
        // effect.
        showNotificationDialog(context, context.getString(R.string.open_notification_tips_newstock, context.getString(R.string.app_name)), new OnDialogListener() {
            @Override
            public void confirm() {
                AppHelper.goToAppDetailSettingIntent(context);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 提示开启通知的全屏弹框
     */
    public static void showNotificationDialog(Context context, String content, final OnDialogListener onDialogListener) {
        // Device info is initialised first so that DeviceInfoHelper.screenWidth and screenHeight
        // are filled before the window is resized at the end of this method.
        DeviceInfoHelper.initDeviceInfo(context);
        View view = View.inflate(context, R.layout.dialog_remind_open_notication, null);
        final MyDialog mShareDialog = new MyDialog(context, view, R.style.mydialog);
        View btn_go = view.findViewById(R.id.btGo);

        // The go button calls confirm before closing, so the listener runs while the dialog is
        // still on screen.
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    onDialogListener.confirm();
                }
                // cancel() is used instead of dismiss(). A Dialog's cancel() also fires any cancel
                // listener registered on the dialog and then dismisses it.
                mShareDialog.cancel();
            }
        });
        TextView tv_content = view.findViewById(R.id.tv_content);
        View ivCancel = view.findViewById(R.id.ivCancel);
        // The close icon mirrors the go button but reports cancel instead of confirm.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogListener != null) {
                    onDialogListener.cancel();
                }
                mShareDialog.cancel();
            }
        });
        tv_content.setText(content);
        // MATCH_PARENT params, together with the setLayout call below, make this prompt fill the
        // screen rather than wrap its content like the other dialogs here.
        mShareDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mShareDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.show();
        // Sets the window size after show(), so the screen dimensions gathered earlier are applied
        // to the shown window.
        mShareDialog.getWindow().setLayout(DeviceInfoHelper.screenWidth, DeviceInfoHelper.screenHeight);

    }

    /**
     * 判断是否开启通知，没有就提示并且跳转到应用设置界面,提示
     */
    public static void showOldNotification(Context context) {
        // Older notification prompt. It uses the two-button push dialog instead of the full-screen
        // one and records no timestamp; confirming opens the app settings page.
        if (AppHelper.isNotificationEnabled(context)) {
            return;
        }
        showPushDialog(context,
                context.getString(R.string.base_subscribe_success),
                context.getString(R.string.open_notification_tips),
                context.getString(R.string.next_time_say),
                context.getString(R.string.go_to_open), new OnDialogListener() {

                    @Override
                    public void confirm() {

                        AppHelper.goToAppDetailSettingIntent(context);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * Passes maxLines 0, which the method below treats as "no limit", so the message keeps the
     * line setting from the layout.
     */
    public static CleanCacheDialog showTwoSelectDialog(Context context, String content, final OnConfirmDialogListener confirmDialogListener) {
        return showTwoSelectSetShowLinesDialog(context, content, 0, confirmDialogListener);
    }

    /**
     * Two-button dialog with the layout's button texts. Only confirm reaches the listener, which
     * has no cancel method, so cancelling and tapping outside look the same to the caller.
     */
    public static CleanCacheDialog showTwoSelectSetShowLinesDialog(Context context, String content, int maxLines, final OnConfirmDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.personal_dialog_cleancache, null);
        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mChooseDialog.setContentView(view, layoutParams);
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Only positive values change anything. For example, maxLines 3 cuts a long message to
        // three lines, while 0 or a negative value leaves the layout's setting in place.
        if (maxLines > 0)
            tv_content.setMaxLines(maxLines);
        tv_content.setText(content);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();

            }
        });
        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener, so the callback may open another dialog
                // without this one staying underneath.
                mChooseDialog.dismiss();
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();
            }
        });
        mChooseDialog.show();
        return mChooseDialog;
    }

    public static void showEipoMarginYuyueSwithDialog(Context context, String exchangeId, boolean isBack2BrokerList, String stockName, String stockCode) {
        // exchangeId must not be null, because toUpperCase is called on it before any dialog is
        // built.
        exchangeId.toUpperCase();
        // The message is joined from a resource prefix, the stock name in corner brackets, an
        // inline phrase and a resource suffix. The buttons are labelled cancel and switch broker.
        showTwoSelectDialog(context, context.getResources().getString(R.string.dang_qian_deng_lu_de_quan_shang) + "「" + stockName + "」" + "不支持" + context.getResources().getString(R.string.ipo_marigin_yuyue),
                context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.trade_qiehuanquanshang), new OnDialogListener() {
                    @Override
                    public void confirm() {
                        try {
                            // The true flag is the only difference from showEipoSwithcDialog,
                            // which passes false to the same broker-list call.
                            BaseTradeAgent.gotoEIPOBrokerList(context, stockCode, true);
                            // When asked to, the current screen is finished after opening the
                            // broker list. The cast requires context to be an Activity; otherwise
                            // the ClassCastException is caught and printed together with any
                            // failure from the navigation call.
                            if (isBack2BrokerList) {
                                ((Activity) context).finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * New-share subscription variant of the margin method above: same message layout with a
     * different suffix, and it opens the broker list with the false flag.
     */
    public static void showEipoSwithcDialog(Context context, String exchangeId, boolean isBack2BrokerList, String stockName, String stockCode) {
        exchangeId.toUpperCase();
        showTwoSelectDialog(context, context.getResources().getString(R.string.dang_qian_deng_lu_de_quan_shang) + "「" + stockName + "」" + context.getResources().getString(R.string.bu_zhi_chi_xin_gu_shen_gou),
                context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.trade_qiehuanquanshang), new OnDialogListener() {
                    @Override
                    public void confirm() {
                        try {
                            BaseTradeAgent.gotoEIPOBrokerList(context, stockCode, false);
                            if (isBack2BrokerList) {
                                ((Activity) context).finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * @param context   上下文
     * @param title     标题
     * @param isRedTip  是否显示标题
     * @param content   内容
     * @param binded    确认按钮文字
     * @param isSayBye  取消按钮文字，为空时隐藏取消按钮
     * @param isNight   是否为夜间模式
     * @param listener  监听器
     */
    public static void clickQuestion(final Context context, String title, boolean isRedTip, String content, String binded, String isSayBye, boolean isNight, final OnDialogListener listener) {
        // Core dialog behind every clickQuestion overload. The layout is bound through data
        // binding so the night flag can drive its styling.
        View view = View.inflate(context, R.layout.clickquestion_dialog, null);
        ClickquestionDialogBinding clickquestionDialogBinding = DataBindingUtil.bind(view);
        // When isNight is true, the binding takes the current global skin flag rather than a fixed
        // true. When it is false the binding keeps its default, so daytime styling applies.
        if (isNight)
            clickquestionDialogBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);

        final CleanCacheDialog addDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        addDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.show();

        // An empty title keeps the layout's default title text. The isRedTip check below can hide
        // the title view entirely, whatever the text.
        if (!TextUtils.isEmpty(title)) {
            clickquestionDialogBinding.tvTitle.setText(title);
        }
        if (!isRedTip) {
            clickquestionDialogBinding.tvTitle.setVisibility(View.GONE);
        }
        clickquestionDialogBinding.tvContent.setText(content);
        // An empty confirm text keeps the layout's default label.
        if (!TextUtils.isEmpty(binded)) {
            clickquestionDialogBinding.tvComfin.setText(binded);
        }
        // An empty cancel text hides both the cancel button and its divider, which turns this into
        // a one-button dialog.
        if (TextUtils.isEmpty(isSayBye)) {
            clickquestionDialogBinding.tvCancel.setVisibility(View.GONE);
            clickquestionDialogBinding.btnline.setVisibility(View.GONE);
        }
        clickquestionDialogBinding.tvComfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons notify the listener before dismissing, and a null listener is
                // allowed.
                if (listener != null)
                    listener.confirm();
                addDialog.dismiss();
            }
        });
        clickquestionDialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.cancel();
                addDialog.dismiss();
            }
        });
    }

    /**
     * 添加联系微信
     */
    public static void showAddAssociationDialog(Context context) {
        // An empty url makes the full overload fall back to its built-in address.
        showAddAssociationDialog(context, "");
    }

    /**
     * 添加联系微信
     */
    public static void showAddAssociationDialog(Context context, String url) {
        View view = View.inflate(context, R.layout.add_association_bottom_dialog, null);
        AddAssociationBottomDialogBinding addBinding = DataBindingUtil.bind(view);
        // Unlike clickQuestion, this bottom sheet always applies the current global night flag.
        addBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN);

        BottomSheetDialog mUpdateDialog = new BottomSheetDialog(context, R.style.mydialog_full_screen);
        mUpdateDialog.setContentView(view);
        mUpdateDialog.setCanceledOnTouchOutside(true);
        mUpdateDialog.setCancelable(true);

        // A null or empty url selects the default address; any other value is used unchanged.
        final String finalUrl = TextUtils.isEmpty(url) ? "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER" : url;
        // Two separate views open the same address. The finally block closes the sheet even when
        // opening the address throws.
        addBinding.llwechat.setOnClickListener(v -> {
            try {
                AppHelper.startWeb(context, finalUrl);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mUpdateDialog.dismiss();
            }
        });
        addBinding.wechat.setOnClickListener(v -> {
            try {
                AppHelper.startWeb(context, finalUrl);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mUpdateDialog.dismiss();
            }
        });


        addBinding.cancel.setOnClickListener(v -> {
            mUpdateDialog.dismiss();
        });
        mUpdateDialog.show();
    }

    /**
     * @param context  上下文
     * @param title    标题
     * @param content  内容
     * @param binded   确认按钮文字
     * @param isSayBye 取消按钮文字
     * @param isNight  是否为夜间模式
     */
    public static void clickQuestion(Context context, String title, String content, String binded, String isSayBye, boolean isNight, final OnDialogListener listener) {
        // Always shows the title, then forwards every other argument unchanged.
        clickQuestion(context, title, true, content, binded, isSayBye, isNight, listener);
    }

    public static void clickQuestion(Context context, String title, String content, String binded, boolean isNight, final OnDialogListener listener) {
        // Passes an empty cancel text, which hides the cancel button and leaves a one-button
        // dialog.
        clickQuestion(context, title, content, binded, "", isNight, listener);
    }

    public static void clickQuestion(final Context context, String title, String content, String binded, final OnDialogListener listener) {
        // Night styling on, with one button.
        clickQuestion(context, title, content, binded, true, listener);
    }

    public static void clickQuestion(Context context, String content, String binded) {
        // Forwards with isNight true.
        clickQuestion(context, content, binded, true);
    }

    public static void clickQuestion(Context context, String content, String binded, boolean isNight) {
        // Uses the default title resource, a single button and no listener, so taps only close the
        // dialog. For example, clickQuestion(context, msg) goes through here with the "iamknow"
        // label as the confirm text.
        clickQuestion(context, context.getResources().getString(R.string.ti_shi_yu), content, binded, isNight, null);
    }

    public static void clickQuestion(Context context, String content, String binded, final OnDialogListener listener) {
        // Two buttons: the default title resource, the caller's confirm text, the cancel resource
        // as the cancel text, and night styling on.
        clickQuestion(context, context.getResources().getString(R.string.ti_shi_yu), content, binded,
                context.getResources().getString(R.string.cancel), true, listener);
    }

    public static void clickQuestion(Context context, String content, boolean isNight) {
        // Fills in the "iamknow" resource as the confirm label.
        clickQuestion(context, content, context.getResources().getString(R.string.iamknow), isNight);
    }

    public static void clickQuestion(Context context, String content) {
        // Shortest form: the message only, with night styling on and one button.
        clickQuestion(context, content, true);
    }

    /**
     * Agreement dialog with a check box. Confirm does nothing until the user has ticked the
     * agreement row, and the close icon dismisses without calling the listener.
     */
    public static CleanCacheDialog showTradeDisclaimerDialog(Context context, String title, String content, final OnConfirmDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_trade_disclaimer, null);
        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(true);
        mUpdateDialog.show();

        TextView comfin = view.findViewById(R.id.tv_comfin);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_select = view.findViewById(R.id.iv_select);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RelativeLayout rl_agree = view.findViewById(R.id.rl_agree);

        // The two agreement phrases inside content are turned into clickable highlights.
        // LinkMovementMethod is needed so the TextView passes taps on to those spans.
        tv_content.setText(StringHelper.clickHighString(context, content, context.getResources().getString(R.string.yong_hu_shi_yong_xie_yi), context.getResources().getString(R.string.yin_si_zheng_ci)));
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_title.setText(title);

        // Starts in the unchecked state: grey confirm text and an empty check icon, matching the
        // null tag of a freshly inflated view.
        comfin.setTextColor(context.getResources().getColor(R.color.jyb_textcolor666));
        iv_select.setImageResource(R.drawable.trade_select_icon_normal);
        rl_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's tag holds the check state: null means unchecked and true means
                // checked. Each tap flips it and updates the colour and icon together, so two taps
                // bring back the starting look.
                Boolean select = (Boolean) iv_select.getTag();
                if (select == null) {
                    iv_select.setTag(true);
                    comfin.setTextColor(context.getResources().getColor(R.color.jyb_base_color_308));
                    iv_select.setImageResource(R.drawable.trade_select_icon_selected);
                } else {
                    iv_select.setTag(null);
                    comfin.setTextColor(context.getResources().getColor(R.color.jyb_textcolor666));
                    iv_select.setImageResource(R.drawable.trade_select_icon_normal);
                }
            }
        });

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean select = (Boolean) iv_select.getTag();
                // While unchecked, the tap is ignored: no callback runs and the dialog stays open.
                if (select == null) return;

                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();
                mUpdateDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }

    /**
     * Click span that opens a compliance page chosen by the text it was built with. hs must not be
     * null, because onClick calls equals on it.
     */
    public static class SpannedClickable extends ClickableSpan {
        private Context mContext;
        private String hs;

        public SpannedClickable(Context context, String hs) {
            this.hs = hs;
            this.mContext = context;
        }

        @Override
        public void onClick(View widget) {
            // Each page matches three string resources, so any of those variants opens the same
            // page: 0 for the service agreement and 1 for the privacy policy. Text matching
            // neither group, including the last resource checked, does nothing.
            if (hs.equals(mContext.getString(R.string.yong_hu_shi_yong_xie_yi))
                    || hs.equals(mContext.getString(R.string.yong_hu_xie_yi_pure))
                    || hs.equals(mContext.getString(R.string.yong_hu_shi_yong_xie_yi_pure2))) {
                // 用户服务协议
                ComplianceActivity.intentMe(mContext, 0);
            } else if (hs.equals(mContext.getString(R.string.yin_si_zheng_ci))
                    || hs.equals(mContext.getString(R.string.yin_si_zheng_ci_pure))
                    || hs.equals(mContext.getString(R.string.yin_si_zheng_ci_pure2))) {
                // 用户隐私政策
                ComplianceActivity.intentMe(mContext, 1);
            } else if (hs.equals(mContext.getString(R.string.personal_phone_onekey_login_yd_tk))) {

            }
        }

        /**
         * Does not call super, so only the colour is set and the span is drawn without the
         * underline a ClickableSpan normally gets.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.jyb_base_color_308));
        }
    }

    /**
     * Tip dialog whose body is HTML shown in a WebView. An empty title keeps the layout's default
     * title, and the close icon dismisses without calling the listener.
     */
    public static CleanCacheDialog showTradeCloseTipDialog(Context context, String title, String content, final OnConfirmDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_trade_closed_tips, null);
        final CleanCacheDialog dialog = new CleanCacheDialog(context, view, R.style.mydialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView comfin = view.findViewById(R.id.tv_comfin);
        WebView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // An empty content leaves the WebView blank. The HTML is passed as plain UTF-8 text.
        if (!TextUtils.isEmpty(content))
            tv_content.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal and may be null.
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();
                dialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * @param context                 上下文
     * @param title                   标题
     * @param content                 提示信息
     * @param confirmDialogListener   监听事件
     */
    public static CleanCacheDialog showLoginComplianceTipsDialog(Context context, String title, String content, final OnDialogListener confirmDialogListener) {
        // Fills in the second variants of the agreement and privacy phrases as the highlighted
        // link texts and otherwise relies on showMZSMComplianceTipsDialog2.
        return showMZSMComplianceTipsDialog2(context, title, content, context.getResources().getString(R.string.yong_hu_shi_yong_xie_yi2), context.getResources().getString(R.string.yin_si_zheng_ci2), confirmDialogListener);
    }

    /**
     * Blocking two-button dialog: tapping outside and the back key are both disabled, so only the
     * two buttons can close it, and each notifies the listener before dismissing.
     */
    public static CleanCacheDialog showJYQBetaDialog(Context context, String title, String content, final OnDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_scrollview_compliance, null);
        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content.setText(content);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_title.setText(title);

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.cancel();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }

    /**
     * 用户协议和隐私政策
     */
    public static CleanCacheDialog showMZSMComplianceTipsDialog2(Context context, String title, String content, String xieyi_1, String xieyi_2, final OnDialogListener confirmDialogListener) {
        // Blocking compliance dialog: only the two buttons close it. Confirm and cancel each call
        // the listener before dismissing, and the cancel button gets fixed "disagree and exit"
        // text.
        View view = View.inflate(context, R.layout.dialog_scrollview_compliance, null);
        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        RelativeLayout rl_container = (RelativeLayout) view.findViewById(R.id.rl_container);
        // In English mode the container is fixed at 455dp, converted to pixels for the device
        // density; other languages keep the layout's height.
        if (BaseConfig.isEn()) {
            // 英文版设置高度为455dp
            ViewGroup.LayoutParams LayoutParams = rl_container.getLayoutParams();
            LayoutParams.height = DensityUtil.dip2px(context, 455);
            rl_container.setLayoutParams(LayoutParams);
        }

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        //给content里面的协议关键字配置文字链接
        tv_content.setText(StringHelper.clickHighString(context, content, xieyi_1, xieyi_2));
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_title.setText(title);

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });

        cancel.setText(R.string.agree_not_and_exit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.cancel();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }

    /**
     * Blocking disclaimer with extra tips text under the body. Confirm calls the listener and then
     * dismisses, while cancel dismisses first and then calls the listener.
     */
    public static CleanCacheDialog showAnpanDisclaimerDialog(Context context, String title, String content, String sureTips, final OnDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_scrollview, null);

        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_sure_tips = (TextView) view.findViewById(R.id.tv_sure_tips);
        tv_content.setText(content);
        tv_sure_tips.setText(sureTips);

        tv_title.setText(title);

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();
                mUpdateDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpdateDialog.dismiss();
                if (confirmDialogListener != null)
                    confirmDialogListener.cancel();
            }
        });
        return mUpdateDialog;
    }

    /**
     * 分享二维码和按钮的dialog
     */
    public static void showShareQRcodeDialog(Context context, ResponseAdlist.DataBean dataBean, final DialogUtils.OnDialogListener2 listener) {
        // Shares an ad image. The dialog is shown before the data check, so a null dataBean leaves
        // the plain layout on screen with no click handlers; it then closes only by tapping
        // outside or by the back key.
        View view = View.inflate(context, R.layout.share_qrcode_img_and_but, null);
        final CleanCacheDialog dialog = new CleanCacheDialog(context, view, R.style.mydialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        if (dataBean == null) {
            return;
        }
        // An empty title or image URL leaves the layout's default text or image in place.
        if (!TextUtils.isEmpty(dataBean.getTitle())) {
            TextView tv_content = view.findViewById(R.id.tv_shareQRCode_content);
            tv_content.setText(dataBean.getTitle());
        }

        if (!TextUtils.isEmpty(dataBean.getResourceurl())) {
            ImageView iv_imgUrl = view.findViewById(R.id.img_shareQRCode_icon);
            ImageLoaderUtil.displayImage(context, dataBean.getResourceurl(), iv_imgUrl);
        }

        RelativeLayout imgLL = view.findViewById(R.id.rl_shareQRCode_box);
        View shareButton = view.findViewById(R.id.btn_shareQRCode_share);
        shareButton.setOnClickListener(view1 -> {
            // Captures the share box as a bitmap at tap time and hands it to the listener, which
            // must not be null, then closes the dialog.
            listener.confirm(JImageUtil.getShotView(imgLL));
            dialog.dismiss();
        });
        View closeImageView = view.findViewById(R.id.img_shareQRCode_close);
        closeImageView.setOnClickListener(view2 -> {
            // Closing uses cancel() and never calls the listener.
            dialog.cancel();
        });
    }

    /**
     * Blocking one-button notice with caller-supplied title, message and button text. Only the
     * confirm button can close it, and it calls the listener first.
     */
    public static CleanCacheDialog showNewStockModifyTipsDialog(Context context, String title, String content, String sureText, final OnDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_newstock_account_modify, null);

        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content.setText(content);
        tv_title.setText(title);
        comfin.setText(sureText);

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }

    /**
     * Same flow as showNewStockModifyTipsDialog, but inflates the new-stock analysis layout.
     */
    public static CleanCacheDialog showNewstockAnalyseTipsDialog(Context context, String title, String content, String sureText, final OnDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_newstock_analyse, null);

        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content.setText(content);
        tv_title.setText(title);
        comfin.setText(sureText);

        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }



    /**
     * One-button dialog for styled text. An empty sureText keeps the layout's button label.
     */
    public static CleanCacheDialog showStyleDialog(Context context, SpannableStringBuilder content, String sureText, OnConfirmDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.customize_dialog_confirm, null);

        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);

        TextView tv_content = (TextView) view.findViewById(R.id.content_tv);
        TextView tv_comfin = (TextView) view.findViewById(R.id.sure_tv);

        if (!TextUtils.isEmpty(sureText)) {
            tv_comfin.setText(sureText);
        }

        // Needed so that ClickableSpans inside the SpannableStringBuilder respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(content);

        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, unlike most single-button dialogs in this class.
                mChooseDialog.dismiss();
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();
            }
        });
        mChooseDialog.show();
        return mChooseDialog;
    }

    /**
     * 提示语
     */
    public static CleanCacheDialog showMorganTipsDialog(Context context, String title, String content, final OnDialogListener confirmDialogListener) {
        // Blocking one-button tip: outside taps and the back key are disabled, and confirm calls
        // the listener and then closes.
        View view = View.inflate(context, R.layout.dialog_morgan, null);

        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content.setText(content);
        tv_title.setText(title);
        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }


    /**
     * Blocking one-button tip for long text. An empty title hides the title view instead of
     * leaving a blank line.
     */
    public static CleanCacheDialog showBigContentTipsDialog(Context context, String title, String content, final OnConfirmDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_big_content_tips, null);

        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        tv_content.setText(content);

        if (TextUtils.isEmpty(title))
            tv_title.setVisibility(View.GONE);
        else
            tv_title.setText(title);
        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }

    /**
     * Same flow as showBigContentTipsDialog, but inflates the two-line tips layout.
     */
    public static CleanCacheDialog showTwoLineTipsDialog(Context context, String title, String content, final OnConfirmDialogListener confirmDialogListener) {
        View view = View.inflate(context, R.layout.dialog_twoline_tips, null);

        final CleanCacheDialog mUpdateDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mUpdateDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mUpdateDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mUpdateDialog.setCanceledOnTouchOutside(false);
        mUpdateDialog.setCancelable(false);
        mUpdateDialog.show();

        TextView comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        tv_content.setText(content);

        if (TextUtils.isEmpty(title))
            tv_title.setVisibility(View.GONE);
        else
            tv_title.setText(title);
        comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();

                mUpdateDialog.dismiss();
            }
        });
        return mUpdateDialog;
    }




    /**
     * Two-button dialog with caller texts, and the callback overload used by the broker-switch
     * dialogs. An empty cancel text keeps the layout's label, while the confirm text is always
     * applied.
     */
    public static CleanCacheDialog showTwoSelectDialog(Context context, String content, String cancel, String sure, final OnDialogListener onDialogListener) {
        View view = View.inflate(context, R.layout.personal_dialog_cleancache, null);
        final CleanCacheDialog mChooseDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mChooseDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mChooseDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mChooseDialog.setCanceledOnTouchOutside(true);


        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        tv_comfin.setText(sure);
        tv_content.setText(content);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and then notify a non-null listener; tapping outside
                // notifies nothing.
                mChooseDialog.dismiss();
                if (null != onDialogListener)
                    onDialogListener.cancel();
            }
        });

        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
                if (null != onDialogListener)
                    onDialogListener.confirm();
            }
        });

        mChooseDialog.show();
        return mChooseDialog;
    }

    /**
     * Success notice. An empty title or show_text keeps the layout's defaults, and confirm
     * notifies the listener before closing.
     */
    public static CleanCacheDialog showApplyRealTimeDialog(Context context, CharSequence title, final OnConfirmDialogListener confirmDialogListener,String show_text) {
        View view = View.inflate(context, R.layout.dialog_apply_realtime_success, null);
        final CleanCacheDialog mCleanCacheDialog = new CleanCacheDialog(context, view, R.style.mydialog);
        mCleanCacheDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mCleanCacheDialog.getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        mCleanCacheDialog.setCanceledOnTouchOutside(true);
        mCleanCacheDialog.show();

        TextView tv_comfin = (TextView) view.findViewById(R.id.tv_comfin);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(show_text)){
            tv_content.setText(show_text);
        }

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        tv_comfin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null)
                    confirmDialogListener.confirm();
                mCleanCacheDialog.dismiss();
            }
        });
        return mCleanCacheDialog;
    }

}
