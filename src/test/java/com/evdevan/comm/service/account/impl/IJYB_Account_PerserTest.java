/*
 * Feeds hand-written JSON replies to the IJYB_Account_Perser instance and checks the response
 * objects it builds. The watchlist parser turns groups into blocks of StockInBlock items and drops
 * entries that are not objects. A result other than success keeps no blocks, and text that is not
 * JSON gets a code of its own. The login parser fills session, plan and third-party binding fields
 * only for a successful result.
 */
package com.evdevan.comm.service.account.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.service.account.ResponseMyStocks;
import com.evdevan.comm.service.account.StockInBlock;
import com.evdevan.comm.service.response.ResponseLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account service replies: the signed-in watchlist and the sign-in reply. */
@RunWith(RobolectricTestRunner.class)
public class IJYB_Account_PerserTest {

    /**
     * Obtained through getInstance, as the app obtains it.
     */
    private final IJYB_Account_Perser parser = IJYB_Account_Perser.getInstance();

    @Test
    public void watchlistReplyGivesGroupsWithTheirStocks() {
        // The groups array mixes a full group with entries that are not objects: the number 5
        // inside the group and the string "skip" in groups. Only the object entries become blocks
        // and items, which gives 1 block holding 1 stock with two group ids.
        String json = "{\"result\":1,\"msg\":\"ok\",\"data\":{\"uid\":\"u1\",\"chk_code\":\"c9\","
                + "\"trading\":{\"total_amount\":\"1200.5\",\"total_revenue\":\"0.12\",\"count\":\"2\"},"
                + "\"groups\":[{\"info\":{\"id\":7,\"name\":\"HK\"},\"list\":[{\"code\":\"E00700\",\"istop\":\"1\","
                + "\"groupsid\":[\"7\",\"9\"],\"trading\":{\"Qty\":1.5,\"AvgPrice\":380.2}},5]},\"skip\"]}}";
        ResponseMyStocks res = parser.parseMyStock(json);
        assertEquals(1, res.m_result);
        assertEquals("c9", res.m_chkCode);
        assertEquals("1200.5", res.m_total_amount);
        assertEquals(1, res.m_blocks.size());
        assertEquals(7, res.m_blocks.get(0).m_id);
        assertEquals(1, res.m_blocks.get(0).m_items.size());
        StockInBlock stock = res.m_blocks.get(0).m_items.get(0);
        assertEquals("E00700", stock.m_itemcode);
        assertEquals(2, stock.groupsid.size());
        // quantities are read as whole numbers, a missing price is NaN
        assertEquals(1L, stock.m_Qty);
        // AvgPrice is read as a float, so it is compared with a tolerance.
        assertEquals(380.2f, stock.m_avgPrice, 0.001f);
        assertTrue(Float.isNaN(stock.m_prevclosePrice));
    }

    @Test
    public void refusedOrBrokenWatchlistReplyCarriesNoGroups() {
        // Result -1000 keeps its code and message but builds no blocks, even though data carries a
        // groups array.
        ResponseMyStocks refused = parser.parseMyStock("{\"result\":-1000,\"msg\":\"session\",\"data\":{\"groups\":[{}]}}");
        assertEquals(-1000, refused.m_result);
        assertEquals("session", refused.m_msg);
        assertTrue(refused.m_blocks.isEmpty());

        // Text that is not JSON yields result -999 instead of an exception.
        assertEquals(-999, parser.parseMyStock("<html>").m_result);
    }

    @Test
    public void signInReplyFillsSessionPlanAndBoundAccounts() {
        // Nested reply: profile gives the name; PkgData gives the plan, the market powers and the
        // packages; passport gives the phone state and the _3rd_bind accounts, where trade and
        // simulatetrade fill separate fields.
        String json = "{\"result\":1,\"data\":{\"session\":\"s1\",\"uid\":\"42\",\"profile\":{\"unn\":\"Ann\"},"
                + "\"PkgData\":{\"pt\":\"2\",\"pl\":\"1\",\"country_id\":\"HK\","
                + "\"MarketPowerList\":[{\"Market\":\"E\",\"PowerType\":4,\"PowerLevel\":2}],"
                + "\"pkg\":[{\"id\":\"L2\",\"date\":\"2026-12-31\",\"total\":3}]},"
                + "\"passport\":{\"ph\":\"5550001\",\"ph_verified\":1,\"has_pass\":1,"
                + "\"_3rd_bind\":{\"trade\":{\"uid\":\"T.1\",\"unn\":\"acc\"},\"simulatetrade\":{\"uid\":\"S1\",\"unn\":\"x\"}}}}}";
        ResponseLogin login = parser.parseLogin(json);
        assertEquals("s1", login.m_session);
        assertEquals("42", login.m_userId);
        assertEquals("2", login.m_PT);
        assertEquals("E", login.marketPowerListBeen.get(0).getMarket());
        assertEquals(4, login.marketPowerListBeen.get(0).getPowerType());
        assertEquals("L2", login.pkg.get(0).getId());
        assertEquals(1, login.m_mobileVerified);
        assertEquals("T.1", login.m_trade_uid);
        assertEquals("S1", login.simulatetrade_uid);

        // a refused sign-in keeps only the code and message
        ResponseLogin refused = parser.parseLogin("{\"result\":0,\"msg\":\"pwd\",\"data\":{\"session\":\"s1\"}}");
        // With result 0, the session stays empty even though data carries one.
        assertEquals(0, refused.m_result);
        assertEquals("", refused.m_session);
    }
}
