/*
 * Declares the base contract for a stock page presenter built on BaseResponsePresenter. It keeps
 * only a tag and a PageConfig, both given at construction, and leaves all other behaviour to
 * subclasses. Most methods are abstract, so each concrete subclass must implement them. Three
 * hooks, onDataChanged, onViewPagerSelected and initLayout, have empty bodies and may be
 * overridden only where needed. This class enforces no call order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velverio.market.service.stockSocket.event.StockSocketUSAfterEvent;
import com.fennoto.module.tradecomm.bean.PageLoadingBean;
import com.fennoto.module.tradecomm.bean.local.ListViewItemBean;
import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;

import java.util.List;

public abstract class StockPagePresenter extends BaseResponsePresenter {

    /**
     * Stored exactly as passed with no null check; it is public, so callers and subclasses can
     * read or replace it later.
     */
    public PageConfig config;
    public String tag;
    /**
     * This is the only constructor, so every subclass must pass a tag and a config through super.
     */
    public StockPagePresenter(String tag, PageConfig pageConfig)
    {
        this.config=pageConfig;
        this.tag=tag;
    }

    public abstract void showPageLoading(PageLoadingBean result);
    public abstract void hidePageLoading(PageLoadingBean result);
    public abstract void setupViews(Context context);
    public abstract void onPageLoadFailed(PageLoadingBean buildBean);
    public abstract void execJYBData(Context context);
    public abstract void release();
    public abstract boolean hasData();
    public abstract void bindItem(ListViewItemBean listItemBean, int type);
    public abstract void reload();
    public abstract void applyQuote(OrderInfo item);
    /**
     * Returns a raw List, so callers get no element type checking and must cast the items
     * themselves.
     */
    public abstract List getItems();
    public abstract boolean isSupported(String mkt);
    public abstract void showPopWindow(Context context, int layoutID, PopWindowsBean bean);
    public abstract void onRefresh();
    public abstract void onUsSocketEvent(StockSocketUSAfterEvent event);
    public abstract void unsubscribe();
    public abstract void addHeader(LinearLayout headlayout);
    public abstract void reciveRDSLastPrice(String source, float last);
    public abstract void setMktType(String mktType);
    public abstract void onLoadResult(boolean resut, String msg);
    public abstract void buildFooter(LinearLayout ll, Context context);
    public abstract void bindTitle(TextView title);
    public abstract void buildContent(Context context, ItemCallback callback, LinearLayout ll_content);
    public abstract void addFooter(LinearLayout headerlayout);
    public abstract void bindSubtitle(TextView subtileText);
    public abstract void refresh();
    public abstract void onTabChanged(String currTabId);
    /**
     * Empty by default, so subclasses that do not react to data events need not override it.
     */
    public void onDataChanged(DataEvent event) {
    }

    public void onViewPagerSelected(int position){

    }

    /**
     * Does nothing unless a subclass overrides it, so calling it on a subclass without an override
     * leaves root unchanged.
     */
    public void initLayout(FrameLayout root, Context context, LayoutInflater inflater) {

    }
}
