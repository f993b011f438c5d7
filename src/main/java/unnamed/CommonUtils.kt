package unnamed

import android.content.Context
import android.view.View

/** 自选列表的公共小工具 */
object CommonUtils {

    /** 把 [view] 的宽度设为 [widthDp] dp */
    @JvmStatic
    fun setViewWidth(context: Context, view: View, widthDp: Float) = MyStockViewUtils.setViewWidth(context, view, widthDp)

    /** 持仓与美股期权分组为空时显示说明文字(没有可加的股票), 其他分组显示添加按钮 */
    @JvmStatic
    fun hasNoDataText(groupType: String): Boolean =
        groupType == GroupType.Position.code() || groupType == GroupType.USOption.code()
}
