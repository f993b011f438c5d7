/*
 * Acts on the user's choice in the consent dialog shown by ChromeClient.onShowFileChooser.
 * Declining answers the stored file callback with null. Agreeing checks permissions: when they are
 * held it opens a capture or chooser flow on the activity, and otherwise it requests camera
 * permission.
 */
package com.ixnelia.h5andpay.activity;

import android.Manifest;
import android.text.TextUtils;

import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

public class FileChooserDialogListener implements DialogUtils.OnDialogListener {
    public final ChromeClient chromeClient;

    public FileChooserDialogListener(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void cancel() {
        // Clearing the field after answering keeps the callback from being answered twice.
        if (chromeClient.activity.filePathCallback != null) {
            chromeClient.activity.filePathCallback.onReceiveValue(null);
            chromeClient.activity.filePathCallback = null;
        }
    }

    @Override
    public void confirm() {
        // When ErrorMessage returns true, starting the camera needs both CAMERA and RECORD_AUDIO;
        // otherwise only CAMERA is checked.
        if (WebViewActivity.ErrorMessage(chromeClient.activity)) {
            //判断权限
            if(AndPermission.hasPermission(WebViewActivity.getPermissionContext(chromeClient.activity), Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)){
                WebViewActivity.startCameraCapture(chromeClient.activity);
            } else {
                WebViewActivity.requestCameraPermission(chromeClient.activity);
            }
        } else {
            // The capture flag from the stored chooser parameters is copied onto the activity
            // before any flow opens.
            WebViewActivity.setCaptureEnabled(chromeClient.activity , WebViewActivity.getFileChooserParams(chromeClient.activity).isCaptureEnabled());
            if(AndPermission.hasPermission(WebViewActivity.getCameraContext(chromeClient.activity), Manifest.permission.CAMERA)){
                // The broker key picks the flow: the listed keys get the capture chooser ("rfg"
                // only on URLs containing "photo=photographic"), "gys" outside capture mode gets
                // the video chooser, and every other case gets the plain file chooser.
                if ((TextUtils.equals(AccountUtils.getBrokerKey(), "rfg") && WebViewActivity.getCurrentUrl(chromeClient.activity).contains("photo=photographic")) || TextUtils.equals(AccountUtils.getBrokerKey(), "snp") || TextUtils.equals(AccountUtils.getBrokerKey(), "fmn") || TextUtils.equals(AccountUtils.getBrokerKey(), "ocw")) {
                    WebViewActivity.openCaptureChooser(chromeClient.activity, WebViewActivity.isCaptureMode(chromeClient.activity),WebViewActivity.getFileChooserParams(chromeClient.activity));
                } else if (TextUtils.equals(AccountUtils.getBrokerKey(), "gys") && !WebViewActivity.isCaptureMode(chromeClient.activity)) {
                    WebViewActivity.openVideoChooser(chromeClient.activity, WebViewActivity.getFileChooserParams(chromeClient.activity));
                } else {
                    WebViewActivity.openFileChooser(chromeClient.activity);
                }
            } else {
                WebViewActivity.requestCameraPermission(chromeClient.activity);
            }
        }
    }
}
