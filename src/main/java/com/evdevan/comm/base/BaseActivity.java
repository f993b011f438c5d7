package com.evdevan.comm.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.evdevan.comm.R;
import com.evdevan.comm.base.config.BaseAppThemeConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.view.LoadingDialog;
import com.evdevan.comm.view.TopTitleView;

/**
 * Base of the app's activities: the activity as context, a status bar that follows the skin, the
 * title bar's back button and a loading dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;
    /** The signed-in user's id when the page was made ("" when nobody is signed in). */
    public String mUid = "";
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mUid = AccountUtils.getUserId(this);
    }

    /** Whether nobody is signed in (anonymous session or none). */
    public boolean isAnonymous() {
        return !AccountUtils.isLogin(this);
    }

    /** Draws the page under a transparent status bar whose icons suit the day or night skin. */
    public void setStatusBarTheme() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(!BaseAppThemeConfig.INSTANCE.getIS_NIGHT_SKIN());
    }

    /** As setStatusBarTheme(), with statusBar (the page's spacer view) sized to the status bar. */
    public void setStatusBarTheme(View statusBar) {
        setStatusBarTheme();
        if (statusBar != null) {
            statusBar.getLayoutParams().height = getStatusBarHeight();
            statusBar.requestLayout();
        }
    }

    /** Sizes the status bar spacer (tv_status_bar) of the page's TopTitleView. */
    public void setTopTitleViewStatusBar() {
        setStatusBarTheme(findViewById(R.id.tv_status_bar));
    }

    public int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** The title bar's back button closes the page. */
    public void setTitleBackPress() {
        View back = findViewById(R.id.ib_title_left);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    /** Puts the title into the page's title bar (its TopTitleView). */
    public void setTopTitle(String title) {
        TopTitleView titleView = findTopTitleView(getWindow().getDecorView());
        if (titleView != null) {
            titleView.setTitle(title);
        }
    }

    private static TopTitleView findTopTitleView(View view) {
        if (view instanceof TopTitleView) {
            return (TopTitleView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TopTitleView found = findTopTitleView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void closeLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Closes the page without the exit animation. */
    public void finishNoAnim() {
        finish();
        overridePendingTransition(0, 0);
    }
}
