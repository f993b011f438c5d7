/*
 * Starts the app through AppLauncher, opens PersonJYBHeadActivity with native graphics and waits
 * until at least two avatar images hold bitmaps. It then compares the centre pixel of the first
 * two with the colours that InfoFlowServer.avatarColor gives for indices 0 and 1 of eight.
 */
package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.personalandmessage.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import stubs.cloudserver.InfoFlowServer;

/** The avatar page after the app's start: each avatar of the member host shows its own picture. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class PersonJYBHeadFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The middle pixel of the picture that AVATAR shows. */
    private static int middle(ImageView avatar) {
        // The cast throws ClassCastException if the image still holds a non-bitmap drawable; the
        // waitFor in the test checks for bitmaps before this is called.
        android.graphics.Bitmap picture = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** The avatars' pictures that the list shows (rows of titles left out). */
    private static List<ImageView> avatars(RecyclerView list) {
        List<ImageView> shown = new ArrayList<>();
        // Only child views the RecyclerView has currently laid out are visited, not every adapter
        // item, so off-screen avatars are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The item view type is the layout resource id, which is how content rows are told
            // apart from title rows.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == R.layout.item_jyb_hade_content_layout) {
                shown.add(list.getChildAt(i).findViewById(R.id.ivImgHead));
            }
        }
        return shown;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachAvatarShowsItsOwnPicture() throws Exception {
        AppLauncher.startLauncher();
        PersonJYBHeadActivity page = Robolectric.buildActivity(PersonJYBHeadActivity.class).setup().get();
        RecyclerView list = page.mBinding.recyclerView;
        // Waits for two avatars, enough for the two colour checks, and requires every visible one
        // to hold a bitmap so middle() cannot fail on a cast.
        AppLauncher.waitFor(() -> avatars(list).size() >= 2
                && avatars(list).stream().allMatch(v -> v.getDrawable() instanceof BitmapDrawable));
        AppLauncher.screenshot(page, "avatars.png");
        List<ImageView> avatars = avatars(list);
        assertTrue(avatars.get(0).getDrawable() instanceof BitmapDrawable);
        // avatars.tsv: default1.png and default2.png, the first two of its eight files
        assertEquals(InfoFlowServer.avatarColor(0, 8).getRGB(), middle(avatars.get(0)));
        assertEquals(InfoFlowServer.avatarColor(1, 8).getRGB(), middle(avatars.get(1)));
    }
}
