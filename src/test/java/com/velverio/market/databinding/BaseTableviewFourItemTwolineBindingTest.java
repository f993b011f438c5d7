package com.velverio.market.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.velverio.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four-value row: the view found by id (tv_content4) is the fourth field; the bound ones lose their binding tags. */
@RunWith(RobolectricTestRunner.class)
public class BaseTableviewFourItemTwolineBindingTest {
    @Test
    public void eachFieldHoldsItsView() {
        BaseTableviewFourItemTwolineBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.base_tableview_four_item_twoline, null, false);
        assertEquals(R.id.tv_content4, binding.fourthTextView.getId());
        assertNull(binding.secondTextView.getTag());
    }
}
