/*
 * Starts the app, calls each BaseRouteConfig start method, then takes the Intent that Robolectric
 * recorded and builds the named activity from it to check what reached the page. Each check pops
 * the next started intent, so calls and checks must alternate: a check reads the intent of the
 * call just before it. The configuration adds NoPdfEngineShadow for the run.
 */
package com.evdevan.comm.moduleconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evdevan.comm.service.newsService.NewsInList;
import com.evdevan.comm.view.TopTitleView;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.h5andpay.activity.NoPdfEngineShadow;
import com.ixnelia.h5andpay.activity.PDFReadActivity;
import com.ixnelia.newsandlive.activity.NewsDetailActivity;
import com.ixnelia.quotes.quotes.activity.IndustryResearchSearchActivity;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: BaseRouteConfig's start calls of the industry research search, the news detail
 * (by item and by address) and the PDF reader open those pages with what they pass.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class, shadows = NoPdfEngineShadow.class)
public class BaseRouteConfigPagesFromStartTest {
    /**
     * A JUnit rule that wraps each test method; the launcher started below runs inside it.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Pops the next intent the application started and fails unless it names PAGE. It then
     * creates, starts and resumes that page with the intent, so its extras are read as in a real
     * start. If no start call happened, the intent is null and getComponent() throws a
     * NullPointerException.
     */
    private static <T extends Activity> T opened(Class<T> page) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void researchNewsAndPdfStartCallsOpenTheirPages() throws Exception {
        // The launcher activity is the context passed to the news calls; the research and PDF
        // calls take none.
        Activity main = AppLauncher.startLauncher();
        BaseRouteConfig.startIndustryResearchActivity();
        opened(IndustryResearchSearchActivity.class);

        // An item with only its title set, so the detail page can only show the title it was
        // handed.
        NewsInList news = new NewsInList();
        news.m_title = "Hang Seng ends higher";
        BaseRouteConfig.startNewsDetailActivity(main, news);
        assertEquals("Hang Seng ends higher", opened(NewsDetailActivity.class).titleView.getText().toString());
        // The address overload opens the same page, which loads the address into its web view; the
        // shadow reports the last URL loaded there.
        BaseRouteConfig.startNewsDetailActivity(main, "http://127.0.0.1:18081/news/N1001");
        assertEquals("http://127.0.0.1:18081/news/N1001", shadowOf(opened(NewsDetailActivity.class).webView).getLastLoadedUrl());

        BaseRouteConfig.startPDFReadActivity("Semiconductor outlook", "http://127.0.0.1:18084/industryResearch/pdf/semis-2027.pdf");
        PDFReadActivity reader = opened(PDFReadActivity.class);
        // Reaches the title bar through the layout tree: it is the first child of the content
        // frame's first child.
        TopTitleView title = (TopTitleView) ((ViewGroup) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("Semiconductor outlook", title.tv_title.getText().toString());
        // The PDF arrives after the page is created, so this waits until the reader's file field
        // is set.
        AppLauncher.waitFor(() -> reader.file != null);
        assertNotNull("the PDF was not downloaded", reader.file);
        // ISO-8859-1 maps each byte to exactly one char, so the PDF's binary content survives
        // decoding and its text operator can be searched for as a string.
        String pdf = new String(java.nio.file.Files.readAllBytes(reader.file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.contains("(Semiconductor industry outlook 2027) Tj"));
    }
}
