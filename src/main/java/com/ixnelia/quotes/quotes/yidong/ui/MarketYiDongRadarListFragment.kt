/*
 * Shows a live list of radar moves for the whole market or for the user's watchlist. While the
 * fragment is started, it is registered on EventBus and has asked the stock socket to push service
 * 10005; onStop undoes both. Each frame reaches onSocketPush, which filters by service id and list
 * type and parses the frame into a move. The insertion is then posted to the view, so moves and
 * the adapter change only on the main thread. The adapter builds four-column rows in code and
 * reads moves directly.
 */
package com.ixnelia.quotes.quotes.yidong.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.rds.BaseRDSConfig
import com.evdevan.comm.rds.StockSocketByteEvent
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUtil
import com.google.gson.Gson
import com.ixnelia.quotes.R
import com.velverio.market.module.base.event.MarketYiDongPushDataEvent
import com.velverio.market.service.stockSocket.StockSocketManager
import com.velverio.market.service.stockSocket.protocol.RequestYiDongNotFullMarketPushProtocol
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The radar's moves as the RDS server pushes them (service 10005 while subscribed), newest first:
 * every stock's (TYPE_ALL) or only those in the user's watchlist (TYPE_WATCHLIST).
 */
class MarketYiDongRadarListFragment : Fragment() {

    companion object {
        const val TYPE_WATCHLIST = 2
        const val TYPE_ALL = 3
        /**
         * This service id is read from bytes 4 and 5 of every frame.
         */
        private const val SERVICE_NOT_FULL_MARKET_PUSH = 10005
        private const val CHANNEL_ALL = 127
        /**
         * Caps the list: once a push makes it exceed this size, the oldest row is dropped.
         */
        private const val MAX_ROWS = 100

        /** Move kinds of cID: a rapid rise, a rapid fall, a large order (cInOutFlag 1 a buy). */
        private const val MOVE_RAPID_RISE = 1
        private const val MOVE_RAPID_FALL = 2

        /**
         * Type, code and name go into the arguments so they survive recreation; this class reads
         * only type.
         */
        @JvmStatic
        fun newInstance(type: Int, code: String, name: String): MarketYiDongRadarListFragment {
            val fragment = MarketYiDongRadarListFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("code", code)
                putString("name", name)
            }
            return fragment
        }
    }

    /**
     * Holds moves newest first. It is changed only inside view.post blocks, on the main thread
     * that the adapter reads from.
     */
    val moves = arrayListOf<MarketYiDongPushDataEvent>()
    private val adapter = MovesAdapter()
    private val gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MarketYiDongRadarListFragment.adapter
        }
    }

    /**
     * Registering before subscribing means a push that follows the request closely is not lost.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        subscribe(1)
    }

    /**
     * Unsubscribes (action 0) before leaving EventBus, the reverse of onStart.
     */
    override fun onStop() {
        subscribe(0)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Action 1 subscribes and 0 unsubscribes. The request is sent only when connect reports
     * success, so nothing goes out if the socket cannot connect.
     */
    private fun subscribe(action: Int) {
        val manager = StockSocketManager.getInstance(requireContext().applicationContext)
        manager.connect { connected ->
            if (connected) manager.sendRequest(RequestYiDongNotFullMarketPushProtocol("", action, CHANNEL_ALL), null)
        }
    }

    /** A push of the socket's reader thread: a radar move is parsed there and listed on the main thread. */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onSocketPush(event: StockSocketByteEvent) {
        val frame = event.receive ?: return
        // Ignores frames under 12 bytes and frames for other services. The id is little-endian:
        // byte 4 = 0x15 and byte 5 = 0x27 give 0x2715 = 10005.
        if (frame.size < 12 || ((frame[4].toInt() and 0xff) or ((frame[5].toInt() and 0xff) shl 8)) != SERVICE_NOT_FULL_MARKET_PUSH) return
        // A frame that fails to convert or parse becomes null and is dropped, so the posting
        // thread does not throw.
        val move = try {
            gson.fromJson(BaseRDSConfig.parseYiDongRDSToJson(frame), MarketYiDongPushDataEvent::class.java)
        } catch (e: RuntimeException) {
            null
        } ?: return
        // With no arguments or no type, the list behaves as TYPE_ALL.
        val type = arguments?.getInt("type", TYPE_ALL) ?: TYPE_ALL
        if (type == TYPE_WATCHLIST && !WatchListBaseUtils.isInMyStockList(move.code)) return
        // If the view is gone, view is null and the move is discarded.
        view?.post {
            moves.add(0, move)
            // Example: with 100 rows, a push makes 101 and the last, oldest row is removed,
            // leaving 100.
            if (moves.size > MAX_ROWS) moves.removeAt(moves.size - 1)
            adapter.notifyDataSetChanged()
        }
    }

    /** What a row says of its move: its kind and size. */
    fun moveText(move: MarketYiDongPushDataEvent): String {
        // Shows the value signed, to two decimals, with a percent sign; 3.456 gives +3.46%.
        // Locale.US keeps the dot as the separator.
        val value = String.format(Locale.US, "%+.2f%%", move.triggerValue)
        // Any cID other than 1 or 2 is treated as a large order. cInOutFlag 1 is shown as a buy
        // and anything else as a sell, followed by nShare.
        return when (move.cID) {
            MOVE_RAPID_RISE -> getString(R.string.radar_rapid_rise) + " " + value
            MOVE_RAPID_FALL -> getString(R.string.radar_rapid_fall) + " " + value
            else -> getString(if (move.cInOutFlag == 1) R.string.radar_large_buy else R.string.radar_large_sell) +
                " " + StockUtil.convertAndDisplay(move.nShare.toDouble())
        }
    }

    private inner class MovesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = moves.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Creates four equal-weight columns (time, code, move text and price), which
                // onBindViewHolder fills by child index.
                repeat(4) {
                    addView(TextView(context).apply { gravity = Gravity.CENTER; setPadding(0, 16, 0, 16) },
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val move = moves[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = JDate.getFormatTime(move.time, "HH:mm:ss")
            (row.getChildAt(1) as TextView).text = StockUtil.getStockCode(move.code)
            (row.getChildAt(2) as TextView).text = moveText(move)
            val price = row.getChildAt(3) as TextView
            price.text = ReportBase.formatPrice(move.code, move.price)
            // Colours the price by the sign of price minus preClose.
            price.setTextColor(StockChgStyle(row.context).getColor(move.price - move.preClose))
        }
    }
}
