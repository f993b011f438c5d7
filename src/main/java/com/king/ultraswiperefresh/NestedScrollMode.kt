package com.king.ultraswiperefresh

/**下拉刷新布局内容的样式*/
enum class NestedScrollMode {
    /**
     * 下拉和上拉过程中内容跟随下拉和上拉位移
     */
    Translate,

    /**
     * 下拉和上拉过程中内容固定不动
     */
    FixedContent,

    /**
     * 头尾固定在内容之后
     */
    FixedBehind,

    /**
     * 头尾固定在内容之前
     */
    FixedFront
}
