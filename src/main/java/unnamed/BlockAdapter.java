package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.quotes.stock.adapter.MarketStockBriefBlockAdapter;
import com.ixnelia.quotes.stock.bean.MarketStockBriefBlockItem;

import java.util.ArrayList;

/**
 * The blocks (sectors, concepts) a stock belongs to, each with its change, as a row under the stock
 * brief. The row shows only while there is at least one block.
 */
public class BlockAdapter {

    public final Context context;
    public final String stockCode;
    public final MarketStockBriefBlockAdapter adapter = new MarketStockBriefBlockAdapter();
    public View blockView;

    public BlockAdapter(Context context, String stockCode) {
        this.context = context;
        this.stockCode = stockCode;
    }

    /** Puts the block list into blockView, the inflated block section (a ViewGroup). */
    public void bindTo(View blockView) {
        this.blockView = blockView;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        ((ViewGroup) blockView).addView(list);
    }

    @SuppressWarnings("unchecked")
    public void setData(ArrayList data) {
        ArrayList<MarketStockBriefBlockItem> items = data == null ? new ArrayList<>() : data;
        adapter.updateData(items);
        if (blockView != null) {
            blockView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
