package unnamed;

/**
 * The watchlist's default groups and their group codes (user groups have codes of their own):
 * all stocks, HK, US, A-shares, US options and positions.
 */
public enum GroupType {
    All("GS0001"),
    HK("GS0002"),
    US("GS0003"),
    HS("GS0004"),
    USOption("GS0005"),
    Position("GS0006");

    private final String code;

    GroupType(String code) {
        this.code = code;
    }

    public String code() {
        return code;
    }
}
