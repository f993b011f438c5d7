package com.ixnelia.quotes.option.rank.type;

/**
 * The US option rankings, in the order of their titles (MarketOptionUSRankDataUtils
 * getSimpleRankTitleResList).
 */
public enum OptionUSRankTitleType {
    TURNOVER_VOLUME(0),
    TURNOVER_AMOUNT(1),
    OPEN_INTEREST(2),
    OPEN_INTEREST_VALUE(3),
    INCREASED_DECREASED_INTEREST(4),
    INCREASED_DECREASED_INTEREST_VALUE(5);

    private final int value;

    OptionUSRankTitleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
