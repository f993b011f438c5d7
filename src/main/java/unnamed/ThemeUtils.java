package unnamed;

/**
 * Whether the night skin is on.
 */
public final class ThemeUtils {
    public static boolean isNightMode() {
        return SkinManager.isNightSkin();
    }
}
