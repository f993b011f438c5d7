/*
 * Draws text section headers for a grouped RecyclerView list and keeps the topmost visible group's
 * header pinned to the top. Callers supply three position-based lambdas: whether a position starts
 * a group, whether it ends one, and the group's title. getItemOffsets reserves a fixed band above
 * each group's first item. onDraw paints headers into those bands beneath the items, and
 * onDrawOver paints them again above the items, plus a pinned header for the first visible child.
 * Every header goes through drawDivider, which fills the band with the background paint and then
 * draws the centred-baseline title.
 */
package com.velverio.market.view.sticky

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.R
import com.velverio.market.util.CommUtilsKtKt

class OnlyTextSectionDecorationKt(private val context: Context, val getGroupFirstItem: (position: Int) -> Boolean,
                                  val getGroupLastItem: (position: Int) -> Boolean, val getGroupName: (position: Int) -> String) : RecyclerView.ItemDecoration() {
    private var GRAVITY_TYPE_LEFT = 0
    private val GRAVITY_TYPE_CENTER = 1
    private val GRAVITY_TYPE_RIGHT = 2


    /**
     * Band height shared by getItemOffsets and all drawing, so the painted header exactly fills
     * the gap reserved above each group.
     */
    private val groupDividerHeight: Int = CommUtilsKtKt.dp2px(35f)
    private var textGravity = GRAVITY_TYPE_LEFT

    private val textPaint by lazy {
        createTextPaint()
    }

    private val dividerBGPaint by lazy {
         createDividerPaint()
    }

    /**
     * Colours are chosen from the night flag once, at construction; reading the lazy paints here
     * creates them immediately.
     */
    init {
        val isNight = BaseConfig.IS_NIGHT_SKIN
        textPaint.color = ContextCompat.getColor(context,if(isNight) R.color.jyb_base_color_ccc else R.color.jyb_base_color_333)
        dividerBGPaint.color = ContextCompat.getColor(context,if (isNight) R.color.night_base_bg else R.color.skin_base_bg)
    }

    private fun createDividerPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        return paint
    }

    private fun createTextPaint(): Paint {
        var paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = CommUtilsKtKt.dp2pxFloat(15f)
        return paint
    }

    /**
     * @param parent   父view
     * @param position 该item的位置.
     */
    private fun drawDivider(canvas: Canvas, parent: RecyclerView, position: Int, left: Float, top: Float, right: Float, bottom: Float) {
        canvas.drawRect(RectF(left, top, right, bottom), dividerBGPaint)
        drawText(canvas, parent, position, left, top, right, bottom)
    }


    /**
     * 绘制每组的top divider
     */
    private fun drawDividerForChild(canvas: Canvas, parent: RecyclerView, position: Int, index: Int, view: View) {
        //top
        val top = view.top.toFloat()
        //left
        val left = parent.paddingLeft.toFloat()
        //right
        val right = parent.measuredWidth - parent.paddingRight.toFloat()
        //bottom
        val bottom = top

        // Only a group's first item gets a band, drawn in its offset gap and ending at the child's
        // top edge.
        if (getGroupFirstItem(position)) {
            drawDivider(canvas, parent, position, left, top - groupDividerHeight, right, bottom)
        }
    }

    private fun drawStickyHeader(canvas: Canvas, parent: RecyclerView, view: View, viewIndex: Int) {
        val left = parent.paddingLeft.toFloat()
        val right = parent.getWidth() - parent.paddingRight.toFloat()
        var top = parent.paddingTop.toFloat()

        val bottom: Float
        //the last one
        val diff = view.bottom.toFloat() - groupDividerHeight
        // This is the push-up effect: with top padding 0, a 35px band and the group's last item
        // ending at bottom 20, diff is -15, so the header spans -15 to 20 and slides out as the
        // next group approaches.
        if (getGroupLastItem(viewIndex) && diff < top) {
            top = diff
        }
        bottom = top + groupDividerHeight
        drawDivider(canvas, parent, viewIndex, left, top, right, bottom)
    }

    private fun drawText(canvas: Canvas, parent: RecyclerView, position: Int, left: Float, top: Float, right: Float, bottom: Float) {

        val width = parent.measuredWidth

        // The baseline is the band centre minus half of descent plus ascent; since ascent is
        // negative, the text's visual middle lands on the band's middle.
        val y = ((top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2).toFloat()

        var x: Float
        if (textGravity == GRAVITY_TYPE_LEFT) {
            textPaint.textAlign = Paint.Align.LEFT
            // Horizontal positions use the parent's measured width and fixed dp insets, ignoring
            // the parent's horizontal padding.
            x = CommUtilsKtKt.dp2pxFloat(12f)
        } else if (textGravity == GRAVITY_TYPE_CENTER) {
            textPaint.textAlign = Paint.Align.CENTER
            x = width / 2f
        } else {
            textPaint.textAlign = Paint.Align.RIGHT
            x = width - CommUtilsKtKt.dp2pxFloat(10f)
        }

        canvas.drawText(getGroupName(position), x, y, textPaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Guards against NO_POSITION during layout changes; an item with an empty group name
        // leaves outRect at whatever the superclass set.
        if (position != RecyclerView.NO_POSITION && !TextUtils.isEmpty(getGroupName(position))) {//不越界且不为null
            outRect.top = if (getGroupFirstItem(position)) groupDividerHeight else 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (parent.childCount == 0) return
        val lastIndex = parent.childCount - 1
        for (i in 0..lastIndex) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (view != null && position != RecyclerView.NO_POSITION) {
                drawDividerForChild(canvas, parent, position, i, view)
            }
        }
    }

    // RecyclerView 中只有可见的item会被加到canvas上，所以 粘住的标题部分 只需要从 可见的第一个 和 下一个 的 数据进行判断、绘制就好了。
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val firstItemView = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(firstItemView)
            // Children after the first draw a header only when they start a group, covering the
            // one onDraw already painted.
            if (i != 0) {
                //每组的第一个item，在其上方绘制该组的title
                if (getGroupFirstItem(position)) {
                    val left = parent.paddingLeft.toFloat()
                    val top = (firstItemView.top - groupDividerHeight).toFloat()
                    val right = parent.getWidth() - parent.paddingRight.toFloat()
                    val bottom = firstItemView.top.toFloat()
                    drawDivider(canvas, parent, position, left, top, right, bottom)
                }
            } else {
                // The first visible child always gets a header, even in the middle of a group,
                // which keeps the title stuck; its adapter position is passed as
                // drawStickyHeader's viewIndex.
                drawStickyHeader(canvas, parent, firstItemView, position)
            }
        }
    }


}
