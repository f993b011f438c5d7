/*
 * Shows one page of a shared icon list in a grid. curIndex and pageSize pick a window of mDatas
 * that starts at curIndex * pageSize, and getCount, getItem, getItemId and getView all add that
 * same offset to a grid position. getView reuses inflated cells through a ViewHolder stored in the
 * view's tag. It styles the label through QuoteTextStyler, loads the icon with Glide and then
 * recolors the label for the current skin.
 */
package com.velverio.market.module.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.velverio.market.R;

import java.util.List;

import unnamed.QuoteTextStyler;

public class ARKTopIconGridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<ResponseHomeIconList.DataBean.ListBean> mDatas;

	// 当前页
	private int curIndex;

	// 每页显示个数
	private int pageSize;
	private Context context;

	public ARKTopIconGridViewAdapter(Context context, List<ResponseHomeIconList.DataBean.ListBean> list, int curIndex, int pageSize) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.mDatas = list;
		this.curIndex = curIndex;
		this.pageSize = pageSize;
		notifyDataSetChanged();
	}

	private void changeSkin(final ViewHolder holder) {
		if(BaseConfig.IS_NIGHT_SKIN){
			holder.tv.setTextColor(ContextCompat.getColor(context,R.color.jyb_base_color_ccc));
		}else {
			holder.tv.setTextColor(ContextCompat.getColor(context,R.color.jyb_base_color_333));
		}
	}

	@Override
	public int getCount() {
		int size;
		// The page holds a full pageSize only when items remain beyond it; otherwise it holds the
		// remainder. With 10 items and pageSize 8, page 0 has 10 > 8 and gets 8, and page 1 has 10
		// > 16 false and gets 10 - 8 = 2.
		if (mDatas.size() > (curIndex + 1) * pageSize) {
			size = pageSize;
		} else {
			size = mDatas.size() - curIndex * pageSize;
		}
		return size;
	}

	@Override
	public Object getItem(int pos) {
		return mDatas.get(pos + curIndex * pageSize);
	}

	@Override
	public long getItemId(int pos) {
		return pos + curIndex * pageSize;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_live_menu_item_gridview, parent, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// This uses the same offset as getItem, so with pageSize 8 on page 1, grid position 0
		// reads list index 8.
		int i = pos + curIndex * pageSize;
		final ResponseHomeIconList.DataBean.ListBean dataBean = mDatas.get(i);

		QuoteTextStyler.getInstance().applyStyle(viewHolder.tv, dataBean);
		// Glide.with(parent) ties the request to the parent view's lifecycle.
		// DiskCacheStrategy.NONE keeps the icon out of Glide's disk cache, so an icon that is no
		// longer held in memory is fetched again.
		Glide.with(parent).load(dataBean.MenuIconNew).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(viewHolder.iv);
		// changeSkin runs after applyStyle, so its text color is the one that shows if applyStyle
		// also sets a color.
		changeSkin(viewHolder);
		return convertView;
	}

	public class ViewHolder {
		public TextView tv;
		public ImageView iv;
		public ImageView iv_recommendIcon;

		public ViewHolder(View view) {
			tv = view.findViewById(R.id.textView);
			iv = view.findViewById(R.id.imageView);
			iv_recommendIcon = view.findViewById(R.id.iv_recommendIcon);
		}
	}

}
