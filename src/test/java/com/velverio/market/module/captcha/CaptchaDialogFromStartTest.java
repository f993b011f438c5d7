package com.velverio.market.module.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.utils.AccountUtils;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.personalandmessage.activity.VerificationCodeLoginActivity;
import com.velverio.market.AppLauncher;
import com.velverio.market.ScreenCheck;
import com.velverio.market.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.jybserver.HomeServer;

/**
 * From the app's start: a signed-out user's tap on the home contest card's register button opens
 * the code sign-in; its slide puzzle is drawn by the back end, a piece off its gap draws a new one, a
 * piece in it has the SMS code sent, and the code signs the user in. The puzzle says what to do,
 * its refresh draws a new one and its close shuts it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CaptchaDialogFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Releases the slider at position x as a user would.
     */
    private static void slide(SeekBar bar, int x) {
        bar.setProgress(x);
        // setProgress only reports a progress change, not a finger lifting, so the listener's
        // stop-tracking callback is called directly to submit the position.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** The code sign-in that the home contest card's register tap opens, its number typed and its code asked for. */
    private static Activity codeSignIn() throws Exception {
        // The home fragment is found among the launcher's fragments, and the wait lets its list
        // bind the contest card.
        NewHomeFragment home = AppLauncher.find(((FragmentActivity) AppLauncher.startLauncher()).getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        AppLauncher.waitFor(() -> home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.register_btn) != null);
        home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.register_btn).performClick();
        Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerificationCodeLoginActivity.class.getName(), routed.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the sign-in page is
        // built from that intent.
        Activity page = Robolectric.buildActivity(VerificationCodeLoginActivity.class, routed).setup().get();
        ((TextView) page.findViewById(com.example.personalandmessage.R.id.et_mobile)).setText("91234567");
        page.findViewById(com.example.personalandmessage.R.id.btn_get_code).performClick();
        return page;
    }

    @Test
    public void puzzleBeforeTheSmsCodeOfTheCodeSignIn() throws Exception {
        // Picks the HomeServer out of the rule's servers to read the drawn gap and the codes it
        // sends.
        HomeServer server = (HomeServer) Arrays.stream(standIns.servers).filter(HomeServer.class::isInstance).findFirst().get();
        Activity page = codeSignIn();
        CaptchaDialog dialog = (CaptchaDialog) ShadowDialog.getLatestDialog();
        DragImageView drag = dialog.findViewById(R.id.dragView);
        // DragImageView's second child is the seek bar. Its first child is a group holding the
        // picture (index 0) and the piece (index 1).
        SeekBar bar = (SeekBar) drag.getChildAt(1);
        // The bar becomes enabled once the puzzle has loaded.
        AppLauncher.waitFor(bar::isEnabled);
        int first = server.lastPuzzleX();
        ImageView picture = (ImageView) ((ViewGroup) drag.getChildAt(0)).getChildAt(0);
        Drawable firstPicture = picture.getDrawable();
        // Lands 40 away from the gap, moving toward the other side: a gap at 200 gives 160, a gap
        // at 60 gives 100.
        slide(bar, first > 150 ? first - 40 : first + 40);
        AppLauncher.waitFor(() -> picture.getDrawable() != firstPicture);
        assertEquals(0, bar.getProgress());
        // A miss resets the bar and sends no code. The number is stored with the 852 prefix on the
        // typed 91234567.
        assertEquals(null, server.smsCode("85291234567"));

        // Two past the gap still counts as a fit.
        slide(bar, server.lastPuzzleX() + 2);
        AppLauncher.waitFor(() -> !bar.isEnabled());
        // The dialog closes on its own after a delay, so 1.1 s of main-looper time passes before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(dialog.isShowing());
        String code = server.smsCode("85291234567");
        assertNotNull(code);

        ((TextView) page.findViewById(com.example.personalandmessage.R.id.et_verify_code)).setText(code);
        page.findViewById(com.example.personalandmessage.R.id.btn_login).performClick();
        AppLauncher.waitFor(page::isFinishing);
        assertTrue(AccountUtils.isLogin());
        assertEquals("u1001", AccountUtils.getUserId(page));
    }

    /**
     * Native graphics make the window draw real pixels and give text real widths for the checks
     * below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void puzzleSaysWhatToDoAndItsRefreshAndCloseAnswer() throws Exception {
        codeSignIn();
        CaptchaDialog dialog = (CaptchaDialog) ShadowDialog.getLatestDialog();
        DragImageView drag = dialog.findViewById(R.id.dragView);
        AppLauncher.waitFor(drag.getChildAt(1)::isEnabled);
        View window = dialog.getWindow().getDecorView();
        ScreenCheck.draw(window, "captcha-dialog.png");
        ArrayList<View> instruction = new ArrayList<>();
        window.findViewsWithText(instruction, "Drag the slider until the piece fits the gap", View.FIND_VIEWS_WITH_TEXT);
        TextView close = dialog.findViewById(R.id.tv_delete);
        View refresh = dialog.findViewById(R.id.tv_refresh);
        assertEquals("Close", close.getText().toString());
        ScreenCheck.assertApart(window, instruction.get(0), refresh, close, drag);
        // The refresh button shows its word on its outline
        ArrayList<View> word = new ArrayList<>();
        window.findViewsWithText(word, "New picture", View.FIND_VIEWS_WITH_TEXT);
        // The word's view must be no wider than the refresh button and share its parent, so it
        // sits on the button's outline.
        assertTrue(word.get(0).isShown() && word.get(0).getWidth() <= refresh.getWidth() && word.get(0).getParent() == refresh.getParent());

        ImageView picture = (ImageView) ((ViewGroup) drag.getChildAt(0)).getChildAt(0);
        // The first puzzle's piece has its picture's scale (it was drawn at the loading view's)
        View piece = ((ViewGroup) drag.getChildAt(0)).getChildAt(1);
        // Scale is shown width over bitmap width: 600 px showing a 300 px bitmap gives 2.0, and
        // the piece must match within 0.01.
        float pictureScale = picture.getWidth() / (float) ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth();
        assertEquals(pictureScale, piece.getScaleX(), 0.01f);
        Drawable firstPicture = picture.getDrawable();
        refresh.performClick();
        // Refresh fetches a new picture, so the drawable object changes.
        AppLauncher.waitFor(() -> picture.getDrawable() != firstPicture);
        assertTrue(picture.getDrawable() != firstPicture);
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
