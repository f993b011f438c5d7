/*
 * Drives the stock-picking logic singleton from a fresh activity with no sign-in step. Marking a
 * subject with operation type 1 is expected to succeed with the collect-success message. After two
 * local adds and one removal, querying "my subjects" is expected to return only the subject left.
 * Each callback appends to a list, and await runs the main looper until an answer arrives, so
 * replies posted to the main thread are delivered.
 */
package com.velverio.market.module.stockselection.logic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.service.base.ReqCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.response.Response;
import com.evdevan.comm.service.stockPickingService.RequestMarkSubject;
import com.evdevan.comm.service.stockPickingService.ResponseSubjectsList;
import com.evdevan.comm.service.stockPickingService.SubjectInList;
import com.velverio.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A user who is not signed in collects stock-picking subjects on the device; marking one
 * answers without the server and "my subjects" lists the local collection.
 */
@RunWith(RobolectricTestRunner.class)
public class StockSelectionLogicTest {

    /**
     * Polls for up to 10 s in 10 ms steps and idles the main looper each time. On timeout it
     * returns quietly, and the get(0) that follows throws IndexOutOfBoundsException, which fails
     * the check.
     */
    private static <T> void await(List<T> results) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * success appends the response and fail appends null, so await stops on either, and a failure
     * then shows as a NullPointerException at the first assert.
     */
    private static <T extends Response> ReqCallBack<T> into(List<T> results) {
        return new ReqCallBack<T>() {
            @Override
            public void success(T data) {
                results.add(data);
            }

            @Override
            public void fail(T data) {
                results.add(null);
            }
        };
    }

    @Test
    public void anonymousUserCollectsSubjectsLocally() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StockSelectionLogic logic = StockSelectionLogic.getInstance(activity);

        RequestMarkSubject mark = new RequestMarkSubject();
        mark.m_operType = 1;
        List<Response> marked = new ArrayList<>();
        logic.markSubject(activity, mark, into(marked));
        await(marked);
        // An m_result of 1 is the success value the mark reply is checked for.
        assertEquals(1, marked.get(0).m_result);
        assertEquals(activity.getString(R.string.ticai_shoucang_chenggong), marked.get(0).m_msg);

        SubjectInList ai = new SubjectInList();
        ai.m_serialno = "S1";
        ai.m_title = "AI chips";
        SubjectInList ev = new SubjectInList();
        ev.m_serialno = "S2";
        ev.m_title = "EV makers";
        logic.addOneLocalCollection(ai);
        logic.addOneLocalCollection(ev);
        // S1 and S2 are added and S1 is removed, so one entry, "EV makers", is expected back.
        logic.removeOneLocalCollection(ai);

        List<ResponseSubjectsList> mine = new ArrayList<>();
        // An empty RequestSmart is enough here, since the answer is checked against the local
        // collection.
        logic.queryMySubjects(new RequestSmart(), into(mine));
        await(mine);
        assertEquals(1, mine.get(0).m_result);
        assertEquals(1, mine.get(0).m_subjects.size());
        assertEquals("EV makers", mine.get(0).m_subjects.get(0).m_title);
    }
}
