/*
 * Shares a text view through ShareUtils on a bare activity and reads the chooser intent that call
 * starts. The SEND intent inside the chooser must carry the title, subtitle and download address
 * joined by newlines. The completion callback must have run by the time shareCryptoETF returns.
 */
package com.ixnelia.quotes.quotes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A quote page's picture share goes to the system share sheet with its title, subtitle and the
 * app's download address, and the page hears that the share is over.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void sharesThroughTheSystemSheetAndFinishes() throws ReflectiveOperationException {
        // Called before the share so FileProvider resolves paths for this test's application.
        com.velverio.market.AppLauncher.forgetFileProviderRoots();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        TextView shown = new TextView(page);
        shown.setText("Short interest");
        page.setContentView(shown);
        // A one-element array lets the callback set a flag the test can read afterwards.
        boolean[] finished = {false};

        ShareUtils.INSTANCE.shareCryptoETF(shown, page, "Spot crypto ETFs", "US", () -> {
            finished[0] = true;
            return kotlin.Unit.INSTANCE;
        });

        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Spot crypto ETFs\nUS\nhttp://127.0.0.1:18080/download", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(finished[0]);
    }
}
