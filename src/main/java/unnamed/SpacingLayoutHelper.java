/*
 * Stores padding and margin for each side in public fields for a vlayout LayoutHelper subclass.
 * Its getters return either a single side or the sum of start plus end or top plus bottom.
 */
package unnamed;

/**
 * 保存内边距和外边距的布局帮助类基类
 */
public abstract class SpacingLayoutHelper extends com.alibaba.android.vlayout.LayoutHelper {
    public int paddingStart;
    public int paddingEnd;
    public int paddingTop;
    public int paddingBottom;
    public int marginStart;
    public int marginEnd;
    public int marginTop;
    public int marginBottom;

    public SpacingLayoutHelper() {
    }

    public int getVerticalPadding() {
        return paddingTop + paddingBottom;
    }

    /**
     * Returns 0 for any arguments, so this base applies no alignment offset.
     */
    @Override
    public int computeAlignOffset(int diff, boolean firstVisible, boolean held, com.alibaba.android.vlayout.LayoutManagerHelper params) {
        return 0;
    }

    /**
     * Adds the start and end sides; marginStart 8 with marginEnd 12 gives 20.
     */
    public int getHorizontalMargin() {
        return marginStart + marginEnd;
    }

    public int getHorizontalPadding() {
        return paddingStart + paddingEnd;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getVerticalMargin() {
        return marginTop + marginBottom;
    }
}
