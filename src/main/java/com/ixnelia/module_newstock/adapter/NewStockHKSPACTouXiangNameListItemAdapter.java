/*
 * Shows up to five companies as rows of company name and company base, each falling back to --
 * when empty. setCompanies swaps in a new list and triggers a full rebind. getItemCount caps the
 * count, so only the first five entries are ever bound.
 */
package com.ixnelia.module_newstock.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.databinding.NewstockHkspackTouxiangRecyvitemBinding;
import com.ixnelia.module_newstock.response.ResponseNewStockHKSPACTouXiangBean;

import java.util.List;

public class NewStockHKSPACTouXiangNameListItemAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<NewstockHkspackTouxiangRecyvitemBinding>> {

    public List<ResponseNewStockHKSPACTouXiangBean.IndustryCompany> industryCompanies;

    /**
     * Keeps the given list by reference; passing null clears the rows.
     */
    public void setCompanies(List<ResponseNewStockHKSPACTouXiangBean.IndustryCompany> companies) {
        industryCompanies = companies;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (industryCompanies != null) {
            // Caps the row count: 8 companies give 5 rows, 3 give 3.
            return industryCompanies.size() > 5 ? 5 : industryCompanies.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder viewHolder, int i) {

        NewstockHkspackTouxiangRecyvitemBinding binding = (NewstockHkspackTouxiangRecyvitemBinding) viewHolder.getBinding();
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN);

        // Each field is checked separately, so a company with a name but no base shows its name
        // and --.
        if (TextUtils.isEmpty(industryCompanies.get(i).getCompanyName()))
            binding.tvCompanyName.setText("--");
        else
            binding.tvCompanyName.setText(industryCompanies.get(i).getCompanyName());

        if (TextUtils.isEmpty(industryCompanies.get(i).getCompanyBase()))
            binding.tvCompanyBase.setText("--");
        else
            binding.tvCompanyBase.setText(industryCompanies.get(i).getCompanyBase());

        binding.executePendingBindings();

    }

    @NonNull
    @Override
    public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Not attached to the parent on inflate; the raw BaseBindingViewHolder carries the binding
        // back to onBindViewHolder.
        NewstockHkspackTouxiangRecyvitemBinding binding = DataBindingUtil.bind(LayoutInflater
                .from(viewGroup.getContext()).inflate(R.layout.newstock_hkspack_touxiang_recyvitem, viewGroup, false));
        return new BaseBindingViewHolder(binding);
    }

}
