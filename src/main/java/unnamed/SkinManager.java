package unnamed;

/**
 * Skin queries of the trade pages; the flag itself is AppSkinConfig's.
 */
public class SkinManager {
    static final Style STYLE = new Style();

    public static Style getStyle() {
        return STYLE;
    }

    /** Colours of the trade lists by skin. */
    public static class Style {
        public int getBlueTextColor() {
            return com.fennoto.module.tradecomm.R.color.broker_blue_308_color;
        }

        public int getBuyColor() {
            return isNightSkin() ? com.fennoto.module.tradecomm.R.color.night_base_red_color : com.fennoto.module.tradecomm.R.color.jyb_base_color_red;
        }

        public int getSellColor() {
            return isNightSkin() ? com.fennoto.module.tradecomm.R.color.night_base_green_color : com.fennoto.module.tradecomm.R.color.jyb_base_color_green;
        }
    }

    public static boolean isNightSkin() {
        return AppSkinConfig.isNightSkin;
    }
}
