/*
 * Shows a tall image one strip at a time. The image is scaled to the view width, and only the
 * region that fits in the view height is decoded, so scrolling never loads the whole bitmap.
 * setImage reads the stream, records the image size, builds a BitmapRegionDecoder and requests
 * layout. onMeasure then sets the scale and the first region, and onDraw decodes and draws that
 * region. Scroll and fling gestures move mRect and call invalidate, and mRect, in image pixels, is
 * the state all these methods share.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LongImageView extends View implements GestureDetector.OnGestureListener, View.OnTouchListener {
    private BitmapRegionDecoder mDecoder;
    private int mImageHeight;
    private int mImageWight;
    /**
     * Visible part of the image, in image pixels. Its height is kept at mViewHeight / mScale.
     */
    private Rect mRect = new Rect();
    private int mViewWidth;
    private int mViewHeight;
    /**
     * View pixels per image pixel, set in onMeasure.
     */
    private float mScale;
    /**
     * The same options object serves the bounds pass in setImage and every decodeRegion call in
     * onDraw, so flags set in setImage carry over.
     */
    private BitmapFactory.Options mOptions = new BitmapFactory.Options();
    private Bitmap bitmap;
    private GestureDetector mGresureDetector;

    private Scroller mScroller;

    public LongImageView(Context context) {
        this(context, null,0);
    }

    public LongImageView(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public LongImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGresureDetector = new GestureDetector(context, this);
        this.setOnTouchListener(this);
        mScroller = new Scroller(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();


        // Without a decoder there is no image width to scale against, so only the view size is
        // stored.
        if (mDecoder == null) {
            return;
        }
        mRect.left = 0;
        mRect.top = 0;
        mRect.right = mImageWight;
        // 控件宽度与图片宽度之比，得到缩放值
        mScale = mViewWidth / (float) mRect.right;
        // Example: a 1080x1920 view and an image 540 wide give mScale 2.0 and a region 960 image
        // pixels high.
        mRect.bottom = (int) (mViewHeight / mScale);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDecoder == null) {
            return;
        }
        // 复用上一次解码的 Bitmap
        mOptions.inBitmap = bitmap;


        // Decodes only the mRect part of the image. Reusing the previous bitmap through inBitmap
        // relies on the mutable setting made in setImage.
        bitmap = mDecoder.decodeRegion(mRect, mOptions);
        Matrix matrix = new Matrix();
        // Scales the decoded strip back up to view pixels, so its width matches the view width.
        matrix.setScale(mScale, mScale);

        canvas.drawBitmap(bitmap, matrix, null);
    }

    public void setImage(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }

        // 计算图片尺寸
        mOptions.inJustDecodeBounds = true;
        // The whole stream is read into memory once, because the same bytes are used twice: for
        // the bounds pass and for the region decoder.
        byte[] data = readBytes(inputStream);
        // With inJustDecodeBounds true, this call only fills outWidth and outHeight and returns no
        // bitmap.
        BitmapFactory.decodeByteArray(data, 0, data.length, mOptions);
        mImageWight = mOptions.outWidth;
        mImageHeight = mOptions.outHeight;

        mOptions.inMutable = true; // 设置Bitmap存储区域可复用
        mOptions.inPreferredConfig = Bitmap.Config.RGB_565; // Alpha_8占用1个字节,RGB_565占用2个字节,ARGB_8888占用4个字节
        mOptions.inJustDecodeBounds = false;
        try {
            // BitmapRegionDecoder 用于获取图片中一定区域的矩形图片
            mDecoder = BitmapRegionDecoder.newInstance(data, 0, data.length, false);
        } catch (IOException e) {
            e.printStackTrace();
            // With a null decoder the view draws nothing, because onMeasure and onDraw return
            // early.
            mDecoder = null;
        }
        // The new layout pass reruns onMeasure, which computes mScale and the first region from
        // the new image width.
        requestLayout(); // 重新测量、布局
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch goes to the GestureDetector, which calls the gesture callbacks below.
        return mGresureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // A new touch stops a running fling, so the finger takes over from the animation.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        // Returning true from onDown lets the detector go on to report scrolls and flings for this
        // gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceY is the finger movement since the last event, in view pixels. It is converted to
        // image pixels before moving the region.
        mRect.offset(0, (int) (distanceY / mScale));
        // Keeps the region inside the image, at the height the view needs. For example, with an
        // image 3000 high and a region 960 high, a bottom moved to 3050 becomes top 2040, bottom
        // 3000; a top below 0 becomes top 0, bottom 960.
        if (mRect.bottom > mImageHeight) {
            mRect.bottom = mImageHeight;
            mRect.top = mImageHeight - (int)(mViewHeight / mScale);
        }
        if (mRect.top < 0) {
            mRect.top = 0;
            mRect.bottom = (int) (mViewHeight / mScale);
        }
        invalidate(); // 重绘
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings the top edge from its current value. The velocity is negated because a swipe up
        // (negative velocityY) moves the region down the image. The y bounds of 0 and image height
        // minus region height keep the fling inside the image, and x is fixed at 0.
        mScroller.fling(0, mRect.top, 0, (int) -velocityY, 0, 0, 0, mImageHeight - (int) (mViewHeight / mScale));
        return false;
    }

    @Override
    public void computeScroll() {
        // The framework calls computeScroll while drawing. Each invalidate here asks for another
        // frame until the scroller finishes.
        if (mScroller.isFinished()) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            // Only the top comes from the scroller; the bottom is rebuilt from the region height.
            mRect.top = mScroller.getCurrY();
            mRect.bottom = mRect.top + (int) (mViewHeight / mScale);
            invalidate();
        }
    }

    /**
     * Reads in 8 KB chunks until the end of the stream. On a read error it returns whatever was
     * read so far. The stream is not closed here.
     */
    private static byte[] readBytes(InputStream inputStream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
