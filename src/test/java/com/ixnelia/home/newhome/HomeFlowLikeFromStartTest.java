package com.ixnelia.home.newhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.module_home.R;
import com.ixnelia.personalandmessage.activity.LoginActivity;
import com.velverio.market.AppLauncher;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: a like on a home flow row. Signed out, the tap asks for sign-in and
 * sends nothing; signed in, the row shows the like state and count that the cloud host answers
 * (another user liked the row before, so the count is 2, and 3 had the signed-out tap been sent); a
 * liked row's icon is drawn in another colour than an unliked row's.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class, qualifiers = "h2000dp")
public class HomeFlowLikeFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The like of the flow row titled "Our desk view for the week" (F2002), null until it shows. */
    private static TextView like(RecyclerView list) {
        return like(list, "Our desk view for the week");
    }

    /** The like of the flow row titled TITLE, null until it shows. */
    private static TextView like(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i).findViewById(R.id.tv_like);
        }
        return null;
    }

    @Test
    public void likeAsksSignedOutUsersAndShowsTheServersCount() throws Exception {
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:18084/yellowpages/information/likeOrNo"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"enterpriseCode\":\"B001\",\"newsId\":\"F2002\",\"uid\":\"other\"}")).build(),
                HttpResponse.BodyHandlers.discarding());
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        AppLauncher.waitFor(() -> like(home.getRecyclerView()) != null);

        like(home.getRecyclerView()).performClick();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("0", like(home.getRecyclerView()).getText().toString());
        assertFalse(like(home.getRecyclerView()).isSelected());

        AppLauncher.signIn("demo", "demo123");
        like(home.getRecyclerView()).performClick();
        AppLauncher.waitFor(() -> like(home.getRecyclerView()).isSelected());
        assertTrue(like(home.getRecyclerView()).isSelected());
        assertEquals("2", like(home.getRecyclerView()).getText().toString());
    }

    /** The colour drawn at the middle of the like's icon. */
    private static int iconColour(TextView like) {
        Drawable icon = like.getCompoundDrawablesRelative()[0];
        assertNotNull("the like has no icon", icon);
        Bitmap drawn = Bitmap.createBitmap(like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
        like.draw(new Canvas(drawn));
        return drawn.getPixel(like.getPaddingStart() + icon.getBounds().width() / 2, like.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLikedRowsIconLooksOtherThanAnUnlikedOnes() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        AppLauncher.signIn("demo", "demo123");
        AppLauncher.waitFor(() -> like(home.getRecyclerView()) != null);
        like(home.getRecyclerView()).performClick();
        AppLauncher.waitFor(() -> like(home.getRecyclerView()).isSelected());
        AppLauncher.screenshot(main, "home-flow-like.png");

        TextView liked = like(home.getRecyclerView());
        TextView unliked = like(home.getRecyclerView(), "Semiconductors: demand outlook raised");
        assertTrue(liked.isSelected());
        assertFalse(unliked.isSelected());
        assertNotEquals(iconColour(unliked), iconColour(liked));
    }
}
