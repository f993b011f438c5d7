package com.evdevan.comm.http.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evdevan.comm.event.SessionInvalidEvent;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.service.base.BaseService;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.worker.JYBConfigWorker;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.lzy.okgo.callback.StringCallback;
import com.velverio.market.AppLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import stubs.jybserver.CommServer;

/**
 * From the app's start: a signed-in user's requests carry the session (JybApiUtils); once the
 * back end answers that it has expired (-1000), NetSessionManager gets a new one and the next
 * request goes through with it (the back end's login-state check takes it); a refresh that the back end refuses ends in the login-state check,
 * which signs the session out, and the main screen shows the back end's message and signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class NetSessionManagerFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    private final List<SessionInvalidEvent> invalid = new ArrayList<>();

    @Subscribe
    public void onSessionInvalid(SessionInvalidEvent event) {
        invalid.add(event);
    }

    /**
     * NetSessionManager refreshes at most once a second by the time of its last refresh, which
     * outlives a test in this JVM while the test clock starts again: a new process starts with none.
     */
    @Before
    public void newProcess() throws Exception {
        java.lang.reflect.Field last = NetSessionManager.class.getDeclaredField("lastRequestSessionTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void signOut() {
        EventBus.getDefault().unregister(this);
    }

    private static void signIn() throws Exception {
        AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");
    }

    private CommServer backEnd() {
        for (AutoCloseable s : standIns.servers) {
            if (s instanceof CommServer) return (CommServer) s;
        }
        throw new AssertionError("no CommServer");
    }

    @Test
    public void anExpiredSessionIsRefreshedAndTheNextRequestGoesThrough() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        String first = JybApiUtils.getSession(app);
        // the config request as the app sends it, with the user's session
        JYBConfigWorker.Companion.getJYBConfig();
        AppLauncher.waitFor(() -> backEnd().seen(first));
        assertTrue(backEnd().seen(first));

        backEnd().passTime(Duration.ofMinutes(31));
        JYBConfigWorker.Companion.getJYBConfig();
        AppLauncher.waitFor(() -> !first.equals(JybApiUtils.getSession(app)));
        String renewed = JybApiUtils.getSession(app);
        assertNotEquals(first, renewed);
        assertTrue(renewed.length() > 0);
        assertEquals(renewed, JybApiUtils.getRequestSmart().m_session);
        // the login-state check of the back end takes the renewed session as signed in
        String[] status = {null};
        BaseService.getInstance().getLoginStatus(JybApiUtils.getRequestSmart(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                status[0] = s;
            }
        });
        AppLauncher.waitFor(() -> status[0] != null);
        assertEquals(1, new JSONObject(status[0]).getInt("result"));
    }

    /** With the main screen: a refused session shows the back end's message and signs the user out. */
    @Test
    public void aRefusedRefreshSignsTheUserOut() throws Exception {
        signIn();
        EventBus.getDefault().register(this);
        Application app = RuntimeEnvironment.getApplication();
        // a session the back end never gave out
        JYB_User.getInstance(app).saveSession("not-issued");
        JybApiUtils.handleInValidSessionError(CommServer.SESSION_EXPIRED);
        AppLauncher.waitFor(() -> !invalid.isEmpty());
        assertEquals(1, invalid.size());
        assertEquals("", JybApiUtils.getSession(app));
        AppLauncher.waitFor(() -> !AccountUtils.isLogin());
        android.view.View toast = ShadowToast.getLatestToast().getView(); // the app's toasts carry their text in the style's view
        assertEquals("not signed in", ((android.widget.TextView) toast.findViewById(android.R.id.message)).getText().toString());
        assertFalse(AccountUtils.isLogin());
    }
}
