/*
 * Colours and draws the series of a top ChartDrawOptions and an optional bottom one, one segment
 * at a time between two neighbouring entities. setPaintColor must run first because it stores both
 * option sets; until then forEachValue and drawTranslated do nothing. forEachValue sends each
 * numeric value, tagged with one of the four axis ids below, to the caller. drawTranslated draws
 * the list series first, then the left and right series in the configured order, then the extra
 * series.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.evdevan.comm.base.config.BaseAppThemeConfig
import com.ixnelia.base.BaseChartEntity
import com.ixnelia.base.BaseChartType
import com.ixnelia.base.BaseChartView
import com.ixnelia.chart.CustomizeDrawChart
import com.ixnelia.chart.DrawChartUtils
import com.ixnelia.options.BaseDrawOptions
import com.ixnelia.options.ChartDrawOptions

/**
 * 主图(top)与子图(bottom)的画法: 每两个相邻点画一次各序列。
 * 主图左轴取 aa, 右轴取 bb, 附加序列取 aaTop; 子图左轴取 cc, 右轴取 dd, 附加序列取 aaBottom;
 * 序列组(leftPaintList)按下标取 aaList(主图)或 ccList(子图)。
 */
class ChartMainDraw(private val context: Context) {

    /**
     * These stay null until setPaintColor runs.
     */
    private var top: ChartDrawOptions? = null
    private var bottom: ChartDrawOptions? = null
    /**
     * One CustomizeDrawChart is shared by every segment and both charts.
     */
    private val customize = CustomizeDrawChart()

    /** 按日夜间皮肤给各序列的画笔上色 */
    fun setPaintColor(top: ChartDrawOptions, bottom: ChartDrawOptions?) {
        this.top = top
        this.bottom = bottom
        val night = BaseAppThemeConfig.IS_NIGHT_SKIN
        // Every option of both charts, list series included, gets its skin colour, its own style
        // and a stroke width of one dp in pixels; at a density of 3 that width is 3 px.
        listOfNotNull(top, bottom).flatMap { allOptions(it) }.forEach { option ->
            val res = if (night) option.nightColorRes else option.colorRes
            option.paint.color = ContextCompat.getColor(context, res)
            option.paint.style = option.style
            option.paint.strokeWidth = context.resources.displayMetrics.density
        }
    }

    /**
     * Null slots are dropped, and a null leftPaintList adds nothing.
     */
    private fun allOptions(o: ChartDrawOptions): List<BaseDrawOptions> =
        listOfNotNull(o.left, o.right, o.otherTop, o.otherBottom) + (o.leftPaintList ?: emptyList())

    /** 逐个给出一个点在各轴上参与最大最小值计算的数值 */
    fun forEachValue(entity: BaseChartEntity, action: (axis: Int, value: Double) -> Unit) {
        fun emit(option: BaseDrawOptions?, value: String?) {
            if (option == null || option.chartType == BaseChartType.NONE) return
            // Missing options, options of type NONE, and values that are null or not numbers are
            // skipped: "1.5" is passed on as 1.5, while "" or "abc" gives nothing.
            val v = value?.toDoubleOrNull() ?: return
            // The axis comes from the option's own isChild and isLeft flags, not from which chart
            // holds it, so a top option marked isChild lands on a CHILD axis.
            val axis = if (option.isChild) {
                if (option.isLeft) CHILD_LEFT else CHILD_RIGHT
            } else {
                if (option.isLeft) MAIN_LEFT else MAIN_RIGHT
            }
            action(axis, v)
        }
        top?.let { o ->
            emit(o.left, entity.getAa()); emit(o.right, entity.getBb()); emit(o.otherTop, entity.getAaTop())
            // A list series takes the entity's list value at the same index. A shorter or null
            // list gives null for the remaining series, which emit skips.
            o.leftPaintList?.forEachIndexed { i, option -> emit(option, entity.getAaList()?.getOrNull(i)) }
        }
        bottom?.let { o ->
            emit(o.left, entity.getCc()); emit(o.right, entity.getDd()); emit(o.otherBottom, entity.getAaBottom())
            o.leftPaintList?.forEachIndexed { i, option -> emit(option, entity.getCcList()?.getOrNull(i)) }
        }
    }

    fun drawTranslated(view: BaseChartView, canvas: Canvas, lastX: Float, curX: Float, last: BaseChartEntity, cur: BaseChartEntity) {
        top?.let { o ->
            drawArea(view, canvas, o, 1, lastX, curX, last, cur, last.getAa(), cur.getAa(), last.getBb(), cur.getBb(), last.getAaTop(), cur.getAaTop())
        }
        // The bottom chart is drawn only when the view's config asks for it, but forEachValue
        // still reports its values.
        if (view.mConfig.needShowBottomChart) bottom?.let { o ->
            drawArea(view, canvas, o, 3, lastX, curX, last, cur, last.getCc(), cur.getCc(), last.getDd(), cur.getDd(), last.getAaBottom(), cur.getAaBottom())
        }
    }

    private fun drawArea(
        view: BaseChartView, canvas: Canvas, o: ChartDrawOptions, direction: Int, lastX: Float, curX: Float,
        last: BaseChartEntity, cur: BaseChartEntity,
        lastLeft: String?, curLeft: String?, lastRight: String?, curRight: String?, lastOther: String?, curOther: String?
    ) {
        // With both flags set, the list series go to CustomizeDrawChart with the direction and
        // flag. Otherwise, each list series is drawn from the last and current entity's value at
        // its index.
        if (o.needCustomize && o.needLeftPaintList) {
            customize.testDrawChart(direction, o.customizeFlag, o.leftPaintList, view, canvas, lastX, curX, last, cur)
        } else {
            o.leftPaintList?.forEachIndexed { i, option ->
                val list = if (direction == 1) cur.getAaList() else cur.getCcList()
                val lastList = if (direction == 1) last.getAaList() else last.getCcList()
                drawOne(view, canvas, option, lastX, lastList?.getOrNull(i), curX, list?.getOrNull(i), null)
            }
        }
        // Only the left series gets the extra series' current value as its rightValue argument;
        // the right series gets null.
        val left = { drawOne(view, canvas, o.left, lastX, lastLeft, curX, curLeft, curOther) }
        val right = { drawOne(view, canvas, o.right, lastX, lastRight, curX, curRight, null) }
        // The series drawn second paints over the first where they overlap.
        if (o.leftDrawFirst) { left(); right() } else { right(); left() }
        // The extra series is drawn last, and only when needOther is positive.
        if (o.needOther > 0) {
            val other = if (direction == 1) o.otherTop else o.otherBottom
            drawOne(view, canvas, other, lastX, lastOther, curX, curOther, null)
        }
    }

    private fun drawOne(view: BaseChartView, canvas: Canvas, option: BaseDrawOptions?, lastX: Float, lastValue: String?, curX: Float, curValue: String?, rightValue: String?) {
        // Absent or hidden options draw nothing.
        if (option == null || !option.isShow) return
        DrawChartUtils.drawChart(option, view, option.chartType, canvas, option.paint, lastX, lastValue, curX, curValue, rightValue, option.paint)
    }

    /**
     * These are the axis ids that forEachValue passes to its action.
     */
    companion object {
        const val MAIN_LEFT = 0
        const val MAIN_RIGHT = 1
        const val CHILD_LEFT = 2
        const val CHILD_RIGHT = 3
    }
}
