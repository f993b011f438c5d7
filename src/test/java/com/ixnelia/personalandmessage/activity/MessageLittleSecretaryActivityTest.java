/*
 * Robolectric tests that start the app through AppLauncher, sign in the demo user and drive
 * MessageLittleSecretaryActivity through its binding. The first test clicks a kind's row before
 * and after JYB_User's isAipoVip flag is set, then builds PersonalPushListActivity from the intent
 * the second click starts and polls until its messages arrive. The second test renders the page at
 * a fixed screen size, checks the labels and placement of the title bar and the eight rows, then
 * follows the allotment forecasts row into its list and checks the list's title, row layout and
 * back button.
 */
package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.view.TopTitleView;
import com.evdevan.versionb.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.example.personalandmessage.databinding.PersonalActivityLittleSecretaryMsgBinding;
import com.velverio.market.AppLauncher;
import com.velverio.market.ScreenCheck;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PushType;

/**
 * Assistant messages: for a signed-in user with the AI-IPO service, a kind of the assistant's page lists
 * that kind's messages of the back end; without the service the page opens no message list. The page
 * names its eight kinds, each row on the screen; a kind's list has the kind's name as its title, with back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class MessageLittleSecretaryActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void newStockCommentsOfTheBackEndForAnAipoMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");

        MessageLittleSecretaryActivity page = Robolectric.buildActivity(MessageLittleSecretaryActivity.class).setup().get();
        // Earlier starts from startLauncher, signIn or the page's setup would otherwise be queued,
        // and the assertNull below would see one of them instead of the click's result.
        shadowOf(app).clearNextStartedActivities();
        page.binding.rlXingudianping.performClick();
        // The application's shadow records starts made from any context, so this catches a start
        // from the page or from anything else.
        assertNull("a user without the AI-IPO service got the message list", shadowOf(app).getNextStartedActivity());

        // the member's AI-IPO service, as the member host grants it
        JYB_User.getInstance(app).setBoolean(JYB_User.isAipoVip, true);
        // The same page instance is clicked again without being rebuilt, so the test expects the
        // service check to read the flag when the row is clicked.
        page.binding.rlXingudianping.performClick();
        // This start is read from the page's own shadow, because the list is expected to be
        // started by the activity.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalPushListActivity.class.getName(), started.getComponent().getClassName());
        // Building the list with the started intent hands it the extras the page put there,
        // including the kind it has to load.
        PersonalPushListActivity list = Robolectric.buildActivity(PersonalPushListActivity.class, started).setup().get();
        // Waits at most 200 rounds of 20 ms, about 4 seconds: the sleep gives work off the main
        // thread time to finish and idleMainLooper runs what it posted back. If nothing arrives,
        // the loop simply ends and the size check below fails with 0.
        for (int i = 0; i < 200 && list.messages.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // push_messages.tsv: the two new-stock comments, newest first
        assertEquals(2, list.messages.size());
        // Index 0 is the newest message, given the newest-first order noted above.
        assertEquals("Harbour Logistics opens for subscription", list.messages.get(0).getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theEightKindsShowByNameAndTheLastOpensItsList() throws Exception {
        AppLauncher.startLauncher();
        AppLauncher.signIn("demo", "demo123");
        // The flag is set before the page is built, so this test never sees the page without the
        // service.
        JYB_User.getInstance(RuntimeEnvironment.getApplication()).setBoolean(JYB_User.isAipoVip, true);
        MessageLittleSecretaryActivity page = Robolectric.buildActivity(MessageLittleSecretaryActivity.class).setup().get();
        // The qualifiers fix the screen at 411 by 891 dp at xhdpi density, so the screenshot and
        // the layout checks below run on the same geometry every time.
        AppLauncher.screenshot(page, "assistant-messages.png");
        PersonalActivityLittleSecretaryMsgBinding b = page.binding;
        // The title bar and all eight rows are fields of the generated binding, named after their
        // layout ids, and are passed together in a single call.
        ScreenCheck.assertApart(page.getWindow().getDecorView(), b.titleBar, b.rlAnpanmingxitixing, b.rlAnpantixing, b.rlDavdongtai,
                b.rlMazhandongtai, b.rlMazhanedutixing, b.rlPeishoujieguo, b.rlXingudianping, b.rlZhongqianyuce);
        assertEquals("Grey market details alerts", b.tvAnpanmingxitixing.getText().toString());
        assertEquals("Allotment forecasts", b.tvZhongqianyuce.getText().toString());

        b.rlZhongqianyuce.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalPushListActivity.class.getName(), started.getComponent().getClassName());
        // The pushType extra tells the list which kind to load; the allotment forecasts row must
        // send STOCK_WIN_PREDICTION.
        assertEquals(PushType.STOCK_WIN_PREDICTION, started.getStringExtra("pushType"));

        // The list has the row's name as its title, with back, and each message reads title, date, body
        PersonalPushListActivity list = Robolectric.buildActivity(PersonalPushListActivity.class, started).setup().get();
        AppLauncher.waitFor(() -> !list.messages.isEmpty());
        AppLauncher.screenshot(list, "allotment-forecasts.png");
        // Takes the first TopTitleView that AppLauncher.views finds under the decor view.
        TopTitleView bar = AppLauncher.views(list.getWindow().getDecorView(), TopTitleView.class).get(0);
        assertEquals("Allotment forecasts", bar.tv_title.getText().toString());
        // This relies on the layout: the ListView is the second child of the title bar's parent,
        // and its child 0 is the first row laid out. If either changes, the cast or the lookup
        // fails here.
        View row = ((ListView) ((ViewGroup) bar.getParent()).getChildAt(1)).getChildAt(0);
        TextView title = row.findViewById(R.id.tv_title), date = row.findViewById(R.id.tv_pushtime), body = row.findViewById(R.id.tv_content);
        assertEquals("Harbour Logistics allotment forecast", title.getText().toString());
        ScreenCheck.assertApart(list.getWindow().getDecorView(), bar.ib_title_left, bar.tv_title, title, date, body);
        // Requires the order title, then date, then body from top to bottom; edges may touch,
        // because the comparison is <=.
        assertTrue(title.getBottom() <= date.getTop() && date.getBottom() <= body.getTop());
        // The title bar's left button is the back button, and tapping it has to finish the list.
        bar.ib_title_left.performClick();
        assertTrue(list.isFinishing());
    }
}
