/*
 * Opens Institution13FAgencyListFragment for the US type on the launcher's main screen, waits for
 * its adapter to fill, and checks the order of the institution names and the holdings count in the
 * first row's third cell.
 */
package com.ixnelia.quotes.institution.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.institution.utils.InstitutionConstant;
import com.velverio.market.AppLauncher;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** The institution ranking lists the 13F institutions of the latest holding date from the cloud stand-in, largest holding first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class Institution13FAgencyListFragmentTest {
    /**
     * A JUnit rule from AppLauncher that wraps each test.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void institutionsOfTheLatestDateByValue() throws Exception {
        // Cast below so the support fragment manager can host the page.
        Activity main = AppLauncher.startLauncher();
        Institution13FAgencyListFragment page = Institution13FAgencyListFragment.Companion.newInstance(InstitutionConstant.Institution_Type_US);
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // Polls for up to about 6 s (300 × 20 ms). It does not fail on timeout; the name assertion
        // below reports an empty list.
        for (int i = 0; i < 300 && page.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (IBaseTableViewItemEntity row : page.getAdapter().getItems()) names.add(row.getFirstItemName());
        // holdings of 2026-09-30: 1,565M, 305M, 255M
        assertEquals(List.of("Ridgeway Capital", "North Quay Advisors", "Harbor Lane Partners"), names);
        // value, change, number of holdings
        assertEquals("3", page.getAdapter().getItems().get(0).getChildItemList().get(2).getContent());
    }
}
