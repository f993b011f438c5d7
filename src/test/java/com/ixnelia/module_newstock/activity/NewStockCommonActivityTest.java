package com.ixnelia.module_newstock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.versiona.trade.ui.activity.TradeA_TradeLoginActivity;
import com.fennoto.module.tradeeipo.activity.CommEipoApplyActivity;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.fragment.NewStockMarginFragment;
import com.velverio.market.AppLauncher;
import com.velverio.market.ScreenCheck;
import com.velverio.market.module.base.ui.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab's new-stock centre card opens the centre, which lists the back end's new stocks by
 * state, each code under its own name; a subscribing stock opens its detail page with the brokers' margin
 * financing, each change a small mark beside its figures, and a Subscribe button that opens the stock's
 * subscription behind the broker's trade login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewStockCommonActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The centre that the home tab's card opens, its rows in. */
    private static NewStockCommonActivity centre(Activity main) throws Exception {
        NewHomeFragment home = AppLauncher.find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        assertNotNull(home);
        AppLauncher.waitFor(() -> home.newStockCenterAdapter.getHolder() != null);
        // A finger on the card's title
        View card = home.newStockCenterAdapter.getHolder().getBinding().getRoot();
        AppLauncher.tap(AppLauncher.views(card, TextView.class).stream()
                .filter(t -> t.getText().toString().equals(main.getString(R.string.home_ipo_center))).findFirst().get());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewStockCommonActivity.class.getName(), started.getComponent().getClassName());
        NewStockCommonActivity centre = Robolectric.buildActivity(NewStockCommonActivity.class, started).setup().get();
        AppLauncher.waitFor(() -> centre.adapter.getItemCount() == 7);
        return centre;
    }

    /** The detail page that the centre's row POSITION opens. */
    private static NewStockDetailsActivity details(NewStockCommonActivity centre, int position) {
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(NewStockDetailsActivity.class, details).setup().get();
    }

    @Test
    public void homeCardOpensTheCentreAndAStockItsMargins() throws Exception {
        NewStockCommonActivity centre = centre(AppLauncher.startLauncher());
        // ipos.tsv: two subscribing, one with results, one on the grey market, one listing, two to be listed
        assertEquals(7, centre.adapter.getItemCount());
        AppLauncher.screenshot(centre, "new-stock-centre.png");
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Harbour Logistics", ((TextView) first.itemView.findViewById(R.id.tvName)).getText().toString());
        assertEquals(centre.getString(R.string.home_ipo_applying), ((TextView) first.itemView.findViewById(R.id.tvValue)).getText().toString());
        // Each code stands under its own name, inside its row
        View window = centre.getWindow().getDecorView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i), name = row.findViewById(R.id.tvName), code = row.findViewById(R.id.tvCode);
            ScreenCheck.assertApart(window, name, code, row.findViewById(R.id.tvValue));
            int[] rowAt = new int[2], nameAt = new int[2], codeAt = new int[2];
            row.getLocationInWindow(rowAt);
            name.getLocationInWindow(nameAt);
            code.getLocationInWindow(codeAt);
            assertTrue("row " + i + ": code not under its name", nameAt[1] > rowAt[1] && codeAt[1] >= nameAt[1] + name.getHeight()
                    && codeAt[0] == nameAt[0] && codeAt[1] + code.getHeight() < rowAt[1] + row.getHeight());
        }

        NewStockDetailsActivity page = details(centre, 0);
        assertEquals("E02001", page.getIntent().getStringExtra("stockCode"));
        NewStockMarginFragment margin = (NewStockMarginFragment) page.getSupportFragmentManager().getFragments().get(0);
        AppLauncher.waitFor(() -> margin.adapter.getItemCount() == 3);
        assertEquals(3, margin.adapter.getItemCount());
        AppLauncher.screenshot(page, "new-stock-margins.png");
        // A change is a small mark beside the row's figures (a fall and a rise here)
        RecyclerView rows = AppLauncher.views(margin.requireView(), RecyclerView.class).get(0);
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i), mark = row.findViewById(R.id.ivChange);
            assertTrue(mark.isShown() && mark.getWidth() < row.getWidth() / 10);
            ScreenCheck.assertApart(page.getWindow().getDecorView(), row.findViewById(R.id.tvAgency), mark, row.findViewById(R.id.tvMargin), row.findViewById(R.id.progressBar));
        }
    }

    /** A subscribing stock's Subscribe asks for the trade login, then opens the stock's subscription. */
    @Test
    public void subscribingStockSubscribesBehindTheTradeLogin() throws Exception {
        NewStockDetailsActivity page = details(centre(AppLauncher.startLauncher()), 1);
        assertEquals("E02599", page.getIntent().getStringExtra("stockCode"));
        NewStockMarginFragment margin = (NewStockMarginFragment) page.getSupportFragmentManager().getFragments().get(0);
        AppLauncher.waitFor(() -> AppLauncher.views(margin.requireView(), TextView.class).get(0).isShown());
        AppLauncher.screenshot(page, "new-stock-subscribe.png");
        TextView noMargin = AppLauncher.views(margin.requireView(), TextView.class).get(0);
        assertEquals(page.getString(R.string.margin_none), noMargin.getText().toString());
        assertEquals("Subscribe", page.subscribe.getText().toString());
        ScreenCheck.assertApart(page.getWindow().getDecorView(), noMargin, page.subscribe);

        // without a trade session (another test's may stay in the process): the broker's trade login, on the trade tab
        unnamed.AccountSession.getInstance().tradeSession = "";
        page.subscribe.performClick();
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(TradeA_TradeLoginActivity.class.getName(), login.getComponent().getClassName());
        TradeA_TradeLoginActivity trampoline = Robolectric.buildActivity(TradeA_TradeLoginActivity.class, login).setup().get();
        Intent tab = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), tab.getComponent().getClassName());
        assertTrue(tab.getBooleanExtra("isFromEipo", false) && trampoline.isFinishing());
        AppLauncher.signInTrade("8001", "pass8001");
        assertEquals("tgm", AccountUtils.getLastBroker());

        page.subscribe.performClick();
        Intent subscription = shadowOf(page).getNextStartedActivity();
        assertEquals(CommEipoApplyActivity.class.getName(), subscription.getComponent().getClassName());
        CommEipoApplyActivity form = Robolectric.buildActivity(CommEipoApplyActivity.class, subscription).setup().get();
        AppLauncher.waitFor(() -> form.stockName.getText().length() > 0 && form.applyQty.getText().length() > 0);
        AppLauncher.screenshot(form, "new-stock-subscription.png");
        assertEquals("Green Harbour Energy", form.stockName.getText().toString());
    }
}
