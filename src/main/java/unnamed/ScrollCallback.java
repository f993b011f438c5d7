package unnamed;

/**
 * 滚动相关回调接口
 */
public interface ScrollCallback {

    /**
     * 滚动开始回调
     */
    void onScrollStarted(int index, int lengthSize);

    /**
     * 滚动中回调
     */
    void onScrollUpdated(int index, int lengthSize, float scale, boolean isOverflow);

    /**
     * 惯性滚动开始回调
     */
    void onFlingStarted(int index, int lengthSize);

    /**
     * 惯性滚动中回调
     */
    void onFlingUpdated(int index, int lengthSize, float scale, boolean isOverflow);
}
