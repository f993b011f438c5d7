package com.velverio.market;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewKt;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** What a user sees of a drawn window: its picture, and its views each shown and apart from the others. */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** Draws ROOT (a window's decor view: an activity's, a dialog's or a popup's) to target/screenshots/NAME once the main looper has run. */
    public static File draw(View root, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            ViewKt.drawToBitmap(root, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Each of VIEWS shows inside ROOT (its window's view), neither 0 wide nor 0 high, and no two overlap. */
    public static void assertApart(View root, View... views) {
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<Rect> placed = new ArrayList<>();
        for (View v : views) {
            String name = v.getId() != View.NO_ID && (v.getId() >>> 24) > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            assertTrue(name + " not shown", v.isShown());
            assertFalse(name + " has no size: " + r, r.isEmpty());
            assertTrue(name + " " + r + " off the window " + window, window.contains(r));
            for (Rect other : placed) {
                assertFalse(name + " " + r + " overlaps " + other, Rect.intersects(r, other));
            }
            placed.add(r);
        }
    }
}
