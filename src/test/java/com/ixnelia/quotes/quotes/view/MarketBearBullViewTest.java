package com.ixnelia.quotes.quotes.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.velverio.market.service.market.response.ResponseBearBullData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bear/bull bars take their counts from the back end's [type, count] pairs. */
@RunWith(RobolectricTestRunner.class)
public class MarketBearBullViewTest {

    @Test
    public void countsGoToTheirTypeAndTheLargestScalesTheBars() {
        ResponseBearBullData data = new Gson().fromJson(
                "{\"result\":1,\"data\":{\"bear\":[[1,12],[3,40],[9,55],[2]],\"bull\":[[2,30]]}}", ResponseBearBullData.class);
        MarketBearBullView view = new MarketBearBullView(RuntimeEnvironment.getApplication());
        view.setData(data);
        // type 9 has no slot but still counts for the scale; the short entry is skipped
        assertEquals(55, view.computeMaxValue());
        assertArrayEquals(new int[]{12, 0, 40}, view.bearCounts);
        assertArrayEquals(new int[]{0, 30, 0}, view.bullCounts);

        // the next data lacks bear type 3 and bull type 2: their old counts go
        view.setData(new Gson().fromJson("{\"result\":1,\"data\":{\"bear\":[[1,5]],\"bull\":[[1,8]]}}", ResponseBearBullData.class));
        assertEquals(8, view.computeMaxValue());
        assertArrayEquals(new int[]{5, 0, 0}, view.bearCounts);
        assertArrayEquals(new int[]{8, 0, 0}, view.bullCounts);
    }
}
