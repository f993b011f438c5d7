/*
 * Renders one row's horizontal strip of cell strings, one TextView per entry, and reports taps
 * with the column index. Strings in "text#color" form are split so that the part after the first
 * "#" becomes the text color.
 */
package com.ixnelia.module_newstock.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.databinding.NewstockHkspacLookMoreStocklistTitsItemBinding;

import java.util.List;

public class NewSotckHKSPACLookMoreStockListItemAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspacLookMoreStocklistTitsItemBinding>> {
    /**
     * Cell strings in column order, held as passed to the constructor; null means no cells.
     */
    public List dataList; // 股票数据内容
    public OnTextClickListener listener;

    public NewSotckHKSPACLookMoreStockListItemAdapter(List cells) {
        this.dataList = cells;
    }

    public interface OnTextClickListener {
        void onClickListener(int xindex);
    }


    @NonNull
    @Override
    public BaseBindingViewHolder<NewstockHkspacLookMoreStocklistTitsItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewstockHkspacLookMoreStocklistTitsItemBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.newstock_hkspac_look_more_stocklist_tits_item, parent, false));
        return new BaseBindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<NewstockHkspacLookMoreStocklistTitsItemBinding> holder, int position) {
        NewstockHkspacLookMoreStocklistTitsItemBinding binding = holder.getBinding();
        // Resets the base text color on every bind, so a recycled cell that earlier showed a
        // colored value does not keep that color.
        ChangeSkinUtils.getInstance().setBase333Color(binding.tvCell, BaseConfig.IS_NIGHT_SKIN);
        // Null or empty cells show the "--" placeholder.
        if (!TextUtils.isEmpty((CharSequence) dataList.get(position))) {
            // 格式为 文本#颜色 时按指定颜色显示
            if (((String) dataList.get(position)).indexOf("#") != -1) {
                // The text is everything before the first "#", and the rest must parse as an
                // integer color. For example, "-3.10%#-65536" shows -3.10% with color int -65536;
                // Integer.parseInt accepts the leading minus.
                String value = ((String) dataList.get(position)).substring(0, ((String) dataList.get(position)).indexOf("#"));
                int color = Integer.parseInt(((String) dataList.get(position)).substring(((String) dataList.get(position)).indexOf("#") + 1));
                binding.tvCell.setText(value);
                binding.tvCell.setTextColor(color);
            } else {
                binding.tvCell.setText(TextUtils.isEmpty(((String) dataList.get(position))) ? "--" : ((String) dataList.get(position)));
            }
        } else {
            binding.tvCell.setText("--");
        }
        binding.tvCell.setOnClickListener(v ->
                notifyClick(position, v)
        );
        binding.executePendingBindings();
    }

    /**
     * Passes the column position, not the row; the row adapter that owns this strip adds the row
     * itself.
     */
    public final void notifyClick(int position, View view) {
        if (listener != null) {
            listener.onClickListener(position);
        }
    }

    @Override
    public int getItemCount() {
        // No cells when the list is null.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setOnListItemTextClickListener(OnTextClickListener listener) {
        this.listener = listener;
    }


}
