/*
 * Inflates crypto_item_money_flow through DataBindingUtil with no parent, checks the generated
 * binding class and that binding its root again returns the same object, then sets isNight both
 * ways and checks tvLabel's text colour after each executePendingBindings.
 */
package com.solvanix.crypto.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.solvanix.crypto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BR;

/** A layout inflated through DataBindingUtil gets its binding, and isNight re-colours its views. */
@RunWith(RobolectricTestRunner.class)
public class CryptoItemMoneyFlowBindingTest {
  @Test
  public void isNightSwitchesTheLabelColour() {
    Context context = RuntimeEnvironment.getApplication();
    CryptoItemMoneyFlowBinding binding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.crypto_item_money_flow, null, false);
    assertTrue(binding instanceof CryptoItemMoneyFlowBindingImpl);
    // bind on a root that already has a binding returns that binding instead of making a new one.
    assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

    // setVariable returns true only if the layout declares that variable; the colour changes only
    // once executePendingBindings applies the pending change.
    assertTrue(binding.setVariable(BR.isNight, true));
    binding.executePendingBindings();
    assertEquals(context.getColor(R.color.base_8e8e92), binding.tvLabel.getCurrentTextColor());

    binding.setIsNight(false);
    binding.executePendingBindings();
    assertEquals(context.getColor(R.color.jyb_textcolor666), binding.tvLabel.getCurrentTextColor());
  }
}
