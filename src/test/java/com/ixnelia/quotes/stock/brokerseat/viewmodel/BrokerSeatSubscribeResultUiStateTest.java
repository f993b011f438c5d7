/*
 * Checks that Success.isEmpty depends only on its first list: an empty first list with one entry
 * in the second counts as empty, and the reverse does not.
 */
package com.ixnelia.quotes.stock.brokerseat.viewmodel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnelia.quotes.stock.brokerseat.data.model.BrokerSeatModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The seat subscription page counts as empty by the subscribed seats alone. */
public class BrokerSeatSubscribeResultUiStateTest {

    @Test
    public void emptyOnlyWithoutSubscribedSeats() {
        // One model is used in either list, so only the list it sits in decides the result.
        List<BrokerSeatModel> hot = Collections.singletonList(new BrokerSeatModel("1234", "Broker", false, false));
        assertTrue(new BrokerSeatSubscribeResultUiState.Success(Collections.emptyList(), hot).isEmpty());
        assertFalse(new BrokerSeatSubscribeResultUiState.Success(hot, Collections.emptyList()).isEmpty());
    }
}
