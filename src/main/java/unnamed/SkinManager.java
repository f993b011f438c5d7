package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Skin queries of the trade pages; the flag itself is AppSkinConfig's.
 */
public class SkinManager {
    static final SkinManager INSTANCE = new SkinManager();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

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

    /** Puts the tick of the current skin (day or night drawable) at the end of the text. */
    public void setCheckIcon(TextView view, int dayRes, int nightRes) {
        Drawable icon = ContextCompat.getDrawable(view.getContext(), isNightSkin() ? nightRes : dayRes);
        if (icon != null) icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        view.setCompoundDrawables(null, null, icon, null);
    }
}
