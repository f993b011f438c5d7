/*
 * Writes a night skin, up-down style 1 and traditional Chinese into the user stores, then runs
 * AppInitializer.initCore as a new start would. It checks that the three copies of the skin flags,
 * the rise and fall colours and the language strings all follow. The stores outlive the test in
 * this JVM, so the test records the up-down style before writing. The After step then writes the
 * day skin, that style and language 0 back, re-runs initCore and stops Koin.
 */
package com.evdevan.comm.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.config.BaseAppThemeConfig;
import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.language.LanguageTransferUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.ixnelia.app.bridge.AppBridgeApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppInitializer;
import unnamed.AppSkinConfig;

/**
 * The user's stored night skin, green-up colours (hzldfg 1) and traditional Chinese (save_language
 * 3): the start-up steps of the next start put them in force, and the pages' colours and labels
 * follow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class SkinAndLanguageStartTest {

    /**
     * Both fields are set by the test for the After step: the application, and the up-down style
     * found before the test changed it.
     */
    private Application app;
    private int upDownStyle;

    @After
    public void restore() {
        // the user stores are one per JVM: back to the day skin and the start's colours and language
        store(false, upDownStyle, 0);
        // Re-running initCore puts the restored values back into the static flags, which also stay
        // in the JVM.
        AppInitializer.getInstance().initCore(app);
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Writes what the start-up reads. The two FLAG_HAS_SET flags take the same value as the night
     * flag, the up-down style goes to JPreferences, and the language goes to comm_shared with
     * commit(), which writes before returning.
     */
    private void store(boolean night, int upDownStyle, int language) {
        JYB_User user = JYB_User.getInstance(app);
        user.setBoolean(JYB_User.FLAG_HAS_SET_SKIN, night);
        user.setBoolean(JYB_User.FLAG_IS_NIGHT_SKIN, night);
        user.setBoolean(JYB_User.FLAG_HAS_SET_UPS_AND_DOWNS_COLORS, night);
        JPreferences.getInstance(app).setInt(JPreferences.FLAG_UPDOWN_STYLE, upDownStyle);
        app.getSharedPreferences("comm_shared", 0).edit().putInt("save_language", language).commit();
    }

    @Test
    public void theNextStartTakesTheStoredSkinColoursAndLanguage() {
        app = RuntimeEnvironment.getApplication();
        // Captured before store overwrites it, so restore can put it back.
        upDownStyle = JPreferences.getInstance(app).getInt(JPreferences.FLAG_UPDOWN_STYLE, 0);
        store(true, 1, LanguageUtil.TRADITIONAL_CHINESE);
        AppInitializer.getInstance().initCore(app);

        assertTrue(AppSkinConfig.isNightSkin);
        assertTrue(BaseConfig.IS_NIGHT_SKIN);
        assertTrue(BaseAppThemeConfig.INSTANCE.getIS_NIGHT_SKIN());
        // With style 1, all three hzld flags stay false.
        assertFalse(AppSkinConfig.isHzld);
        assertFalse(BaseConfig.IS_HZLD);
        assertFalse(BaseAppThemeConfig.INSTANCE.getIS_HZLD());
        // the choice made is kept: the language's default colours do not replace it
        assertEquals(1, JPreferences.getInstance(app).getInt(JPreferences.FLAG_UPDOWN_STYLE, 0));

        // StockChgStyle takes its colours from the night palette, and with style 1 rises are green
        // and falls are red.
        StockChgStyle rise = new StockChgStyle(app);
        assertEquals(app.getColor(R.color.night_base_green_color), rise.upColor);
        assertEquals(app.getColor(R.color.night_base_red_color), rise.downColor);

        assertEquals("cht", LanguageUtil.getLang());
        // BaseApplication.context_language gives the traditional form after initCore, and
        // LanguageTransferUtils holds the same text.
        assertEquals("滬A", BaseApplication.context_language.getString(R.string.ltu_base_shanghaia));
        assertEquals("滬A", LanguageTransferUtils.getInstance(app).BASE_SHANGHAIA);
    }
}
