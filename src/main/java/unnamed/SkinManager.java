package unnamed;

/**
 * Skin queries of the trade pages; the flag itself is AppSkinConfig's.
 */
public class SkinManager {
    public static boolean isNightSkin() {
        return AppSkinConfig.isNightSkin;
    }
}
