package com.fennoto.module.tradebase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Checks of a drawn trade screen (issue 41's tests): each view shown on ROOT's screen, with a size, none over another. */
public final class ScreenChecks {
    private ScreenChecks() {
    }

    /** Each of VIEWS is shown, not 0 wide or high, inside ROOT's area, and no two of them overlap. */
    public static void onScreen(View root, View... views) {
        Rect screen = place(root);
        Rect[] places = new Rect[views.length];
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            places[i] = place(v);
            String name = v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? android.R.id.empty : v.getId());
            assertTrue(name + " not shown", v.isShown());
            assertTrue(name + " has no size: " + places[i], v.getWidth() > 0 && v.getHeight() > 0);
            assertTrue(name + " off screen: " + places[i] + " of " + screen, screen.contains(places[i]));
            for (int j = 0; j < i; j++) {
                assertFalse(name + " overlaps view " + j + ": " + places[i] + " " + places[j], Rect.intersects(places[i], places[j]));
            }
        }
    }

    static Rect place(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Draws a dialog's or popup's window (its decor view ROOT) to target/screenshots/NAME. */
    public static void draw(View root, String name) throws Exception {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // a window just shown is laid out first
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
