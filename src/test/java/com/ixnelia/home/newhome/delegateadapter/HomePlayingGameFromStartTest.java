/*
 * Tests the contest card of the home tab in three ways. The first test walks the home list's view
 * tree after every looper pass, until a ViewPager with at least two pages and a
 * HomePlayingGameView are attached. It then checks the first page's texts and which button is
 * visible. The second parses one contest from a JSON literal with Gson and builds a card page for
 * it directly, with no back end involved. The third finds the register button and checks its word
 * and its contrast against the background. It then checks that a press changes the background
 * colour.
 */
package com.ixnelia.home.newhome.delegateadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evdevan.comm.view.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.module_home.R;
import com.velverio.market.AppLauncher;
import com.velverio.market.service.contest.response.ResponseCurrentMatchList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the home tab's contest card pages through the contests of the main
 * back end that have not ended, each with its prizes, status and the register button while
 * registration is open; the button carries its word, readable on its colour, and shows a press.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class HomePlayingGameFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Pre-order walk of the tree: each HomePlayingGameView and each ViewPager is added in the
     * order it is met, so pages.get(0) is the first page found in the tree.
     */
    private static void collect(View view, List<HomePlayingGameView> pages, List<ViewPager> pagers) {
        if (view instanceof HomePlayingGameView) pages.add((HomePlayingGameView) view);
        if (view instanceof ViewPager) pagers.add((ViewPager) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), pages, pagers);
            }
        }
    }

    /**
     * The view under ID must be a TextView; a missing view or another type throws instead of
     * failing an assertion.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void contestCardShowsTheRunningContests() throws Exception {
        NewHomeFragment home = AppLauncher.find(((FragmentActivity) AppLauncher.startLauncher()).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        assertNotNull(home);
        List<HomePlayingGameView> pages = new ArrayList<>();
        List<ViewPager> pagers = new ArrayList<>();
        // Polls up to 300 times at 20 ms, about 6 s. The lists are cleared and rebuilt on every
        // pass so that views dropped by a rebind do not stay in them.
        for (int i = 0; i < 300 && (pagers.isEmpty() || pagers.get(0).getAdapter().getCount() < 2 || pages.isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            pages.clear();
            pagers.clear();
            collect(home.getRecyclerView(), pages, pagers);
        }
        // M2003 ended a month ago; M2001 runs, M2002 starts in five days
        ViewPager pager = pagers.get(0);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // Two pages remain because the ended contest is left out.
        assertEquals(2, pager.getAdapter().getCount());
        HomePlayingGameView first = pages.get(0);
        assertEquals("Spring HK Stock Contest", text(first, R.id.tv_title));
        // A prize line reads as its number, then the remark, a colon and two spaces, then the
        // description.
        assertEquals("1、First prize:  HKD 5,000", text(first, R.id.prize_01_tv));
        assertEquals("Running", text(first, R.id.gamestatus_tv));
        assertEquals("Registration open", text(first, R.id.tv_state_tag));
        assertEquals(View.VISIBLE, first.findViewById(R.id.register_btn).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.go_match_btn).getVisibility());
    }

    /** A contest with more prizes than the card's four lines shows its first four. */
    @Test
    public void aContestWithFivePrizesShowsTheFirstFour() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        // Gson accepts the unquoted names and single-quoted strings in this literal. The contest
        // has five prizes, one more than the card has lines for.
        ResponseCurrentMatchList.DataBean contest = new Gson().fromJson("{matchno:'M9',name:'Five',"
                + "matchtime:{start:'2026-12-01',end:'2026-12-31'},usermatchstatus:{registstatus:false},"
                + "matchstatus:{gamecode:2,registcode:2},prize:[{remark:'P1',description:'D1'},"
                + "{remark:'P2',description:'D2'},{remark:'P3',description:'D3'},{remark:'P4',description:'D4'},"
                + "{remark:'P5',description:'D5'}]}", ResponseCurrentMatchList.DataBean.class);
        HomePlayingGameView card = new HomePlayingGameView(main, new WrapContentHeightViewPager(main), 0, contest);
        // The fourth line shows the fourth prize; nothing here shows the fifth.
        assertEquals("4、P4:  D4", text(card, R.id.prize_04_tv));
    }

    @Test
    public void registerButtonHasItsWordInReadableColours() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        AppLauncher.waitFor(() -> home.getRecyclerView().findViewById(R.id.register_btn) != null);
        Button register = home.getRecyclerView().findViewById(R.id.register_btn);
        assertEquals(main.getString(R.string.right_register), register.getText().toString());
        // getCurrent gives the drawable for the button's current state, which is assumed to be a
        // plain colour.
        int back = ((ColorDrawable) register.getBackground().getCurrent()).getColor();
        // 4.5:1 is the WCAG minimum contrast for normal-size text.
        assertTrue(ColorUtils.calculateContrast(register.getCurrentTextColor(), back) >= 4.5);
        // Setting pressed updates the drawable state, so getCurrent now returns the pressed-state
        // drawable.
        register.setPressed(true);
        assertNotEquals(back, ((ColorDrawable) register.getBackground().getCurrent()).getColor());
    }
}
