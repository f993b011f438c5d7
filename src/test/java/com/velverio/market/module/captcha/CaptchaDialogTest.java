package com.velverio.market.module.captcha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.hjq.toast.Toaster;
import com.velverio.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.time.Duration;

import stubs.mainserver.MainServer;

/** J12: the slide puzzle is drawn by the back end; a piece off its gap draws a new one, a piece in it passes. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaDialogTest {

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void slide(SeekBar bar, int x) {
        bar.setProgress(x);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void pieceInTheGapPasses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        Toaster.init(app, null);
        try (MainServer server = new MainServer(0, Path.of("stubs/main-server"))) {
            app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                    .putString(ServerManager.FLAG_MAIN_SERVER, "http://127.0.0.1:" + server.getPort()).commit();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CaptchaDialog dialog = new CaptchaDialog(activity);
            Object[][] result = new Object[1][];
            dialog.setOnResultsListener((code, msg, ok) -> result[0] = new Object[] {code, ok});
            dialog.show("61234567", "+852");
            DragImageView drag = dialog.findViewById(R.id.dragView);
            SeekBar bar = (SeekBar) drag.getChildAt(1);
            settle(() -> bar.isEnabled());

            int first = server.lastPuzzleX();
            ImageView picture = (ImageView) ((ViewGroup) drag.getChildAt(0)).getChildAt(0);
            Drawable firstPicture = picture.getDrawable();
            slide(bar, first > 150 ? first - 40 : first + 40);
            settle(() -> picture.getDrawable() != firstPicture);
            assertNull(result[0]);
            assertEquals(0, bar.getProgress());

            slide(bar, server.lastPuzzleX() + 2);
            settle(() -> !bar.isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertArrayEquals(new Object[] {1, true}, result[0]);
            assertTrue(!dialog.isShowing());
        }
    }
}
