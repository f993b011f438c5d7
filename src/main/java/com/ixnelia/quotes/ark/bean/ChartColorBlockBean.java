package com.ixnelia.quotes.ark.bean;

import android.graphics.RectF;

import java.util.List;

/**
 * One set of blocks of ChartColorBlock: each block's lines of text (text4 a change when
 * isText4Zdf, flag the fifth line when textSize is 5), its value that sizes it, buy or sell colour
 * and the place it was drawn at.
 */
public class ChartColorBlockBean {
    public List<DataBean> beanList;

    public static class DataBean {
        public String text1;
        public String text2;
        public String text3;
        public String text4;
        public String flag;
        public int textSize;
        public boolean isText4Zdf;
        public boolean isBuyColor;
        public double value;
        public RectF rectF;
    }
}
