/*
 * Tests the home tab's data paths. Two tests start a local server on port 0, so any free port is
 * used, and write its address into ServerManager before the launcher starts. Each then polls the
 * main looper until the server's data reaches an adapter of NewHomeFragment and checks what is
 * shown: the information flow from InfoFlowServer, and the new-stock centre card from HomeServer.
 * The third test builds a HomeInformationFlowAdapter on its own and records the change
 * notifications it sends. Koin is stopped after every test so that the next launcher start can set
 * up its global context again.
 */
package com.ixnelia.home.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.bean.BrokerTransactionData;
import com.ixnelia.home.newhome.delegateadapter.HomeInformationFlowAdapter;
import com.ixnelia.module_home.databinding.HomeAdapterNewstockCenterBinding;
import com.velverio.market.AppLauncher;
import com.velverio.market.service.newstockService.MarketNewStockService;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.cloudserver.InfoFlowServer;
import stubs.jybserver.HomeServer;

/** The home tab at the app's start: the information flow comes from the cloud stand-in, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class NewHomeFragmentTest {

    @After
    public void stopKoin() {
        // The Koin context is global to the JVM, so leaving it running would make the next start
        // of the app fail to start it again.
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Searches the view tree depth first for a TextView whose text contains the given text, and
     * stops at the first match. Only views that are attached count, so a row that has not been
     * laid out is never found.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void homeTabShowsTheFlowOfTheBackEnd() throws Exception {
        // The try-with-resources closes the server even when an assertion fails.
        try (InfoFlowServer cloud = new InfoFlowServer(0, Path.of("stubs/cloud-server/infoflow.tsv"))) {
            // This is written before startLauncher, so the app's first cloud requests already go
            // to the local server.
            ServerManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setString(ServerManager.FLAG_CouldApi_SERVER, "http://127.0.0.1:" + cloud.getPort());
            Activity main = AppLauncher.startLauncher();
            NewHomeFragment home = AppLauncher.find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
            assertNotNull("the home tab shows no NewHomeFragment", home);
            // Polls up to 250 times at 20 ms, about 5 s, until exactly five flow rows are in the
            // adapter.
            for (int i = 0; i < 250 && home.infoFlowAdapter.getItemCount() != 5; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(5, home.infoFlowAdapter.getItemCount());
            // news, then an institution's dynamic
            assertEquals(1, home.infoFlowAdapter.getItemViewType(0));
            assertEquals(2, home.infoFlowAdapter.getItemViewType(1));
            // the flow comes after the cards: its first row brought on screen
            home.getRecyclerView().scrollToPosition(home.getRecyclerView().getAdapter().getItemCount() - 5);
            // Runs the scroll and the layout it posts before the row's text is searched for.
            ShadowLooper.idleMainLooper();
            assertTrue(shows(home.getRecyclerView(), "Hang Seng opens higher"));
        }
    }

    /** Broker trades that come before any row of the flow bring their row in as an insert. */
    @Test
    public void brokerTradesBeforeTheFlowInsertTheirRow() {
        // Builds the adapter directly, with a fragment that is never attached, so only its own
        // data handling runs.
        HomeInformationFlowAdapter flow = new HomeInformationFlowAdapter(RuntimeEnvironment.getApplication(), new NewHomeFragment(), false);
        List<String> told = new ArrayList<>();
        // Records only inserts and range changes. A full notifyDataSetChanged would leave the list
        // empty and fail the assertion below.
        flow.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start);
            }
        });
        // On the empty adapter, the broker data must add exactly one row at position 0 as an
        // insert rather than a change.
        flow.updateBrokerTransactionData(new BrokerTransactionData.Data());
        assertEquals(1, flow.getItemCount());
        assertEquals(List.of("inserted 0"), told);
    }

    /** The new-stock centre card counts the IPOs of the main back end, and the grey-market ones are known to the quotes. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void newStockCardCountsTheIposOfTheBackEnd() throws Exception {
        try (HomeServer back = new HomeServer(0, Path.of("stubs/jyb-server"))) {
            ServerManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setString(ServerManager.FLAG_MAIN_SERVER, "http://127.0.0.1:" + back.getPort());
            Activity main = AppLauncher.startLauncher();
            NewHomeFragment home = AppLauncher.find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
            // Waits up to about 5 s for the static grey-market list to be filled from the back
            // end.
            for (int i = 0; i < 250 && MarketNewStockService.anPanStocks.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // One more idle runs the card's binding, which may be posted after the list is filled.
            ShadowLooper.idleMainLooper();
            HomeAdapterNewstockCenterBinding card = home.newStockCenterAdapter.getHolder().getBinding();
            assertEquals("2", card.todayApplyTv.getText().toString());
            assertEquals("1", card.resultTv.getText().toString());
            assertEquals("1", card.todayAnpanTv.getText().toString());
            assertEquals("1", card.todayListTv.getText().toString());
            assertEquals("2", card.daiShangShiTv.getText().toString());
            // The top-right image is an outline with its word on it, which the tap on the header answers
            com.velverio.market.ScreenCheck.draw(card.getRoot(), "home-newstock-centre.png");
            // Assumes the word is the second child of the image's parent, as the layout orders
            // them.
            TextView word = (TextView) ((ViewGroup) card.centerImage.getParent()).getChildAt(1);
            assertEquals("More", word.getText().toString());
            // The same right edge and the same width mean the word spans the image exactly across.
            assertTrue(word.isShown() && word.getRight() == card.centerImage.getRight() && word.getWidth() == card.centerImage.getWidth());
            assertEquals(java.util.List.of("E02003"), MarketNewStockService.anPanStocks);
        }
    }
}
