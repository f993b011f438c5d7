/*
 * Shows a paged, pull-to-refresh list of news for one channel or one tag. The list is fetched over
 * HTTP page by page and checked against read ids kept in a local database. onAttach reads cid and
 * type from the arguments and creates the server manager and parser, onCreateView builds the views
 * and starts the first request, and onResume either retries or re-applies the cached list.
 * requestNews sends each fetch to execChannelNews or execTagNews. Each callback parses the reply,
 * replaces or extends newsList, stores totalNum and posts updateNewsList to the handler. The
 * fields loading, requestSeq, page and lastId are shared by every request path and keep fetches in
 * order, and callbacks whose sequence number is stale are dropped.
 */
package com.ixnelia.newsandlive.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdevan.comm.db.bean.NewsReadStateEntity;
import com.evdevan.comm.db.service.NewsDBService;
import com.evdevan.comm.event.ChangeSkinEvent;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.okgo.StringCallback;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.newsService.NewsInList;
import com.evdevan.comm.service.newsService.RequestChannelNews;
import com.evdevan.comm.service.newsService.RequstLabelNews;
import com.evdevan.comm.service.newsService.ResponseChannelNews;
import com.evdevan.comm.service.newsService.ResponseLabelNews;
import com.evdevan.comm.service.newsService.impl.INewsServiceParser;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.LogUtil;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.velverio.market.R;
import com.velverio.market.applaction.MarketApplication;
import com.lzy.okgo.OkGo;
import com.pulltorefresh.library.PullToRefreshBase;
import com.pulltorefresh.library.PullToRefreshListView;
import com.ixnelia.newsandlive.activity.NewsDetailActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import unnamed.HeadPageValidator;
import unnamed.NewsAdapter;

/**
 * 新闻列表片段
 */
@Deprecated
public class NewsListFragment extends NewsPageFragment implements AdapterView.OnItemClickListener {

    public static final String TAG = NewsListFragment.class.getSimpleName();
    private String channelId = "";
    /**
     * A value of 2 selects tag news and any other value selects channel news. onAttach overwrites
     * it from the "type" argument, and a missing argument reads as 0, which means channel news.
     */
    private int type = 1;
    private boolean loading = false;
    /**
     * Each requestNews call bumps this counter and each callback captures its value. A callback
     * that finds a different value returns at once, so a newer request, such as one started by
     * pull-to-refresh, always wins over an older reply that arrives late.
     */
    private int requestSeq = 0;
    /**
     * Page numbers start at 1. The last-item listener increments the page before it fetches, and
     * an error callback decrements it again so the same page is asked for next time.
     */
    private int page = 1;
    /**
     * Until the first reply arrives, the stop check uses this default. With 150 and PAGE_SIZE 20,
     * 150/20 is 7 with remainder 10, so loading continues until page 8, which holds items 141 to
     * 150, and stops once page is greater than 7.
     */
    private int totalNum = 150;
    /**
     * Sent as sumlen in each request and used as the divisor in the last-page check.
     */
    private static int PAGE_SIZE = 20;
    private View blankView;
    private ImageView blankImage;
    private TextView contentText;
    private String tagId = "";

    private ListView listView;
    private Handler handler = new Handler();
    /**
     * The same Vector instance is handed to the adapter in setViews. Callbacks clear it or append
     * to it, and it holds NewsInList items, which updateNewsList and onItemClick cast back.
     */
    private Vector newsList = new Vector();
    private NewsAdapter adapter;
    private boolean dataLoaded;
    private PullToRefreshListView refreshList;
    private LayoutInflater inflater;
    private LinearLayout rootLayout;
    private TextView footerHint;
    private View footerView;
    private ProgressBar footerProgress;
    private ImageView failImage;
    private ImageView loadingIcon;
    private INewsServiceParser parser;
    /**
     * Rebuilt from the database on each updateNewsList call.
     */
    private ArrayList readedNewsIds;
    private LinearLayout mystockTab;
    //服务器
    private ServerManager serverManager;
    //翻页的lastid字段
    private String lastId = "0";

