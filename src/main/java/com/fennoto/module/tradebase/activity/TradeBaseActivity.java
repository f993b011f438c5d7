package com.fennoto.module.tradebase.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.utils.JYBActivityManager;
import com.fennoto.module.tradebase.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaPickerConfig;
import unnamed.PhotoHelper;

/**
 * Base of the trade pages: the app's activity base with the page title in the status/title bar,
 * the loading dialog of a trade view, and the picture picker of the pages that upload receipts
 * (the picked pictures come back to handlePhotoUriResult). A page that handles the system back
 * itself turns on custom back handling and overrides handleBackPressed; mIbBack is its title
 * bar's back button.
 */
public class TradeBaseActivity extends BaseActivity {
    public MediaPickerConfig mediaPickerConfig = new MediaPickerConfig(1);
    public View mIbBack;
    public final OnBackPressedCallback customBack = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            handleBackPressed();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the trade pages are followed from the first one on, so a presenter can reach the one on top
        JYBActivityManager.getInstance();
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, customBack);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mIbBack = findViewById(R.id.ib_title_left);
    }

    public void setCustomBackHandlingEnabled(boolean enabled) {
        customBack.setEnabled(enabled);
    }

    /** The system back of a page with custom back handling: by default the page closes. */
    public void handleBackPressed() {
        finish();
    }

    /** Shows the page's title; the trade pages name it by this call. */
    public void setPageTitle(String title) {
        setTitle(title);
        setTopTitle(title);
    }

    public void showLoadingDialog(String content) {
        showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        closeLoadingDialog();
    }

    /** The page's picker settings, named once when the page is created. */
    public void registerMediaPicker(MediaPickerConfig config) {
        mediaPickerConfig = config;
    }

    /** Opens the gallery for pictures. */
    public void launchPhotoPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mediaPickerConfig.maxCount > 1);
        startActivityForResult(intent, PhotoHelper.REQUEST_ALBUM);
    }

    /** The picked pictures (content URIs, at most the picker's count); a page hands them on. */
    public void handlePhotoUriResult(List uris) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null
                || (requestCode != PhotoHelper.REQUEST_ALBUM && requestCode != PhotoHelper.REQUEST_CAMERA)) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.size() > mediaPickerConfig.maxCount) {
            uris = uris.subList(0, mediaPickerConfig.maxCount);
        }
        if (!uris.isEmpty()) {
            handlePhotoUriResult(new ArrayList<>(uris));
        }
    }
}
