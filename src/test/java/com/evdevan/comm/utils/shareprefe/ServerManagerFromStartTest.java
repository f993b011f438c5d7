package com.evdevan.comm.utils.shareprefe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.evdevan.comm.service.configService.ResponseServersDomain;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;

/**
 * From the app's start: the network callback that the start registers, told that a network is
 * up, asks the back-end stand-in for the server domains (RequestServersDomain); ServerManager keeps
 * the market-data servers of the answer under the key of the user's rights (an unpaid user: the
 * delayed list) and corrects an address that is not in it to the list's first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class ServerManagerFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void aNetworkComingUpFetchesTheMarketDataServers() throws Exception {
        AppLauncher.startLauncher();
        Application app = RuntimeEnvironment.getApplication();
        // no server list stored yet: an address is kept as it is
        assertEquals("10.1.2.3:7709", ServerManager.getRightIPAddress("10.1.2.3:7709"));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertFalse("the start registered no network callback", shadowOf(cm).getNetworkCallbacks().isEmpty());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        ArrayList<ResponseServersDomain.RdstcpServerBean> servers = null;
        for (int i = 0; i < 200 && servers == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            servers = ServerManager.getRdsRealOrDelayList(app);
        }
        assertNotNull("no server list came", servers);
        assertEquals(1, servers.size());
        assertEquals("127.0.0.1:17710", servers.get(0).getIp());
        assertEquals("127.0.0.1:17710", ServerManager.getInstance(app).getDataList("rds_delay_serverlist").get(0).getIp());
        assertEquals("127.0.0.1:17710", ServerManager.getRightIPAddress("10.1.2.3:7709"));
    }
}
