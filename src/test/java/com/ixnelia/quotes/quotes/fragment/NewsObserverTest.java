package com.ixnelia.quotes.quotes.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** Observers wrapping the same function are one observer (LiveData finds it again by equals). */
public class NewsObserverTest {

    @Test
    public void wrappersOfOneFunctionAreEqual() {
        Function1<Object, Unit> f = v -> Unit.INSTANCE;
        assertEquals(new NewsObserver(f), new NewsObserver(f));
        assertEquals(new NewsObserver(f).hashCode(), new NewsObserver(f).hashCode());
        assertNotEquals(new NewsObserver(f), new NewsObserver(v -> Unit.INSTANCE));
    }
}
