/*
 * Keeps a row of dot ImageViews in step with the selected page and forwards every scroll callback
 * to an optional inner listener set through setOnPageChangeListener. dotResources[0] is the
 * unselected image and dotResources[1] the selected one.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 描述:圆点指示器页卡切换改变监听器
 */
public class DotIndicatorListener implements PageScrollListener {
    /**
     * 新的监听器
     */
    public PageScrollListener listener;
    /**
     * 装点点的ImageView数组
     */
    public ArrayList<ImageView> imageViews ;
    /**
     * 未选中和选中的点点
     */
    public int[] dotResources;

    /**
     *
     * @param ImageViewLists 圆点指示器imageview集合
     * @param dotResources 源数组
     */
    public DotIndicatorListener(ArrayList<ImageView> ImageViewLists, int[] dotResources) {
        this.imageViews = ImageViewLists;
        this.dotResources = dotResources;
    }


    @Override
    public void onPageSelected(int position) {
        // Every dot except the one at position gets the unselected image, and the selected dot is
        // set on each pass. position must lie within imageViews, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(position).setImageResource(dotResources[1]);
            if (position != i) {
                imageViews.get(i).setImageResource(dotResources[0]);
            }
        }
        // The dots are updated before the inner listener is told.
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (listener != null) {
            listener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }

    }

    /**
     * 设置监听器
     *
     * @param listener the listener
     */
    public void setOnPageChangeListener(PageScrollListener listener) {
        this.listener = listener;
    }

}
