package com.solvanix.crypto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.service.configService.ResponseServersDomain;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.google.gson.Gson;
import com.solvanix.crypto.R;
import com.solvanix.crypto.core.base.CDSConstant;
import com.solvanix.crypto.core.reponse.CryptoPriceBean;
import com.solvanix.crypto.core.socket.CDSSocketClientManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;
import java.util.List;

import stubs.cdsserver.CdsServer;

@RunWith(RobolectricTestRunner.class)
public class TestCDSActivityTest {

    private CdsServer server;

    @Before
    public void startServer() throws Exception {
        // what the app's Application sets when it starts
        BaseApplication.baseContext = ApplicationProvider.getApplicationContext();
        server = new CdsServer(0, Path.of("stubs/cds-server/symbols.tsv"));
        ResponseServersDomain.RdstcpServerBean entry = new Gson().fromJson(
                "{\"ip\":\"127.0.0.1:" + server.getPort() + "\"}", ResponseServersDomain.RdstcpServerBean.class);
        // the trade-book build reads the tgm_server list, the others cds_server
        ServerManager.getInstance(BaseApplication.baseContext).setDataList("cds_server", List.of(entry));
        ServerManager.getInstance(BaseApplication.baseContext).setDataList("tgm_server", List.of(entry));
    }

    @After
    public void stopServer() throws Exception {
        CDSSocketClientManager.INSTANCE.closeSocket();
        server.close();
    }

    /** J47: the quote button of the CDS test screen gets the names and prices of the stand-in. */
    @Test
    public void quoteButtonShowsTheServersPrices() throws Exception {
        TestCDSActivity activity = Robolectric.buildActivity(TestCDSActivity.class).setup().get();
        activity.findViewById(R.id.e).performClick();

        List<CryptoPriceBean.Info> quotes = null;
        for (int i = 0; i < 100 && quotes == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            quotes = activity.getMViewModel().getEtfConnectListData_2().getValue();
        }
        assertTrue(quotes != null);
        assertEquals(2, quotes.size());
        assertEquals("Bitcoin", quotes.get(0).getF1());
        // the price of 24 hours ago in stubs/cds-server/symbols.tsv, moved by at most 3%
        double close = CDSConstant.INSTANCE.getCDS_Current_Server_Type() == CDSConstant.CDS_Server_Binance ? 43210 : 43250;
        assertTrue(Math.abs(Double.parseDouble(quotes.get(0).getF8()) - close) <= close * 0.03 + 0.01);
    }
}