    /**
     * Runs on the main thread, so changeSkin can touch views directly. registerEventBus in
     * onCreateView subscribes this method, and onDestroy unsubscribes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSkinEvent(ChangeSkinEvent event) {
        changeSkin();
    }

    /**
     * EventBus rejects a second register of the same subscriber. onCreateView can run again for a
     * fragment instance that is still registered, which is why this check is needed.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Must run before setViews, which inflates its footer with the inflater stored here. It must
     * also run before changeSkin, which sets images on blankImage and failImage.
     */
    private void initBlankView() {
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        blankView = inflater.inflate(R.layout.base_request_blank_layout, null);
        blankImage = (ImageView) blankView.findViewById(R.id.iv_blank);
        failImage = (ImageView) blankView.findViewById(R.id.iv_fail);
        contentText = (TextView) blankView.findViewById(R.id.tv_content);
        blankImage.setVisibility(View.GONE);
        failImage.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        ChangeSkinUtils.getInstance().changeBlankViewSkin(blankImage, failImage, contentText);
    }

    /**
     * Requires initBlankView and setViews to have run, because it uses failImage, blankImage and
     * refreshList. The drawables are picked from BaseConfig.IS_NIGHT_SKIN.
     */
    private void changeSkin() {
        if (adapter != null) {
            adapter.refreshSkin();
        }
        ChangeSkinUtils.getInstance().setBaseBackgroudColor(refreshList, BaseConfig.IS_NIGHT_SKIN);
        if (BaseConfig.IS_NIGHT_SKIN) {
            failImage.setImageResource(R.drawable.base_error_no_signal_dark);
        } else {
            failImage.setImageResource(R.drawable.base_error_no_signal_light);
        }
        if (BaseConfig.IS_NIGHT_SKIN) {
            blankImage.setImageResource(R.drawable.base_empty_nodata_dark);
        } else {
            blankImage.setImageResource(R.drawable.base_empty_nodata_light);
        }
    }

    private void setViews(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
        refreshList = view.findViewById(R.id.pull_refresh_list);
        // The footer is hidden at first and is filled by showLoadMoreHint or showLastDataHint when
        // the last item becomes visible.
        footerView = inflater.inflate(R.layout.pull_to_load_footer, null);
        footerHint = (TextView) footerView.findViewById(R.id.pull_to_load_footer_hint_textview);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pull_to_load_footer_progressbar);
        footerHint.setText("");
        footerProgress.setVisibility(View.GONE);
        // The footer is added before setAdapter, which older Android ListView implementations
        // require.
        refreshList.getRefreshableView().addFooterView(footerView);
        refreshList.getRefreshableView().setDivider(null);
        HeadPageValidator.validate(refreshList);
        listView = refreshList.getRefreshableView();
        // The adapter shares newsList with this fragment. Both callbacks and updateNewsList then
        // push that same instance back through setData.
        adapter = new NewsAdapter(getActivity(), newsList);
        listView.setAdapter(adapter);
        loadingIcon = (ImageView) view.findViewById(R.id.iv_loading);

