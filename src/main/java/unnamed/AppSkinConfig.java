package unnamed;

/**
 * Skin flags of the running app. AppInitializer.initSkin copies the stored night-skin and
 * red-up/green-down choices here, next to BaseConfig and BaseAppThemeConfig.
 */
public class AppSkinConfig {
    /**
     * Night skin is on.
     */
    public static boolean isNightSkin = false;
    /**
     * Rising prices red, falling prices green (hzldfg).
     */
    public static boolean isHzld = false;
    /**
     * Grey-market source of the codes shown: 1 HuiLi ("E"), 2 Futu ("E98"), 3 TGM ("E96").
     */
    public static int currentDarkType = 1;
    /**
     * Cleared when the stock page leaves.
     */
    public static boolean stockPageFlag = false;
}
