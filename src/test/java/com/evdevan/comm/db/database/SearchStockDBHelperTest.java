package com.evdevan.comm.db.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHK;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoSH;
import com.evdevan.comm.utils.language.LanguageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stock search tables: a code is padded per market and matched exactly first, then by part; names by initials or part. */
@RunWith(RobolectricTestRunner.class)
public class SearchStockDBHelperTest {

    private static <T extends ItemSearchInfo> T stock(T item, String market, String code, String name, String english, String initials) {
        item.m_Market = market;
        item.m_itemcode = code;
        item.m_name = name;
        item.m_szLang1Descrip = english;
        item.m_ChinesePaser_First = initials;
        return item;
    }

    private static List<String> codes(List<ItemSearchInfo> items) {
        List<String> codes = new ArrayList<>();
        for (ItemSearchInfo item : items) codes.add(item.m_itemcode + " " + item.m_name);
        return codes;
    }

    @Test
    public void codesArePaddedAndMatchedExactlyFirstNamesByInitialsOrPart() {
        Context context = ApplicationProvider.getApplicationContext();
        GreenDaoHelper.initDatabase(context);
        LanguageUtil.getInstance().setDefaultLanguage(context); // nothing stored: the system's English
        SearchStockDBHelper.insertHKStock(Arrays.asList(
                stock(new ItemSearchInfoHK(), "E", "07000", "金榜集团", "GOLD PEAK", "JBJT"),
                stock(new ItemSearchInfoHK(), "E", "00700", "腾讯控股", "TENCENT", "TXKG")));
        SearchStockDBHelper.insertSHStock(Arrays.asList(
                stock(new ItemSearchInfoSH(), "SH", "600700", "腾达建设", "", "TDJS")));

        // "700": HK 00700 exactly, then the codes holding 700 in market order (HK, then SH), once each
        assertEquals(Arrays.asList("E00700 TENCENT", "E07000 GOLD PEAK", "SH600700 腾达建设"),
                codes(SearchStockDBHelper.queryStockResult("700", false).m_items));
        // a name by its initials, or by a part of it; HK names in the app's English
        assertEquals(Arrays.asList("E00700 TENCENT"), codes(SearchStockDBHelper.queryStockResult("TXKG", false).m_items));
        assertEquals(Arrays.asList("E00700 TENCENT", "SH600700 腾达建设"), codes(SearchStockDBHelper.queryStockResult("腾", false).m_items));
    }
}
