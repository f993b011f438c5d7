/*
 * Stores a language choice in the comm_shared preferences and re-initialises LanguageUtil so it
 * takes effect. It then checks the lang a newly built BaseProtocol takes and the numbers
 * TeletextGlobal reports. Probe exposes the inherited lang field. The order of the three choices
 * matters, because the last check shows that a packet built under the second choice keeps that
 * language after the third.
 */
package com.evdevan.comm.rds;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evdevan.comm.utils.language.LanguageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language number sent in RDS packets follows the app language chosen by the user. */
@RunWith(RobolectricTestRunner.class)
public class TeletextGlobalTest {

    /**
     * commit() writes before returning, so the LanguageUtil calls that follow see the new value;
     * setDefaultLanguage then applies it to the context.
     */
    private static void chooseLanguage(int type) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("comm_shared", Context.MODE_PRIVATE).edit().putInt("save_language", type).commit();
        LanguageUtil.init(context);
        LanguageUtil.getInstance().setDefaultLanguage(context);
    }

    /**
     * The smallest possible BaseProtocol: its abstract methods return zeros and empty arrays,
     * since only the language set while the base constructor runs is read.
     */
    private static class Probe extends BaseProtocol {
        Probe() {
            super("E00700");
        }

        int lang() {
            return lang;
        }

        @Override public int getProtocolType() { return 0; }
        @Override public int getLength() { return 0; }
        @Override public byte[] getContentBytesZip() { return new byte[0]; }
        @Override public byte[] getContentBytes() { return new byte[0]; }
    }

    @Test
    public void packetsCarryTheChosenLanguage() {
        chooseLanguage(LanguageUtil.ENGLISH);
        assertEquals(TeletextGlobal.ENGLISH, new Probe().lang());
        assertEquals(0, TeletextGlobal.getAHRDSLang());

        chooseLanguage(LanguageUtil.SIMPLIFIED_CHINESE);
        Probe built = new Probe();
        assertEquals(TeletextGlobal.SIMPLE_CHINESE, built.lang());
        assertEquals(2, TeletextGlobal.getAHRDSLang());

        chooseLanguage(LanguageUtil.TRADITIONAL_CHINESE);
        // getRDSLang and the static language field also follow the latest choice, unlike a packet
        // already built.
        assertEquals(TeletextGlobal.TRADITIONAL_CHINESE, TeletextGlobal.getRDSLang());
        assertEquals(TeletextGlobal.TRADITIONAL_CHINESE, TeletextGlobal.language);
        assertEquals(3, TeletextGlobal.getAHRDSLang());
        // a packet keeps the language it was built with
        assertEquals(TeletextGlobal.SIMPLE_CHINESE, built.lang());
    }
}
