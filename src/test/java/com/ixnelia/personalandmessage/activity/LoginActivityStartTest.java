/*
 * Launches the app, opens LoginActivity through BaseRouteConfig.startLoginActivity by taking the
 * intent recorded on the application's shadow, fills in the account and password fields and clicks
 * login. The success test waits for the page to finish, checks the login state, the user id and
 * the stored password, and then polls the watchlist until it shows four stock names. The failure
 * test waits for a toast and checks that the user stays signed out. The fixed screen qualifiers
 * set how many watchlist rows get laid out.
 */
package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.example.personalandmessage.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in from the app's start: the login route of BaseRouteConfig opens the sign-in page; the
 * stand-in's account signs in and the watchlist tab then lists that user's stocks of the watchlist
 * stand-in; a wrong password is refused and leaves the user signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication.class)
public class LoginActivityStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * The routed launch is only recorded, so this method builds and sets up the activity itself
     * from the recorded intent.
     */
    private LoginActivity openLogin() {
        BaseRouteConfig.startLoginActivity();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), routed.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, routed).setup().get();
    }

    /**
     * Both fields are filled before the click, so the login handler reads the values given here.
     */
    private static void signIn(LoginActivity login, String account, String password) {
        ((TextView) login.findViewById(R.id.et_login_account)).setText(account);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, in screen order; rows
     * scrolled out of view are not included.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.ixnelia.module_watchlist.R.id.stockName);
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void signsInAndTheWatchlistShowsTheUsersStocks() throws Exception {
        MainTabActivity main = (MainTabActivity) AppLauncher.startLauncher();
        // The watchlist tab is selected before signing in, so its list is in main's view tree when
        // the rows are read later.
        main.findViewById(com.velverio.market.R.id.main_tab_watchlist).performClick();
        LoginActivity login = openLogin();
        signIn(login, "demo", "demo123");
        // Waits at most 200 times at 20 ms, about 4 s, idling the main looper so the login reply
        // can finish the page.
        for (int i = 0; i < 200 && !login.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(login.isFinishing());
        assertTrue(AccountUtils.isLogin());
        assertEquals("u1001", AccountUtils.getUserId(main));
        // the password is kept only in a form that does not give it back
        String kept = main.getSharedPreferences("jusercontext", 0).getString(JYB_User.KEY_PASS_WORD, "");
        // The stored value must differ from the plain Base64 (NO_WRAP) encoding of the password
        // typed in.
        assertNotEquals(Base64.encodeToString("demo123".getBytes(), Base64.NO_WRAP), kept);

        // u1001's whole watchlist of the stand-in, the stock set on top first
        List<String> rows = new ArrayList<>();
        // Waits at most 200 times at 50 ms, about 10 s; the list is looked up again on each pass,
        // since it may not exist yet, and the loop stops once exactly four names show.
        for (int i = 0; i < 200 && rows.size() != 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            RecyclerView list = main.findViewById(com.ixnelia.module_watchlist.R.id.recyclerViewItem);
            if (list != null) rows = names(list);
        }
        assertEquals(List.of("Tencent", "Apple", "Kweichow Moutai", "HSBC Holdings"), rows);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AppLauncher.startLauncher();
        LoginActivity login = openLogin();
        signIn(login, "demo", "wrong");
        // Polls until any toast appears, at most 200 times at 20 ms.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        // A refused sign-in leaves the login page open.
        assertFalse(login.isFinishing());
        assertFalse(AccountUtils.isLogin());
    }
}
