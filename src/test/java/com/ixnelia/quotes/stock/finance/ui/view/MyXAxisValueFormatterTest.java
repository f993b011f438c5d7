/*
 * Builds a MyXAxisValueFormatter over three chart beans, two sharing x value 1, and checks the
 * label given for exact, fractional and out-of-range tick positions.
 */
package com.ixnelia.quotes.stock.finance.ui.view;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.components.XAxis;
import com.ixnelia.quotes.stock.finance.model.FinanceCommChartViewBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The finance chart's x ticks are labelled with the report period of their bar. */
@RunWith(RobolectricTestRunner.class)
public class MyXAxisValueFormatterTest {

    @Test
    public void tickShowsDateOfItsBarLaterMatchWinsOthersBlank() {
        MyXAxisValueFormatter formatter = new MyXAxisValueFormatter(Arrays.asList(
                new FinanceCommChartViewBean("2023/12", 0, 10f, "5", "10"),
                new FinanceCommChartViewBean("2024/06", 1, 12f, "20", "12"),
                new FinanceCommChartViewBean("2024/06 restated", 1, 13f, "30", "13")));
        XAxis axis = new XAxis();
        assertEquals("2023/12", formatter.getFormattedValue(0f, axis));
        // Two beans sit at x 1; the later one in the list supplies the label.
        assertEquals("2024/06 restated", formatter.getFormattedValue(1f, axis));
        // No bean sits at 0.5, between bars, or at 2, past the last, so both give an empty string.
        assertEquals("", formatter.getFormattedValue(0.5f, axis));
        assertEquals("", formatter.getFormattedValue(2f, axis));
    }
}
