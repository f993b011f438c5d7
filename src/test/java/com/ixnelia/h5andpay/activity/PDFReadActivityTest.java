/*
 * Follows a research report from the industry research search to the PDF reader and checks the
 * file the reader downloads. The launcher's activity starts the search, and the test builds that
 * search from the intent it recorded. It then types a query, polls the main looper until results
 * arrive, lays out the list so the first row has a view, and clicks that row. The intent the click
 * records is built into a PDFReadActivity, which is polled until its file field is set. Under
 * NoPdfEngineShadow the PdfRenderer constructor throws, so only the downloaded bytes are checked.
 */
package com.ixnelia.h5andpay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.databinding.IndustryResearchSearchItemBinding;
import com.ixnelia.quotes.quotes.activity.IndustryResearchSearchActivity;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * A research report of the industry research search opens as a PDF, downloaded into the app's PDF folder
 * (drawing its pages needs the device's PDF engine, which the JVM host lacks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class, shadows = NoPdfEngineShadow.class)
public class PDFReadActivityTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void aReportOpensItsPdf() throws Exception {
        Activity main = AppLauncher.startLauncher();
        // Robolectric only records this start and creates no activity, so the next statement
        // builds the search from the recorded intent.
        IndustryResearchSearchActivity.Companion.intentMe(main);
        IndustryResearchSearchActivity search = Robolectric.buildActivity(IndustryResearchSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        search.mBinding.etSearch.setText("banks");
        // Moves the main looper's clock on by 300 ms, which runs any task the typing posted with a
        // delay up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView list = search.mBinding.rvList;
        // Polls up to 250 times with 20 ms sleeps, about 5 s. Sleeping lets work on other threads
        // finish, and idle runs the callbacks it posted to the main thread. If the list is still
        // empty afterwards, the lookup of row 0 below has no holder and the test fails there.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric lays out no views on its own. Measuring and laying out at 1080x1920 creates
        // view holders, so findViewHolderForAdapterPosition(0) can find row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        IndustryResearchSearchItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        row.rootLayout.performClick();

        Intent opened = shadowOf(search.getApplication()).getNextStartedActivity();
        assertEquals(PDFReadActivity.class.getName(), opened.getComponent().getClassName());
        PDFReadActivity reader = Robolectric.buildActivity(PDFReadActivity.class, opened).setup().get();
        // Uses the same 5 s poll; the reader sets file once its download completes.
        for (int i = 0; i < 250 && reader.file == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the PDF was not downloaded", reader.file);
        assertTrue(reader.file.getParentFile().getPath().endsWith("pdf"));
        // ISO-8859-1 maps every byte to one char, so binary parts of the PDF decode without error
        // and the ASCII markers can be matched as written.
        String pdf = new String(Files.readAllBytes(reader.file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        // A Tj operator draws the string before it, so the report's title is matched in the page
        // content as stored.
        assertTrue(pdf.contains("(Hong Kong banks: margins after rate cuts) Tj"));
    }
}
