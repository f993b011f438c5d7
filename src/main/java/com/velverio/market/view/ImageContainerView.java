/*
 * Full-screen image viewer that pages through image URLs in a ViewPager with dot and counter
 * indicators, and can save the current image. onFinishInflate looks up its child views, so it must
 * come from a layout holding those ids before show2 or hide run. show2 attaches it to a parent and
 * builds the adapter, indicators and save button. Single taps open the save dialog or hide the
 * viewer, and long presses open the dialog. Saving needs an Activity from setActivity, plus
 * storage or media read permission chosen by API level.
 */
package com.velverio.market.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.image.JImageUtil;
import com.velverio.market.R;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageContainerView extends RelativeLayout {
    public Activity activity;
    public static String[] legacyPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public ViewPager viewPager;
    public GestureDetector gestureDetector;
    public NewPhotoPagerAdapter pagerAdapter;
    public ImageView saveButton;
    /**
     * Index of the shown page: setupDots highlights the dot at this index, and onPageSelected
     * moves it.
     */
    public int currentPosition;
    public TextView pageCountText;
    public LinearLayout dotContainer;
    private ViewPager.OnPageChangeListener dotPageListener;
    /**
     * System UI flags captured by show2 and restored by hide.
     */
    public int savedSystemUiVisibility = -1;
    public boolean showing = false;
    public ArrayList<String> imageUrls = new ArrayList<>();//所有图片Url的列表，点击保存按钮时保存当前页的图片
    // 定义所有权限
    public static final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    public ImageContainerView(Context context) {
        super(context);
    }

    public ImageContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String getImageName() {
        Date date = new Date();
        // Timestamp name built from a two-digit year, month and day, an underscore, 24-hour time,
        // then .png.
        return new SimpleDateFormat("yyMMdd_HHmmss").format(date) + ".png";
    }

    public final void addSaveButton(ViewGroup parent) {
        // onFinishInflate fills saveButton from the layout, so a button is built here only if that
        // lookup found none. The new button goes into the given parent, at its bottom right with
        // 25 dp margins.
        if (saveButton == null) {
            saveButton = new ImageView(getContext());
            saveButton.setImageResource(R.drawable.save_image);

            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.bottomMargin = DensityUtil.dip2px(getContext(), 25.0F);
            lp.rightMargin = DensityUtil.dip2px(getContext(), 25.0F);
            parent.addView(saveButton, lp);

            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveImageFromButton(ImageContainerView.this);
                }
            });
        }
    }

    public void show2(ViewGroup parent, ArrayList<String> imageUrls, int position) {
        // Detaching from any earlier parent first lets show2 run again without adding this view
        // twice.
        if (getParent() != null) {
            ((ViewGroup) (getParent())).removeView(this);
        }
        if (parent != null) {
            // Must be set before setupDots, which highlights the dot at this index.
            currentPosition = position;
            parent.addView(this);
            savedSystemUiVisibility = getSystemUiVisibility();
            setSystemUiVisibility(View.INVISIBLE);
            setupDots(imageUrls.size());
            this.imageUrls = imageUrls;
            pagerAdapter = new NewPhotoPagerAdapter(imageUrls, getContext());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(position);
            showing = true;
            addSaveButton(parent);
        }
    }

    public void hide() {
        // Acts only while attached, so a second call does nothing.
        if (getParent() != null) {
            ((ViewGroup) (getParent())).removeView(this);
            setSystemUiVisibility(savedSystemUiVisibility);
            viewPager.removeAllViews();
            showing = false;
        }
    }

    public final void setupDots(int size) {

        // Old dots and the old page listener are removed so that repeated shows do not stack
        // listeners.
        if(dotContainer.getChildCount()>0){
            dotContainer.removeAllViews();
        }
        if (dotPageListener != null) {
            viewPager.removeOnPageChangeListener(dotPageListener);
            dotPageListener = null;
        }

        // With zero or one image, the dots are hidden, the counter is emptied and no listener is
        // attached.
        if (size < 2) {
            dotContainer.setVisibility(View.INVISIBLE);
            pageCountText.setText("");
            return;
        }
        dotContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < size; i++) {
            final View view = View.inflate(getContext(), R.layout.home_menu_dot, null);
            dotContainer.addView(view);
        }
        // The counter is 1-based: position 2 of 5 shows 3/5.
        pageCountText.setText(currentPosition + 1 + "/" + size);

        // The root of each dot layout must be a ViewGroup whose first child carries the
        // background.
        ViewGroup dotVg = (ViewGroup) dotContainer.getChildAt(currentPosition);
        dotVg.getChildAt(0).setBackgroundResource(R.drawable.home_index_dot_focused);

        viewPager.addOnPageChangeListener(dotPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Unfocuses the dot at the old currentPosition before updating it, so only one dot
            // stays focused; size is the value captured when the listener was made.
            @Override
            public void onPageSelected(int position) {
                ViewGroup dotVg = (ViewGroup) dotContainer.getChildAt(currentPosition);
                dotVg.getChildAt(0).setBackgroundResource(R.drawable.home_index_dot_normal);

                currentPosition = position;
                pageCountText.setText(currentPosition + 1 + "/" + size);
                dotVg = (ViewGroup) dotContainer.getChildAt(currentPosition);
                dotVg.getChildAt(0).setBackgroundResource(R.drawable.home_index_dot_focused);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the gesture detector before normal dispatch, so taps are seen even
        // when the pager handles them.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public boolean getIsShow() {
        return showing;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        viewPager = (ViewPager) findViewById(R.id.image_viewpager);
        saveButton = (ImageView) findViewById(R.id.btn_save_image);
        dotContainer = (LinearLayout) findViewById(R.id.image_container_dot);
        pageCountText = (TextView) findViewById(R.id.tv_page_size);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)); // 设置全屏
        gestureDetector = new GestureDetector(this.getContext(), new GestureListener());//创建手势监听实例
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            //单击保存按钮右下方区域时弹出保存框，否则关闭
            if (e.getX() > saveButton.getX() && e.getY() > saveButton.getY()) {
                showSaveDialog();
            } else {
                hide();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            // A long press anywhere opens the save dialog.
            showSaveDialog();
        }
    }

    /**
     * Requests the whole set when any permission is missing. False means the result arrives later
     * through the activity's permission callback.
     */
    public boolean checkAndRequestPermissions(Activity context, int requestCode){
        // 检查是否有权限
        if (!hasPermissions(context, getRecordingPermission())) {
            context.requestPermissions(getRecordingPermission(), requestCode);
            return false;
        }
        return true;
    }

    /**
     * Below API 33 the external storage permissions apply; from API 33 on, the media read
     * permissions do.
     */
    public static String[] getRecordingPermission() {
        // 根据 API 版本返回适当的权限列表
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return legacyPermissions;
        } else {
            return mediaPermissions;
        }
    }

    public boolean hasPermissions(Activity context, String[] permissions) {
        // 检查所有权限
        for (String permission : permissions) {
            // Stops at the first permission not granted, and an empty array counts as all granted.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    public final void showSaveDialog() {
        // Without an Activity no permission request can be made, so the save ends with a toast and
        // a log entry.
        if(activity==null){
            JToast.toastCenter(getContext().getResources().getString(R.string.baocunshibai));
            LogUtils.e("activity==null");
            return;
        }
        //动态申请权限
        checkAndRequestPermissions(activity, 1);
        // The request is not awaited: the dialog opens at once, and saveCurrentImage checks again.
        AlertDialog.build(getContext())
                .setItems(new String[]{getContext().getResources().getString(R.string.baocuntupian)}, this::onSaveDialogClick).show();
    }

    public final void onSaveDialogClick(DialogInterface dialog, int which) {
        // The dialog's only entry, index 0, saves the image; other indexes do nothing.
        switch (which) {
            case 0:
                saveCurrentImage();
                break;
        }
    }

    public final void saveCurrentImage() {
        // Nothing happens for an empty list or an empty URL at currentPosition.
        String url = imageUrls.isEmpty() ? null : imageUrls.get(currentPosition);
        if(!imageUrls.isEmpty()&&!TextUtils.isEmpty(url)){
            // If permission is missing, this starts a new request and shows the
            // R.string.baocunshibai toast instead of saving.
            if(checkAndRequestPermissions(activity, 1)){
                JToast.toastCenter(getContext().getResources().getString(R.string.yibaocun));
                JImageUtil.saveImgUrlToLocal(getContext(),url);
                return;
            }
            JToast.toastCenter(getContext().getResources().getString(R.string.baocunshibai));
        }
    }

    public static int getCurrentPosition(ImageContainerView instance) {
        return instance.currentPosition;
    }

    public static ImageView getSaveButton(ImageContainerView instance) {
        return instance.saveButton;
    }

    public static void saveImageFromButton(ImageContainerView instance) {
        instance.saveCurrentImage();
    }

    public static TextView getPageCountText(ImageContainerView instance) {
        return instance.pageCountText;
    }

    public static void setCurrentPosition(ImageContainerView instance, int position) {
        instance.currentPosition = position;
    }

    public static LinearLayout getDotContainer(ImageContainerView instance) {
        return instance.dotContainer;
    }

    public static void showSaveDialogFromTouch(ImageContainerView instance) {
        instance.showSaveDialog();
    }

    /**
     * Needed before saving, since both showSaveDialog and saveCurrentImage use this Activity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
