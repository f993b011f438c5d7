/*
 * RecyclerView adapter over a list that inflates one data-bound layout per row and hands each
 * row's binding, item and position to a subclass through setViewData. When a view holder is
 * created, it looks up a horizontal scroll view by the configured id. If a ReturnCallback is
 * already set, it passes that view to the callback and links it to the fragment. The callback must
 * therefore be set with setreturnCallback before rows are created, or rows built earlier never get
 * this setup.
 */
package com.evdevan.comm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.HSBaseScrollviewBindingFragment;
import com.evdevan.comm.view.BaseHFragmentScrollView;

import java.util.List;

/*
 * 带有横向滑动scrollview的通用适配器
 */
public abstract class HRecyViewFragmentAdapter<T> extends
        RecyclerView.Adapter<HRecyViewFragmentAdapter<T>.ViewHolder> {
    private List<T>                             data;

    private int                                 layoutId;
    private HSBaseScrollviewBindingFragment     fragment;

    // 横向滑动scrollview的id
    private int                                 hscrollviewId;
    private Context                             context;
    public AlphaAnimation                       alphaAnimation;
    public ReturnCallback                       returnCallback;

    public HRecyViewFragmentAdapter(List<T> data,
            HSBaseScrollviewBindingFragment fragment, int hscrollviewId,
            int layoutId, Context context) {
        this.data = data;
        this.layoutId = layoutId;
        this.fragment = fragment;
        this.hscrollviewId = hscrollviewId;
        this.context = context;
        initAnimation();
    }

    private void initAnimation() {
        // Fades from fully opaque to fully transparent in 100 ms, runs once and, because of
        // setFillAfter, keeps the transparent end state after finishing.
        alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(100);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setFillAfter(true);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        // With no list the adapter reports zero rows; getItem and binding still index the list
        // directly.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids follow positions, not the items themselves.
        return position;
    }

    /* 主要方式在这里操作 */

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        // The superclass's payloads overload routes to the two-argument overload below, which does
        // nothing; the row is actually filled by the setViewData call that follows.
        super.onBindViewHolder(holder, position, payloads);
        setViewData(holder.getBinding(), data.get(position), position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewholder, final int position) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves attaching the row to RecyclerView; the parent is
        // used only for layout parameters.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ViewHolder(binding);


    }

    public void setreturnCallback(ReturnCallback returnCallback) {
        this.returnCallback = returnCallback;
    }

    /**
     * 更新adapter数据
     */

    public void updata(List<T> datas) {
        // Replaces the list reference and redraws every row, with no per-item change events.
        this.data = datas;
        notifyDataSetChanged();
    }
    public abstract void setViewData(ViewDataBinding binding, T item, int pos);
    /**
     * 回调横向滑动view及条目点击
     */
    public interface ReturnCallback {
        void retunAddViews(View view);

        void itemOnClick(int pos);
    }

    /**
     * Static accessors let other code read the private fragment and scroll view id from any
     * adapter instance.
     */
    public static HSBaseScrollviewBindingFragment getFragment(HRecyViewFragmentAdapter adapter) {
        return adapter.fragment;
    }

    public static int getHscrollviewId(HRecyViewFragmentAdapter adapter) {
        return adapter.hscrollviewId;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        BaseHFragmentScrollView scrollView;
        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // findViewById returns null when the row layout has no view with this id; the callback
            // and fragment link are then skipped.
            scrollView = binding.getRoot().findViewById(hscrollviewId);
            if (returnCallback != null) {
                if (scrollView != null) {
                    returnCallback.retunAddViews(scrollView);
                    scrollView.setFragmentOrActivity(fragment);
                }
            }
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
