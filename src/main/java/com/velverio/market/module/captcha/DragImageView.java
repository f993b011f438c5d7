package com.velverio.market.module.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

/**
 * Slide-puzzle view: the background with its gap, the piece over it and a slider under them. The
 * slider runs in background pixels, so on release the listener gets how far (in pixels of the
 * background image) the piece was slid.
 */
public class DragImageView extends LinearLayout {

    public interface DragListenner {
        void onDrag(double x);
    }

    private Context mContext;
    private final FrameLayout imageFrame;
    private final ImageView baseImage;
    private final ImageView blockImage;
    private final ProgressBar loading;
    private final SeekBar seekBar;
    private DragListenner dragListenner;
    private Bitmap base;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        imageFrame = new FrameLayout(context);
        baseImage = new ImageView(context);
        baseImage.setAdjustViewBounds(true);
        blockImage = new ImageView(context);
        blockImage.setAdjustViewBounds(true);
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        imageFrame.addView(baseImage, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        imageFrame.addView(blockImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imageFrame.addView(loading, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(imageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // a new picture is laid out after setUp: the piece takes the picture's scale once it is
        baseImage.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> moveBlock(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                moveBlock(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (dragListenner != null) {
                    dragListenner.onDrag(bar.getProgress());
                }
            }
        });
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDragListenner(DragListenner listenner) {
        dragListenner = listenner;
    }

    /** false locks the slider. */
    public void setSBUnMove(boolean canMove) {
        seekBar.setEnabled(canMove);
    }

    /** The background and the piece; the piece starts at the left edge. */
    public void setUp(Bitmap base, Bitmap block) {
        this.base = base;
        baseImage.setImageBitmap(base);
        blockImage.setImageBitmap(block);
        seekBar.setMax(base == null || block == null ? 0 : Math.max(0, base.getWidth() - block.getWidth()));
        reset();
    }

    public void openLoading() {
        loading.setVisibility(VISIBLE);
    }

    public void closeLoading() {
        loading.setVisibility(GONE);
    }

    /** Back to the start, slider free. */
    public void reset() {
        seekBar.setProgress(0);
        moveBlock(0);
    }

    /** The piece was taken: it stays where it is and the slider locks. */
    public void lock() {
        seekBar.setEnabled(false);
    }

    /** The piece was refused: it goes back to the start. */
    public void fail() {
        reset();
    }

    private void moveBlock(int progress) {
        // the background is scaled to the view's width; the piece follows at the same scale
        float scale = base == null || baseImage.getWidth() == 0 ? 1f : baseImage.getWidth() / (float) base.getWidth();
        blockImage.setTranslationX(progress * scale);
        blockImage.setScaleX(scale);
        blockImage.setScaleY(scale);
        blockImage.setPivotX(0);
        blockImage.setPivotY(0);
    }
}
