package com.ixnelia.quotes.stock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.quotes.R;
import com.velverio.market.service.market.response.BriefInstitutionHold;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a stock's institutional holdings, one per report quarter: date, number of institutions,
 * shares held and their ratio of the issued shares. On the brief page (isBrief) only the latest
 * BRIEF_ROWS quarters show; the full page shows every row it has loaded.
 */
public class StockHKF10JGCGMoreAdapter extends RecyclerView.Adapter<StockHKF10JGCGMoreAdapter.HoldViewHolder> {

    public static final int BRIEF_ROWS = 5;

    public Context context;
    public List<BriefInstitutionHold.ResponseData.DataDTO> list = new ArrayList<>();
    public boolean isBrief;

    public StockHKF10JGCGMoreAdapter(Context context, List list, boolean isBrief) {
        this.context = context;
        this.isBrief = isBrief;
        setRows(list);
    }

    /** Shows list in place of the rows shown so far. */
    public void updata(List list) {
        setRows(list);
        notifyDataSetChanged();
    }

    /** Shows list, the rows shown so far with the next page's added at its end. */
    public void appendData(List list) {
        int from = this.list.size();
        setRows(list);
        notifyItemRangeInserted(from, this.list.size() - from);
    }

    @SuppressWarnings("unchecked")
    private void setRows(List list) {
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public HoldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HoldViewHolder(LayoutInflater.from(context).inflate(R.layout.stock_f10_jgcg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HoldViewHolder holder, int position) {
        BriefInstitutionHold.ResponseData.DataDTO row = list.get(position);
        holder.date.setText(orDash(row.reportDate));
        holder.orgNum.setText(orDash(row.orgNum));
        holder.shares.setText(orDash(row.totalShares));
        holder.ratio.setText(TextUtils.isEmpty(row.sharesPCT) ? "--" : row.sharesPCT + "%");
    }

    @Override
    public int getItemCount() {
        return isBrief ? Math.min(BRIEF_ROWS, list.size()) : list.size();
    }

    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    public static class HoldViewHolder extends RecyclerView.ViewHolder {
        public TextView date, orgNum, shares, ratio;

        public HoldViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_jgcg_date);
            orgNum = itemView.findViewById(R.id.tv_jgcg_org_num);
            shares = itemView.findViewById(R.id.tv_jgcg_shares);
            ratio = itemView.findViewById(R.id.tv_jgcg_ratio);
        }
    }
}
