package com.ixnelia.home.newhome.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.evdevan.comm.utils.JDate
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.module_home.databinding.HomeInfoFlowItemFooterBinding
import com.ixnelia.module_home.databinding.HomeInfoFlowItemHeaderBinding

/**
 * What the rows of the home information flow share: the poster header, the like footer, the tag
 * before a title, the row click and the divider above every row but the first.
 */
open class HomeInfoFlowBaseItemViewHolder(
    @get:JvmName("getHolderContext") val context: Context,
    private val onInfoFlowClickListener: com.ixnelia.home.listener.OnInfoFlowClickListener? = null,
    val isInstitutionNumber: Boolean = false
) {

    fun getContext(): Context = context

    /** The first row has no divider above it. */
    fun hiddenFirstDivideLine(position: Int, divideLine: View) {
        divideLine.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    /** Puts the tag text before the title, in col on bgCol. */
    fun addTVTag(textView: TextView, @StringRes tag: Int, @ColorInt col: Int, @ColorInt bgCol: Int) {
        val tagText = textView.context.getString(tag)
        val text = SpannableStringBuilder(tagText).append(' ').append(textView.text)
        text.setSpan(ForegroundColorSpan(col), 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(BackgroundColorSpan(bgCol), 0, tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }

    /** The poster's logo, name and the time of the row. */
    fun setHeaderItemData(model: HomeInfoFlowBean, header: HomeInfoFlowItemHeaderBinding) {
        header.tvOrgName.text = model.orgName
        header.tvOrgTime.text = JDate.setTime(model.time)
        if (model.orgLogo.isNotBlank()) Glide.with(context).load(model.orgLogo).into(header.ivOrgLogo)
    }

    /** The like count; a tap likes or unlikes the row. */
    fun setFooterItemData(model: HomeInfoFlowBean, footer: HomeInfoFlowItemFooterBinding) {
        val like = footer.tvLike
        like.text = model.likeCount.toString()
        like.isSelected = model.isLike == 1
        like.setOnClickListener { onInfoFlowClickListener?.onLikeClick(model) }
    }

    /** A tap on the row or its title opens the row. */
    fun setItemClick(model: HomeInfoFlowBean, root: View, title: View) {
        val open = View.OnClickListener { onInfoFlowClickListener?.onItemClick(model) }
        root.setOnClickListener(open)
        title.setOnClickListener(open)
    }
}