        mystockTab = (LinearLayout) view.findViewById(R.id.ll_mystock_tab);
        mystockTab.setVisibility(View.GONE);
        startLoadingAnimation();
    }

    /**
     * The animation is attached only when none is present, so repeated showLoading calls do not
     * restart it. endLoading clears it, so the next call loads it again.
     */
    private void startLoadingAnimation() {
        if (loadingIcon.getAnimation() == null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), com.evdevan.comm.R.anim.jybbase_loading_anim);
            loadingIcon.setAnimation(anim);
        }
    }

    public void showLoading() {
        // The null check lets onPause, onStop and onDetach call these methods before setViews has
        // assigned loadingIcon, or after.
        if (loadingIcon != null) {
            loadingIcon.setVisibility(View.VISIBLE);
            startLoadingAnimation();
        }
    }

    public void endLoading() {
        if (loadingIcon != null) {
            loadingIcon.clearAnimation();
            loadingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflanter, ViewGroup container, Bundle paramBundle) {
        // The order matters: the blank view and inflater come first, then EventBus, then the views
        // that use them, then the skin and listeners on those views, and finally the first fetch.
        View rootView = inflanter.inflate(R.layout.news_fragment_ly, container, false);
        initBlankView();
        registerEventBus();
        setViews(rootView);
        changeSkin();
        setListeners();
        requestNews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView already starts a request, so while it is in flight this call is a no-op
        // through the loading guard. dataLoaded is set by a channel or tag response. Once data
        // exists, the cached list is re-applied so read marks and updates made while paused
        // appear.
        if (!dataLoaded) {
            requestNews();
        } else if (newsList != null && !newsList.isEmpty()) {
            updateNewsList(newsList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        endLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        endLoading();
    }

    private void requestNews() {
        // This guard turns overlapping triggers (onCreateView, onResume, last-item) into one
        // request; a pull clears it and supersedes the running one. Every success and error
        // callback must reset loading, or no further page is ever fetched.
        if (loading) return;
        loading = true;
        // Bumping the counter here makes every callback of an earlier request still in flight
        // return early.
        requestSeq++;
        if (type == 2) {
            execTagNews();
        } else {
            execChannelNews();
        }
    }

    private void setListeners() {
        listView.setOnItemClickListener(this);
        refreshList.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                blankView.setVisibility(View.VISIBLE);
                // If totalNum divides evenly, paging stops at the last full page: with 140, page 7
                // is the end. Otherwise it stops once page passes the quotient: with 150, pages
                // run up to 8.
                if ((totalNum % PAGE_SIZE == 0 && page == totalNum / PAGE_SIZE)
                        || page > (totalNum / PAGE_SIZE)) {
                    showLastDataHint();
                    // The pull indicator is completed on a later pass of the main loop rather than
                    // inside this listener call.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshList.onRefreshComplete();
                        }
                    });
                } else {
                    showLoadMoreHint();
                    // Without this check, page would advance while the request is skipped by
                    // requestNews's own guard, and a page would be lost.
                    if (!loading) {
                        page++;
                        requestNews();
                    }
                }
                blankView.setVisibility(View.GONE);
            }
        });

        refreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                endLoading();
                // Builds an abbreviated date-and-time label for the pull header.
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Paging goes back to the first page. Clearing loading lets requestNews run even
                // while another fetch is pending, and the new sequence number makes that fetch's
                // reply be ignored.
                page = 1;
                lastId = "0";
                loading = false;
                requestNews();
            }
        });
        // The pull list shows blankView whenever the adapter has no rows, so the empty and failure
        // texts set by the callbacks appear only then.
        refreshList.setEmptyView(blankView);
    }

    private void showLoadMoreHint() {
        footerHint.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_LOAD_MORE);
        footerView.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(View.VISIBLE);
    }

    private void showLastDataHint() {
        footerHint.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_LAST_DATA);
        footerProgress.setVisibility(View.GONE);
    }

    /**
     * 处理频道新闻的网络获取
     */
    private void execChannelNews() {
        // The spinner is shown only when nothing is listed yet. On later pages the rows stay
        // visible and the footer shows progress instead.
        if (newsList.size() == 0) {
            showLoading();
        } else {
            endLoading();
        }
        RequestChannelNews request = new RequestChannelNews();
        request.m_cid = channelId;
        request.m_page = page;
        request.m_sumlen = PAGE_SIZE;
        // Page 1 overrides whatever lastId holds, including the "0" set on refresh.
        if (request.m_page == 1){
            lastId = "";
        }
        request = JybApiUtils.putSession(context, request);
        JybApiUtils.setSnpNewsLanguage(request);
        // The query carries cid, page, num, sumlen and lastId, and the request's own fields are
        // appended after them.
        String url = new UrlBuilder()
                .setHost(serverManager.getNewsServer3())
                .setPath("/jybapp/news/channel_news")
                .append("cid", request.m_cid)
                .append("page", String.valueOf(request.m_page))
                .append("num", String.valueOf(request.m_pageNumber))
                .append("sumlen", String.valueOf(request.m_sumlen))
                .append("lastId", lastId)
                .append(request)
                .build();
        final int seq = requestSeq;
        OkGo.get(url).execute(new com.evdevan.comm.http.okgo.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (seq != requestSeq) return;
                // Rolls back the increment made by the last-item listener. Page 1 is never lowered
                // below 1.
                if (page > 1) page--;
                LogUtil.i("newstime", channelId + "fail");
                blankImage.setVisibility(View.GONE);
                failImage.setVisibility(View.VISIBLE);
                if (BaseConfig.IS_NIGHT_SKIN) {
                    failImage.setImageResource(R.drawable.base_error_no_signal_dark);
                } else {
                    failImage.setImageResource(R.drawable.base_error_no_signal_light);
                }
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_NET_WORK_ERROR3);
                // The pull indicator is stopped here directly, because no updateNewsList call
                // follows an error.
                refreshList.onRefreshComplete();
                loading = false;
                endLoading();
            }

            @Override
            public void onResponse(String json, int id) {
                if (seq != requestSeq) return;
                // The parser returns null only for a JSONException. Such a reply is sent to
                // onError, so malformed JSON shows the network error text and rolls back the page.
                ResponseChannelNews response = parseChannelResponse(json);
                if (response == null) {
                    onError(null, null, id);
                    return;
                }
                dataLoaded = true;
                // Stored for the next page's request. A refresh to page 1 ignores it.
                lastId = response.lastId;
                // The empty state is shown only when nothing will be listed after this reply (the
                // list is empty or page 1 replaces it) and the reply carries this fragment's cid or
                // no cid. A reply tagged with another channel never shows the no-news text here.
                if ((newsList.size() == 0 || page == 1) && response.m_news.size() == 0 && (TextUtils.equals(response.m_cid, channelId) || TextUtils.isEmpty(response.m_cid))) {
                    if (BaseConfig.IS_NIGHT_SKIN) {
                        blankImage.setImageResource(R.drawable.base_empty_nodata_dark);
                    } else {
                        blankImage.setImageResource(R.drawable.base_empty_nodata_light);
                    }
                    blankImage.setVisibility(View.VISIBLE);
                    failImage.setVisibility(View.GONE);
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_CHANNEL_NO_NEWS);
                }
                // Page 1 replaces the list and other pages append. This runs after the empty check
                // above, so that check counts page 1 as replacing the rows held before this reply.
                if (page == 1) {
                    newsList.clear();
                }
                // The reply's total replaces the default and drives the last-page check from now
                // on.
                totalNum = response.m_totalNum;
                newsList.addAll(response.m_news);
                loading = false;
                endLoading();
                // Posted, so the adapter update runs on the handler's thread. updateNewsList also
                // completes the pull indicator on this path.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateNewsList(newsList);
                    }
                });
            }
        });
    }

    /**
     * 单独处理标签新闻的网络请求
     */
    private void execTagNews() {
        // The spinner is stopped first and then restarted only when the list is empty, so it never
        // shows over existing rows.
        endLoading();
        if (newsList.size() == 0) {
            showLoading();
        }
        RequstLabelNews request = new RequstLabelNews();
        try {
            // The tag text is percent-encoded as UTF-8 before it goes into the query. Java always
            // supports UTF-8, so the catch is not reached in practice, and tagId would keep its
            // old value if it were.
            tagId = URLEncoder.encode(channelId, "utf-8");

        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        request.m_tid = tagId;
        request.m_page = page;
        request.m_sumlen = PAGE_SIZE;
        request = JybApiUtils.putSession(context, request);
        // The tag request sends uid and tid and no lastId, so its paging depends only on page and
        // sumlen.
        String url = new UrlBuilder()
                .setHost(serverManager.getNewsServer3())
                .setPath("/jybapp/news/tag_news")
                .append("uid", request.m_userId)
                .append("tid", request.m_tid)
                .append("page", String.valueOf(request.m_page))
                .append("num", String.valueOf(request.m_pageNumber))
                .append("sumlen", String.valueOf(request.m_sumlen))
                .append(request)
                .build();
        LogUtil.e(TAG, "获取标签新闻列表@url:" + url);
        final int seq = requestSeq;
        OkGo.get(url).execute(new com.evdevan.comm.http.okgo.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (seq != requestSeq) return;
                if (page > 1) page--;
                LogUtil.i("newstime", channelId + "failTag");
                if (BaseConfig.IS_NIGHT_SKIN) {
                    failImage.setImageResource(R.drawable.base_error_no_signal_dark);
                } else {
                    failImage.setImageResource(R.drawable.base_error_no_signal_light);
                }
                blankImage.setVisibility(View.GONE);
                failImage.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_NET_WORK_ERROR3);
                refreshList.onRefreshComplete();
                loading = false;
                endLoading();
            }

            @Override
            public void onResponse(String json, int id) {
                if (seq != requestSeq) return;
                dataLoaded = true;
                LogUtil.i("newstime", channelId + "successTag");
                // Never null, because a parse failure gives an empty reply. That means a bad body
                // shows the no-news state instead of the network error.
                ResponseLabelNews labelNews = parseLabelResponse(json);
                refreshList.onRefreshComplete();
                // Unlike the channel path, this check does not compare an id in the reply against
                // channelId.
                if ((newsList.size() == 0 || page == 1) && labelNews.m_news.size() == 0) {
                    if (BaseConfig.IS_NIGHT_SKIN) {
                        blankImage.setImageResource(R.drawable.base_empty_nodata_dark);
                    } else {
                        blankImage.setImageResource(R.drawable.base_empty_nodata_light);
                    }
                    blankImage.setVisibility(View.VISIBLE);
                    failImage.setVisibility(View.GONE);
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(LanguageTransferUtils.getInstance(MarketApplication.baseContext).BASE_CHANNEL_NO_NEWS);
                }
                if (page == 1) {
                    newsList.clear();
                }
                Vector<NewsInList> list = labelNews.m_news;
                totalNum = labelNews.m_totalNum;
                newsList.addAll(list);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateNewsList(newsList);
                    }
                });
                loading = false;
                endLoading();
            }
        });
    }

    /**
     * Rows are marked and handed to the adapter only while the fragment is resumed. Otherwise
     * onResume re-applies newsList later. The pull indicator is completed in either case.
     */
    private void updateNewsList(Vector news) {
        if (isResumed()) {
            //查询已读的newsID，标记列表中已读的新闻
            loadReadedNews();
            for (int i = 0; i < news.size(); i++) {
                NewsInList newsInList = (NewsInList) news.get(i);
                String newsId = newsInList.m_nid;
                // Marks are only ever set to true, so an item stays read once it has been marked.
                if (readedNewsIds.contains(newsId)) {
                    newsInList.isReaded = true;
                }
            }
            adapter.setData(news);
        }
        if (refreshList != null) {
            refreshList.onRefreshComplete();
        }
    }

    @SuppressWarnings("unchecked")
    private void loadReadedNews() {
        // Locks on the fragment while the id list is replaced. Each call builds a fresh list from
        // every read record the database returns for the current user.
        synchronized (this) {
            LogUtil.i("getReadedNews", "getReadedNews");
            readedNewsIds = new ArrayList<String>();
            readedNewsIds.clear();
            List<NewsReadStateEntity> loadByRawQuery = NewsDBService.getInstance().getAllReadedNewsByUID(context);
            if (loadByRawQuery != null) {
                for (NewsReadStateEntity entity : loadByRawQuery) {
                    String newsid = entity.getNewsid();
                    readedNewsIds.add(newsid);
                }
            }
        }
    }

    /**
     * Returns null for a JSONException. A null parse result yields an empty
     * ResponseChannelNews.
     */
    private ResponseChannelNews parseChannelResponse(String json) {
        ResponseChannelNews news = new ResponseChannelNews();
        try {
            news = parser.parseChannelNews(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (news == null) {
            news = new ResponseChannelNews();
        }
        return news;
    }

    /**
     * Never returns null. A JSONException or a null parse result yields an empty
     * ResponseLabelNews.
     */
    private ResponseLabelNews parseLabelResponse(String json) {
        ResponseLabelNews news = new ResponseLabelNews();
        try {
            news = parser.parseLabelNews(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (news == null) {
            news = new ResponseLabelNews();
        }
        return news;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must be created with an arguments Bundle. A missing "cid" leaves channelId
        // null, and a missing "type" gives 0, which means channel news.
        channelId = getArguments().getString("cid");
        type = getArguments().getInt("type");
        LogUtil.e(TAG, channelId + "onAttach");
        page = 1;
        // Created only once and reused if the fragment detaches and attaches again.
        if (serverManager == null) {
            serverManager = ServerManager.getInstance();
        }
        if (parser == null) {
            parser = new INewsServiceParser();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with registerEventBus in onCreateView, so no skin event reaches the fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets paging so a later attach starts again from the first page.
        page = 1;
        endLoading();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list reports a negative id for header and footer rows, such as the load-more footer,
        // so taps on them do nothing.
        if (id < 0) {
            return;
        }
        // The id is used as an index into newsList, so this relies on the adapter's item ids
        // matching positions in that list.
        NewsInList newsInList = (NewsInList) newsList.get((int) id);
        // The read record is saved before the detail screen opens, so the next updateNewsList
        // marks this item as read.
        NewsDBService.getInstance().addReadedMessage(context, newsInList.m_time, newsInList.m_nid);
        NewsDetailActivity.start(getActivity(), newsInList);
    }
}
