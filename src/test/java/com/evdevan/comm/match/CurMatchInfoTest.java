/*
 * Parses a fixed user-match reply with Gson into ResponseUserMatch, hands its data to a new
 * CurMatchInfo, and checks both the copied fields and the reset. setData flattens the nested
 * matchtime and usermatchstatus objects into flat fields, and clear() puts strings back to empty
 * and the flag to false.
 */
package com.evdevan.comm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.service.response.ResponseUserMatch;
import com.google.gson.Gson;

import org.junit.Test;

/** The current trading contest, filled from the server's user-match answer and cleared on logout. */
public class CurMatchInfoTest {

    /**
     * The reply as the server sends it. Start and end sit inside matchtime and the registration
     * flag inside usermatchstatus; CurMatchInfo stores all three as flat fields.
     */
    private static final String ANSWER = "{\"result\":1,\"msg\":\"ok\",\"data\":{\"matchno\":\"M2026\",\"name\":\"Winter Cup\","
            + "\"simp\":\"WC\",\"matchtime\":{\"start\":\"2026-12-01\",\"end\":\"2027-01-31\"},\"cooperator\":\"Local Broker\","
            + "\"showpool\":true,\"stockpooldesc\":\"Momentum pool\",\"sharepicurl\":\"http://127.0.0.1:18080/share.png\","
            + "\"usermatchstatus\":{\"registstatus\":true}}}";

    @Test
    public void answerFillsTheContestAndClearResetsIt() {
        ResponseUserMatch response = new Gson().fromJson(ANSWER, ResponseUserMatch.class);
        assertEquals(1, response.getResult());
        assertEquals("ok", response.getMsg());

        CurMatchInfo info = new CurMatchInfo();
        info.setData(response.data);
        assertEquals("M2026", info.curMatchId);
        assertEquals("Winter Cup", info.curMatchName);
        assertEquals("WC", info.curMatchNameSimp);
        assertEquals("2026-12-01", info.startDate);
        assertEquals("2027-01-31", info.endDate);
        assertTrue(info.showpool);
        assertTrue(info.registstatus);

        // After clear the strings are empty rather than null, and registstatus is false.
        info.clear();
        assertEquals("", info.curMatchId);
        assertEquals("", info.stockpooldesc);
        assertFalse(info.registstatus);
    }
}
