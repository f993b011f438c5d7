/*
 * BaseAdapter counterpart of the RecyclerView adapter: it inflates a data-bound layout per row,
 * reuses recycled rows by fetching their existing binding and leaves filling each row to
 * setViewData. The scroll view is handed to ReturnCallback and linked to the fragment only when a
 * row is first inflated. The callback must therefore be set before the list first asks for views.
 */
package com.evdevan.comm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.base.HSBaseScrollviewBindingFragment;
import com.evdevan.comm.view.BaseHFragmentScrollView;

import java.util.List;

/*
 * 带有横向滑动scrollview的通用适配器
 */
public abstract class HScrollViewFragmentAdapter<T> extends BaseAdapter {
    private List<T>                             data;

    private int                                 layoutId;
    private HSBaseScrollviewBindingFragment     fragment;

    // 横向滑动scrollview的id
    private int                                 hscrollviewId;
    private Context                             context;
    public AlphaAnimation                       alphaAnimation;
    public ReturnCallback                       returnCallback;

    public HScrollViewFragmentAdapter(List<T> data,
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
        alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(100);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setFillAfter(true);
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /* 主要方式在这里操作 */

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View convertView = view;
        ViewDataBinding binding ;
        if (convertView == null) {
            // With a null root, layout parameters declared on the layout's root element are not
            // applied to the inflated row.
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            // bind attaches the binding to the view, so getBinding can find it again when the list
            // hands this view back for reuse.
            binding = DataBindingUtil.bind(convertView);
            BaseHFragmentScrollView scrollView = convertView.findViewById(hscrollviewId);
            if (returnCallback != null) {
                if (scrollView != null) {
                    returnCallback.retunAddViews(scrollView);
                    scrollView.setFragmentOrActivity(fragment);
                }
            }

        } else {
            // Recycled rows keep the scroll view setup from their first inflation, so no callback
            // runs here.
            binding = DataBindingUtil.getBinding(convertView);
        }

        // Runs for both new and recycled rows, so setViewData must reset every field it sets, or
        // recycled rows show stale data.
        setViewData(binding, data.get(position), position);
        return binding.getRoot();
    }

    public abstract void setViewData(ViewDataBinding binding,T item, int pos);
    public void setreturnCallback(ReturnCallback returnCallback) {
        this.returnCallback = returnCallback;
    }

    /**
     * 更新adapter数据
     */

    public void updata(List<T> datas) {
        // Swaps in the new list reference and asks the list to redraw all rows.
        this.data = datas;
        notifyDataSetChanged();
    }

    /**
     * 回调横向滑动view及条目点击
     */
    public interface ReturnCallback {
        void retunAddViews(View view);

        void itemOnClick(int pos);
    }
}
