/*
 * A vertical index bar that draws letters top to bottom, maps a touch's y to a row, reports each
 * row change to a Delegate, and moves a tip TextView and a filled circle to that row. The words
 * come from one of three fixed arrays chosen by style, or from setWords. A "lighting" word set
 * from outside gets the same circle and highlight while no finger is down. caculateHW recomputes
 * row height, first-row offset, width and top on every onDraw. onTouchEvent reads those values, so
 * touches depend on an earlier draw. Rows either share the whole height or are a fixed height
 * centered in it.
 */
package com.evdevan.comm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.utils.DensityUtil;

/**
 * 本类是一个字母的view，常用于右侧索引字母排序功能
 * 样式为【A...Z】、【#】A...Z、【A...Z】【#】
 * 如果不适合你们的需求请自行修改
 *
 */
public class LetterView extends View {
    private static final String TAG = "LetterView=======";
    public static final int LETTER_VIEW_NORMAL_STYLE = 0;
    public static final int LETTER_VIEW_CENTRAL_NUMBER_STYLE = 1;
    public static final int LETTER_VIEW_LAST_JIN_STYLE = 2;
    public static final String[] LETTER_VIEW_NORMAL_STYLE_WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public static final String[] LETTER_VIEW_CENTRAL_NUMBER_WORDS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public static final String[] LETTER_VIEW_STYLE_LAST_JIN = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private int mNormalTextColor;
    private int mPressedTextColor;
    private int mTipTvHeight;
    /**
     * 是否在Y轴方向居中显示字母
     */
    private boolean isCenter = false;
    private TextView mTipTv;
    /**
     * Index of the row under the finger, or -1 when none is touched.
     */
    private int mSelected = -1;
    private String[] mData;
    private Context context;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint radioPain;
    private String lightingWord = ""; // 被通知点亮的字母
    /**
     * Position of lightingWord in mData, recomputed on every draw; -1 when the word is not
     * present.
     */
    private int lightingWordIndex = -1;
    /**
     * True while a finger holds a row and the tip is shown; while it is true the touch circle is
     * drawn and the lighting circle and highlight are suppressed.
     */
    private boolean canDrawCircle;
    /**
     * 宽度
     */
    private int width;
    /**
     * Only used in centered mode: the y of the first row, which is negative when the rows are
     * taller than the view.
     */
    private float fisrtTop;
    private float singleHeight;
    private int thisViewTop;
    /**
     * 默认样式
     */
    private int wordsStyle = LETTER_VIEW_NORMAL_STYLE;
    private boolean isShowTouchView = true;
    /**
     * 圆圈半径
     */
    private int radius = 0;

    /**
     * Shared by the touch circle and the lighting circle: each path writes it before its circle is
     * drawn.
     */
    private float circleCenterY;

    public LetterView(Context context) {
        this(context, null);
        this.context = context;
        initBase();
    }

