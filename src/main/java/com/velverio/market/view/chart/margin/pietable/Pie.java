package com.velverio.market.view.chart.margin.pietable;

/**
 * The margin pie chart's slices; COLORS is its palette, one colour per slice in order, which the
 * margin bars beside it share.
 */
public class Pie {
    public static final int[] COLORS = {
            0xFF3E7BF7, 0xFFF5A623, 0xFF50C878, 0xFFE94E77, 0xFF9B59B6,
            0xFF1ABC9C, 0xFFF39C12, 0xFF34495E, 0xFFE67E22, 0xFF95A5A6};
}
