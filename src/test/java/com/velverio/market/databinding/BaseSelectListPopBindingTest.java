package com.velverio.market.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.velverio.market.R;

import org.junit.Test;

import unnamed.BindingIds;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DataBindingUtil finds the binding of a layout through the app's mapper and maps its views. */
@RunWith(RobolectricTestRunner.class)
public class BaseSelectListPopBindingTest {
  @Test
  public void inflateGivesTheLayoutsBindingWithItsViews() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    BaseSelectListPopBinding binding = DataBindingUtil.inflate(inflater, R.layout.base_select_list_pop, null, false);

    assertTrue(binding instanceof BaseSelectListPopBindingImpl);
    assertSame(binding.getRoot(), binding.rootLayout);
    assertSame(binding.recyclerView, binding.getRoot().findViewById(R.id.recycler_view));
    assertNotNull(binding.popLayout);
    // binding the same root again gives the binding that is already there
    View root = binding.getRoot();
    assertSame(binding, DataBindingUtil.bind(root));
    // the variable id of the one BR table reaches the binding's isNight
    assertTrue(binding.setVariable(BindingIds.isNight, true));
    assertSame(Boolean.TRUE, binding.mIsNight);
  }
}
