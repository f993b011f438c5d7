package com.ixnelia.home.newhome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evdevan.comm.base.BaseFragment
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.service.newsService.NewsInList
import com.evdevan.comm.utils.AccountUtils
import com.ixnelia.home.bean.HomeCardTypeBean
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.home.listener.OnInfoFlowClickListener
import com.ixnelia.home.newhome.delegateadapter.HomeInformationFlowAdapter
import com.ixnelia.home.newhome.delegateadapter.HomeCardTypeAdapter
import com.ixnelia.home.newhome.delegateadapter.HomeNewStockCenterAdapter
import com.ixnelia.home.newhome.delegateadapter.HomePlayingGameAdapter
import com.ixnelia.home.viewmode.HomeCardApi
import com.ixnelia.home.viewmode.HomeInstitutionNumberApi
import com.ixnelia.newsandlive.activity.NewsDetailActivity
import com.evdevan.comm.http.callback.BaseCallBack
import com.velverio.market.module.base.ui.MainTabActivity
import com.velverio.market.service.contest.response.ResponseCurrentMatchList
import com.velverio.market.service.home.HomeService
import com.velverio.market.service.newstockService.MarketNewStockService
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.LoginRouter

/**
 * The home tab: the new-stock centre card, the running trading contests, the home cards
 * (trading-circle rooms, brokers' reports, enterprises' posts) and the information flow, one list
 * laid out by vlayout. Each block's data is asked from the back end when the view is made.
 */
class NewHomeFragment : BaseFragment(), OnInfoFlowClickListener {
    var recyclerView: RecyclerView? = null
    lateinit var newStockCenterAdapter: HomeNewStockCenterAdapter
    lateinit var playingGameAdapter: HomePlayingGameAdapter
    lateinit var cardAdapter: HomeCardTypeAdapter
    lateinit var infoFlowAdapter: HomeInformationFlowAdapter
    /** the last contests of the back end, shown again when the card's row is made */
    private var currentMatches: ArrayList<ResponseCurrentMatchList.DataBean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutManager = VirtualLayoutManager(requireContext())
        val delegateAdapter = DelegateAdapter(layoutManager)
        newStockCenterAdapter = HomeNewStockCenterAdapter()
        playingGameAdapter = HomePlayingGameAdapter(requireContext(), ArrayList())
        cardAdapter = HomeCardTypeAdapter()
        infoFlowAdapter = HomeInformationFlowAdapter(requireContext(), this)
        delegateAdapter.addAdapter(newStockCenterAdapter)
        delegateAdapter.addAdapter(playingGameAdapter)
        delegateAdapter.addAdapter(cardAdapter)
        delegateAdapter.addAdapter(infoFlowAdapter)
        val list = RecyclerView(requireContext())
        list.layoutManager = layoutManager
        list.adapter = delegateAdapter
        // the contest card starts hidden and shows what updateData gives it after it exists
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (list.getChildViewHolder(view) is HomePlayingGameAdapter.ViewHolder && currentMatches != null) {
                    playingGameAdapter.updateData(currentMatches)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        recyclerView = list
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIpoWeather()
        loadCurrentMatches()
        loadHomeCards()
        loadInfoFlow()
    }

    /** The IPO counts of the new-stock centre card. */
    fun loadIpoWeather() {
        MarketNewStockService.getInstance().requestHomeIpoWeatherCount { bean ->
            if (view != null) {
                newStockCenterAdapter.updateData(0, bean)
            }
        }
    }

    /** The contest carousel; no contest (or a failed answer) keeps the card hidden. */
    fun loadCurrentMatches() {
        HomeService.getInstance().GetCurrentMatchList(object : BaseCallBack<ResponseCurrentMatchList>() {
            override fun onSuccess(t: ResponseCurrentMatchList?) {
                if (view != null) {
                    currentMatches = t?.data?.let { ArrayList(it) }
                    playingGameAdapter.updateData(currentMatches)
                }
            }

            override fun onFailure(resultCode: Int, msg: String?, errorMsg: String?) {
            }
        })
    }

    /** The cards: the user's trading-circle rooms, then brokers, then enterprises; a failed list is left out. */
    fun loadHomeCards() {
        val uid = AccountUtils.getUserId(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val rooms = async { runCatching { HomeCardApi.getHomeChatRoomList(uid).await().data }.getOrNull() }
            val brokers = async { runCatching { HomeCardApi.getShowAppBrokerList().await().data }.getOrNull() }
            val enterprises = async { runCatching { HomeCardApi.getShowAppEnterpriseList().await().data }.getOrNull() }
            val cards = ArrayList<HomeCardTypeBean>()
            rooms.await()?.forEach { cards.add(HomeCardTypeBean(chatRoom = it)) }
            brokers.await()?.forEach { cards.add(HomeCardTypeBean(homeBroker = it)) }
            enterprises.await()?.forEach { cards.add(HomeCardTypeBean(homeEnterprise = it)) }
            cardAdapter.updateData(cards)
        }
    }

    /** The first page of the flow; a failed or empty answer leaves the empty tip. */
    fun loadInfoFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = try {
                HomeInstitutionNumberApi.requestOrgRecommendList(1, PAGE_SIZE).await().data?.list
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (rows.isNullOrEmpty()) {
                infoFlowAdapter.showEemptyTip()
            } else {
                infoFlowAdapter.updateData(0, rows)
            }
        }
    }

    override fun onItemClick(model: HomeInfoFlowBean) {
        if (model.infoType == HomeInfoFlowBean.INFO_NEWS || model.url.isBlank()) {
            val news = NewsInList()
            news.m_nid = model.newsId
            news.m_title = model.title
            news.m_time = model.time
            news.m_source = model.source
            news.m_summary = model.summary
            NewsDetailActivity.start(requireActivity(), news)
        } else {
            BaseRouteConfig.startWebViewActivity(model.url, model.title)
        }
    }

    override fun lookImages(model: HomeInfoFlowBean, index: Int) {
        BaseRouteConfig.startWebViewActivity(model.imgList[index], model.title)
    }

    /**
     * A signed-out user is asked to sign in and nothing is sent; a signed-in user's like (or
     * unlike) is sent, and the row shows the like state and count that the back end answers.
     */
    override fun onLikeClick(model: HomeInfoFlowBean) {
        LoginRouter.startWithLogin(requireContext(), MainTabActivity::class.java, Intent(), BaseRouteConfig.WHAT_TO_LOGIN_INTENT_FINISH) { signedIn ->
            if (signedIn) sendLike(model)
        }
    }

    private fun sendLike(model: HomeInfoFlowBean) {
        val uid = AccountUtils.getUserId(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val answer = try {
                HomeInstitutionNumberApi.requestWeetLikeRecord(model.enterpriseCode, model.newsId, uid).await()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val liked = answer?.data
            if (answer?.result == 1 && liked != null) {
                model.isLike = liked.isLike
                model.likeCount = liked.likeCount
                infoFlowAdapter.changeSkin()
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
