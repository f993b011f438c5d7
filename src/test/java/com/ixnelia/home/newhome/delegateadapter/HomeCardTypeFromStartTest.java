/*
 * Starts the app and waits until NewHomeFragment's card adapter holds the five cards sent by the
 * cloud host. It then checks the view type at three positions. Each card is bound by hand through
 * bound and its texts are read. Last, the first room card is clicked and the url extra of the
 * intent it records is checked. Cards are bound outside of layout, so their position on screen
 * plays no part.
 */
package com.ixnelia.home.newhome.delegateadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.bean.HomeCardTypeBean;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.module_home.databinding.HomeCardTypeEnterpriseItemBinding;
import com.ixnelia.module_home.databinding.HomeCardTypeJyqItemBinding;
import com.ixnelia.module_home.databinding.HomeCardTypeYanbaoActivityItemBinding;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the home tab's cards come from the cloud host, the trading-circle
 * rooms first, then the brokers' reports and activities, then the enterprises' posts; a room's
 * card opens the room's page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class HomeCardTypeFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Creates a holder with the home list as parent and binds it at POSITION, without attaching
     * it. This lets a card be checked wherever it would sit on screen. The view type comes from
     * the adapter, so the caller's cast must match the card's type.
     */
    private static ViewDataBinding bound(HomeCardTypeAdapter adapter, NewHomeFragment home, int position) {
        BaseBindingViewHolder<ViewDataBinding> holder = adapter.onCreateViewHolder(home.getRecyclerView(), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.getBinding();
    }

    @Test
    public void homeCardsComeFromTheCloudHost() throws Exception {
        NewHomeFragment home = AppLauncher.find(((FragmentActivity) AppLauncher.startLauncher()).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        HomeCardTypeAdapter cards = home.cardAdapter;
        // Polls up to 300 times at 20 ms, about 6 s, until at least five cards exist; the next
        // line then requires exactly five.
        for (int i = 0; i < 300 && cards.getItemCount() < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, cards.getItemCount());
        assertEquals(HomeCardTypeBean.TYPE_CHAT_ROOM, cards.getItemViewType(0));
        assertEquals(HomeCardTypeBean.TYPE_BROKER, cards.getItemViewType(2));
        assertEquals(HomeCardTypeBean.TYPE_ENTERPRISE, cards.getItemViewType(4));

        // a room the signed-out user has not joined: its stock with code and market, its latest message
        HomeCardTypeJyqItemBinding room = (HomeCardTypeJyqItemBinding) bound(cards, home, 0);
        assertEquals("Tencent(00700.HK)", room.j.getText().toString());
        assertEquals("Results beat estimates", room.i.getText().toString());
        assertEquals(View.VISIBLE, room.b.getVisibility());
        assertEquals(View.GONE, room.h.getVisibility());
        // no message yet: the room's default text
        HomeCardTypeJyqItemBinding quiet = (HomeCardTypeJyqItemBinding) bound(cards, home, 1);
        assertEquals("Apple(AAPL.US)", quiet.j.getText().toString());
        assertEquals("Talk about Apple with 640 traders", quiet.i.getText().toString());

        HomeCardTypeYanbaoActivityItemBinding report = (HomeCardTypeYanbaoActivityItemBinding) bound(cards, home, 2);
        assertEquals("Harbour Securities", report.d.getText().toString());
        assertEquals("Research", report.e.getText().toString());
        HomeCardTypeYanbaoActivityItemBinding activity = (HomeCardTypeYanbaoActivityItemBinding) bound(cards, home, 3);
        assertEquals("Events", activity.e.getText().toString());
        HomeCardTypeEnterpriseItemBinding enterprise = (HomeCardTypeEnterpriseItemBinding) bound(cards, home, 4);
        assertEquals("Pearl River Foods", enterprise.g.getText().toString());

        room.g.performClick();
        // The click records an intent instead of opening a page; its url extra must name room
        // R100, the room of card 0.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String url = opened.getStringExtra("url");
        // The url is passed as the message, so a failure prints the url that was opened.
        assertTrue(url, url.contains("chatRoomId=R100"));
    }
}