    public LetterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initBase();
    }

    public LetterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initBase();
    }

    /**
     * 计算宽高
     */
    private void caculateHW() {
        // The tip height is read here so onTouchEvent can center the tip on a row.
        if (mTipTv != null)
            this.mTipTvHeight = mTipTv.getMeasuredHeight();
        if (mData != null) {
            int size;
            // An empty array counts as one row, which avoids dividing by zero.
            if (mData.length == 0) {
                size = 1;
            } else {
                size = mData.length;
            }
            this.thisViewTop = getTop();
            // The usable height excludes 10dp at the bottom.
            int height = this.getHeight() - DensityUtil.dip2px(context, 10);
            if (isCenter) {
                singleHeight = DensityUtil.dp2px(context, 16);
                fisrtTop = (height - singleHeight * size) / 2;
            } else {
                // Both operands are ints: a usable height of 380 with 26 rows gives 380 / 26 = 14,
                // not 14.6.
                singleHeight = height / size;
            }
        }
        width = this.getWidth();
    }

    private void drawShowLightingWord(Canvas canvas) {
        if (mData != null && !canDrawCircle) {
            float offset = 0.0F;
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // ascent is negative, so bottom minus ascent is the full text height; half of it drops
            // the circle toward the glyph's middle.
            float textHeight = fontMetrics.bottom - fontMetrics.ascent;
            offset = textHeight / 2;
            // Reset before the search, so a word that is no longer present clears the highlight;
            // if the word repeats, the last match wins.
            lightingWordIndex = -1;
            for (int i = 0; i < mData.length; i++) {
                if (mData[i].equals(lightingWord)) {
                    lightingWordIndex = i;
                }
            }
            if (lightingWordIndex != -1) {
                if (isCenter) {
                    // Centered rows have their baseline at fisrtTop + i * singleHeight; the circle
                    // sits a quarter row above it.
                    circleCenterY = fisrtTop + lightingWordIndex * singleHeight - singleHeight / 4;
                } else {
                    // Uncentered row i has its baseline at (i + 1) * singleHeight. The circle is
                    // that baseline plus half the text height, minus 10dp.
                    circleCenterY = lightingWordIndex * singleHeight + offset + singleHeight -
                            DensityUtil.dip2px(context, 10);
                }
                canvas.drawCircle(width / 2, circleCenterY + getOffset(), radius, radioPain);
            }
        }
    }

    private void drawTouchCircle(Canvas canvas) {
        if (canDrawCircle) {
            if (isShowTouchView) {
                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                float baseline = fontMetrics.bottom;
                canvas.drawCircle(width / 2, circleCenterY + getOffset(), radius, radioPain);
            }
        }
    }

    private float getOffset() {
        // A non-short-circuit OR: if either centered mode or the soft-key flag is set, the offset
        // is 0; otherwise circles shift 2dp down.
        return isCenter | mIsSoftKeyShow ? 0 : dp2px(2);
    }

    /**
     * 判断是否在LetterView里
     *
     * @param wordsUpperCase
     * @return
     */
    public static boolean isInLetterView(String wordsUpperCase) {
        // Case-insensitive match against A to Z only, so "#" returns false; a null argument also
        // returns false.
        for (String s : LETTER_VIEW_NORMAL_STYLE_WORDS) {
            if (s.equalsIgnoreCase(wordsUpperCase)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否在LetterView里
     *
     * @param wordsUpperCase
     * @return
     */
    public static boolean isInLetterViewWithLastJin(String wordsUpperCase) {
        // Same check, but against the list that ends with "#", so "#" returns true.
        for (String s : LETTER_VIEW_STYLE_LAST_JIN) {
            if (s.equalsIgnoreCase(wordsUpperCase)) {
                return true;
            }
        }
        return false;
    }

    private void initBase() {
        radius = DensityUtil.dip2px(getContext(), 12);
        mPaint.setTypeface(Typeface.DEFAULT);// 默认
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextSize(dp2px(11)); // 默认
        // Reads the context field, so that field must be assigned before initBase runs, as each
        // constructor does.
        mNormalTextColor = context.getResources().getColor(R.color.jyb_base_color_308);
        mPressedTextColor = context.getResources().getColor(R.color.jyb_base_white);
        initRadioPain();
    }

    /**
     * 圆圈画笔
     */
    private void initRadioPain() {
        radioPain = new Paint();
        radioPain.setStyle(Paint.Style.FILL);
        radioPain.setColor(context.getResources().getColor(R.color.jyb_base_color_308));
        radioPain.setAntiAlias(true);
    }

    private boolean mIsSoftKeyShow;

    /**
     * 通过控制WordsStyle来控制样式
     */
    private void onChangeWordsStyle() {
        // Any value other than 0 or 1 falls through to the list with a trailing "#".
        if (this.wordsStyle == LETTER_VIEW_NORMAL_STYLE) {
            mData = LETTER_VIEW_NORMAL_STYLE_WORDS;
        } else if (this.wordsStyle == LETTER_VIEW_CENTRAL_NUMBER_STYLE) {
            mData = LETTER_VIEW_CENTRAL_NUMBER_WORDS;
        } else {
            mData = LETTER_VIEW_STYLE_LAST_JIN;
        }
        // Resets the normal color, so a color set through setNormalTextColor before a style change
        // is overwritten.
        mNormalTextColor = context.getResources().getColor(R.color.jyb_base_color_308);
    }

    public float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout values are refreshed on every draw, before any circle or text uses them. The
        // circles are painted before the text, so the letters stay on top.
        caculateHW();
        drawTouchCircle(canvas);
        drawShowLightingWord(canvas);
        if (mData != null) {
            for (int i = 0; i < mData.length; i++) {
                mPaint.setColor(mNormalTextColor);
                mPaint.setTypeface(Typeface.DEFAULT);
                // The touched row is drawn in the pressed color and bold, but only when touch
                // feedback is enabled.
                if (i == mSelected && isShowTouchView) {
                    mPaint.setColor(mPressedTextColor);
                    mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                }
                // The lighting highlight applies only while no finger is down.
                if (!canDrawCircle) {
                    if (i == lightingWordIndex && isShowTouchView) {
                        mPaint.setColor(mPressedTextColor);
                        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                }
                float xPos = width / 2 - mPaint.measureText(mData[i]) / 2; // 这里这样写是为了字母都能横向居中
                // The row's bottom edge is the text baseline: with singleHeight 14, row 0 sits at
                // y 14 and row 2 at y 42.
                float yPos = singleHeight * (i + 1);
                if (isCenter) {
                    // In centered mode the baseline is at the row's top, offset by fisrtTop.
                    yPos = singleHeight * i + fisrtTop;
                }
                canvas.drawText(mData[i], xPos, yPos, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without words, touches get the default View handling and nothing is selected.
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        // In non-centered mode, y is mapped onto the drawn rows, each singleHeight tall.
        int index = (int) (event.getY() / singleHeight);
        if (isCenter) {
            index = (int) ((event.getY() - fisrtTop) / singleHeight);
        }
        int action = event.getAction();
        // Every action except UP and CANCEL, including DOWN and MOVE, is treated as selecting a
        // row.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            // The delegate fires only when the finger enters a new valid row; y values outside the
            // rows keep the current selection.
            if (mSelected != index && index >= 0 && index < mData.length) {
                if (mDelegate != null) {
                    mDelegate.onIndexViewSelectedChanged(this, mData[index]); // 回调方法
                }
                // The tip and the touch circle move only when a tip TextView is set. Without one,
                // canDrawCircle stays false, so the lighting circle keeps showing.
                if (mTipTv != null && isShowTouchView) {
                    mTipTv.setText(mData[index]);
                    mTipTv.setVisibility(View.VISIBLE);
                    if (isCenter) {
                        // setY uses the parent's coordinates, so the row position is shifted by
                        // this view's top and by half the tip's height to center the tip.
                        mTipTv.setY(fisrtTop + index * singleHeight +
                                (thisViewTop - mTipTvHeight / 2) - singleHeight / 4);
                        // 显示当前点击的模块
                        canDrawCircle = true;
                        circleCenterY = fisrtTop + index * singleHeight -
                                singleHeight / 4;
                    } else {
                        mTipTv.setY((index + 1) * singleHeight +
                                (thisViewTop - mTipTvHeight / 2) - singleHeight / 4);
                        // 显示当前点击的模块
                        canDrawCircle = true;
                        float offset = 0.0F;
                        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                        float textHeight = fontMetrics.bottom - fontMetrics.ascent;
                        offset = textHeight / 2;
                        // Same formula as the uncentered lighting circle, so the touch circle
                        // lands where the lighting circle would.
                        circleCenterY = index * singleHeight + offset + singleHeight - DensityUtil.dip2px(context, 10);
                    }
                }
                mSelected = index;
                invalidate();
            }
        } else {
            // Lifting or cancelling the touch clears the selection and the circle. INVISIBLE hides
            // the tip but keeps its layout space.
            canDrawCircle = false;
            mSelected = -1;
            invalidate();
            if (mTipTv != null)
                mTipTv.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    /**
     * 设置右侧字母View的初始化参数
     *
     * @param tipTv           显示提示显示的TextView
     * @param wordsVerticalLf 右侧样式类型
     */
    public void setBaseDrawParams(int wordsVerticalLf, TextView tipTv) {
        // The style is applied first, which fills mData before the tip is attached.
        this.setVerticalWordsStyle(wordsVerticalLf);
        this.setTipTv(tipTv);
    }

    public void setTextSize(int size) {
        // The size is read as dp. Nothing is redrawn here, so the change shows on the next draw.
        mPaint.setTextSize(dp2px(size));
    }

    /**
     * 设置点击圆形的半径Size
     *
     * @param dp
     */
    public void setRadiusSize(int dp) {
        // Like setTextSize, this takes effect on the next draw.
        radius = DensityUtil.dip2px(getContext(), dp);
    }

    /**
     * 设置字母显示的样式
     */
    public void setVerticalWordsStyle(int wordsStyle) {
        this.wordsStyle = wordsStyle;
        this.onChangeWordsStyle();
    }

    /**
     * 设置是否为居中字母格式
     *
     * @param isCenter
     */
    public void setisCenter(boolean isCenter) {
        // Also forces the radius to 8dp, so setRadiusSize must be called after this to keep a
        // custom size.
        radius = DensityUtil.dip2px(getContext(), 8);
        this.isCenter = isCenter;
    }

    public void setNormalTexColor(int color) {
        mNormalTextColor = color;
    }

    /**
     * 展示的是否显示触摸的效果圆圈等
     *
     * @param isShow
     */
    public void setShowTouchView(boolean isShow) {
        isShowTouchView = isShow;
    }

    /**
     * 显示提示显示的TextView
     */
    public void setTipTv(TextView tipTv) {
        mTipTv = tipTv;
    }

    /**
     * 展示的点亮字母
     *
     * @param lightingWord
     */
    public void setShowLightingWords(String lightingWord) {
        this.lightingWord = lightingWord;
        // The index is looked up again during the redraw, so a word not in mData shows no circle.
        invalidate();
    }

    /**
     * 设置数据
     *
     * @param words
     */
    public void setWords(String[] words) {
        // Replaces the array chosen by the style; a later setVerticalWordsStyle replaces it again.
        // Passing null stops both drawing and touch selection.
        this.mData = words;
        invalidate();
    }

    /**
     * 字体默认颜色
     *
     * @param textColor integer
     */
    public void setNormalTextColor(int textColor) {
        this.mNormalTextColor = textColor;
    }

    public interface Delegate {
        /**
         * 手指在 LetterView 的item 滑动时会调用该方法
         *
         * @param letterView
         * @param letter     滑动到哪个字母了
         */
        void onIndexViewSelectedChanged(LetterView letterView, String letter);
    }

    /**
     * May stay null; onTouchEvent checks before calling it.
     */
    private Delegate mDelegate;

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setIsSoftShow(boolean isSoftShow) {
        // No redraw is requested; getOffset picks up the flag on the next draw.
        this.mIsSoftKeyShow = isSoftShow;
    }
}
