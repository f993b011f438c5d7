/*
 * Names the four stock detail types the code can tell apart.
 */
package com.ixnelia.quotes.stock.bean;

public enum StockMingXiType {
    MINGXI,
    FENJIA,
    WEITUO,
    GAICHE//盖车类型
}
