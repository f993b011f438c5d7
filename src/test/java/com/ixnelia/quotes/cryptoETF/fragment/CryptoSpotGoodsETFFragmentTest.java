package com.ixnelia.quotes.cryptoETF.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.ixnelia.quotes.R;
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView;
import com.velverio.market.view.tableview.TableRowAdapter;
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The spot crypto-ETF page's US and HK lists. Nothing in the app opens the page yet, so the
 * tests host it on the main activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CryptoSpotGoodsETFFragmentTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** Shows PAGE on the launcher's main screen; its spot table, once the stand-ins' rows have come. */
    private static BaseWithHeaderRefreshRecycleView spotTable(CryptoSpotGoodsETFFragment page) throws Exception {
        Activity main = AppLauncher.startLauncher();
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        CryptoSpotETFFragment spot = (CryptoSpotETFFragment) page.getChildFragmentManager().getFragments().get(0);
        BaseWithHeaderRefreshRecycleView table = (BaseWithHeaderRefreshRecycleView) ((ViewGroup) spot.requireView()).getChildAt(1);
        AppLauncher.waitFor(() -> table.getRowAdapter().getItemCount() > 0 && table.getRecyclerViewItem().getChildCount() > 0);
        return table;
    }

    /** The spot page's rows (name or code, first cell) of the US or the HK list, once the stand-ins' answers show. */
    private static List<String> spotRows(boolean isUsEtf) throws Exception {
        BaseWithHeaderRefreshRecycleView table = spotTable(CryptoSpotGoodsETFFragment.Companion.newInstance(isUsEtf));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < table.getRowAdapter().getItemCount(); i++) {
            IBaseTableViewItemEntity row = table.getRowAdapter().getItem(i);
            rows.add((isUsEtf ? row.getFirstItemValue() : row.getFirstItemName()) + " " + row.getChildItemList().get(0).getContent());
        }
        return rows;
    }

    /** The US list ranks the ETFs of the cloud stand-in's latest day by their live change from the RDS stand-in, with their prices. */
    @Test
    public void usSpotEtfsRankedByLiveChange() throws Exception {
        List<String> rows = spotRows(true);
        // first quotes: each price one step (+0.65%) above its close 59.30, 89.40, 28.10, the largest change first
        // (the change column's text comes from formatKeepTwoDecimal, whose format string the first commit hides)
        assertEquals(List.of("BTCX 59.69", "BTCW 89.99", "ETHX 28.28"), rows);
    }

    /**
     * The HK list ranks the HK BTC spot ETFs (the cloud stand-in's cryptoetf-discount.tsv) by their RDS
     * turnover, largest first: after one quote each, 100 units at 12.83 and at 8.45 HKD.
     */
    @Test
    public void hkBtcSpotEtfsRankedByTurnover() throws Exception {
        assertEquals(List.of("Harbour Bitcoin ETF 1.28K", "Kowloon Bitcoin ETF 845.00"), spotRows(false));
    }

    /**
     * Each list shows all its titles and each row all its cells (the change and ratio cells
     * go through the first commit's blanked format strings, README), the
     * names whole, and the page's choice reads Spot and Futures.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void spotListsShowEveryColumnAndWholeNames() throws Exception {
        for (boolean us : new boolean[]{true, false}) {
            CryptoSpotGoodsETFFragment page = CryptoSpotGoodsETFFragment.Companion.newInstance(us);
            BaseWithHeaderRefreshRecycleView table = spotTable(page);
            page.requireView().setBackgroundColor(android.graphics.Color.WHITE);
            AppLauncher.screenshot(page.requireActivity(), us ? "crypto-etf-us.png" : "crypto-etf-hk.png");
            RecyclerView header = table.getRecyclerViewHeader();
            assertEquals(us ? 4 : 3, header.getChildCount());
            for (int i = 0; i < header.getChildCount(); i++) assertTrue("title " + i + " has no room", header.getChildAt(i).getWidth() > 0);
            TableRowAdapter.Row row = (TableRowAdapter.Row) table.getRecyclerViewItem().getChildViewHolder(table.getRecyclerViewItem().getChildAt(0));
            for (int i = 0; i < row.getCells().getChildCount(); i++) {
                TextView cell = (TextView) row.getCells().getChildAt(i);
                assertTrue("cell " + i + " " + cell.getText(), cell.getWidth() > 0 && cell.getText().length() > 0);
            }
            assertNameShowsWhole(row.getName());
            RadioButton spot = page.requireView().findViewById(R.id.rb_spot);
            assertEquals("Spot", spot.getText().toString());
        }
    }

    /** NAME's lines on the screen hold the whole name, with no ellipsis, each line broken between words only. */
    public static void assertNameShowsWhole(TextView name) {
        android.text.Layout lines = name.getLayout();
        CharSequence text = name.getText();
        int last = lines.getLineCount() - 1;
        assertTrue(text + " cut to " + text.subSequence(0, lines.getLineEnd(last)),
                lines.getLineEnd(last) == text.length() && lines.getEllipsisCount(last) == 0 && name.getHeight() >= lines.getLineBottom(last));
        for (int i = 0; i < last; i++) {
            int end = lines.getLineEnd(i);
            assertTrue(text + " broken inside a word: " + text.subSequence(0, end), text.charAt(end - 1) == ' ');
        }
    }
}
