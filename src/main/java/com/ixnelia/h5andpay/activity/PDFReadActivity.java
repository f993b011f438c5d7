/*
 * Renders a PDF as a scrolling column of page images. onCreate lays out the title bar and an empty
 * column first. It then renders a copy PDFUtils returns at once, or downloads on a worker thread
 * and returns to the UI thread to render or show an error toast.
 */
package com.ixnelia.h5andpay.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.view.TopTitleView;
import com.evdevan.pdf.utils.PDFUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads a PDF ("url", "title"; BaseRouteConfig.startPDFReadActivity passes them as "pdfFileName" and
 * "pdfFilePath"): the copy in the PDF folder if one was kept, else downloaded into it; its pages
 * are drawn one under another at the screen's width.
 */
public class PDFReadActivity extends BaseActivity {
    /**
     * One client is reused for all downloads, sharing OkHttp's connection pool and threads instead
     * of building new ones for each screen.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public File file;
    public LinearLayout pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "url" wins whenever the key exists, even with a null value; "pdfFileName" is read only
        // when it is absent.
        String url = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : getIntent().getStringExtra("pdfFileName");
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(new TopTitleView(this, null));
        ScrollView scroll = new ScrollView(this);
        pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        page.addView(scroll);
        setContentView(page);
        setTopTitle(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : getIntent().getStringExtra("pdfFilePath"));
        setTitleBackPress();
        String kept = PDFUtils.getDownPDFFile(url);
        if (kept != null) {
            show(new File(kept));
            return;
        }
        File target = new File(PDFUtils.getFileDir(), PDFUtils.getFileNameByUrl(url));
        // The blocking network call runs off the main thread, and runOnUiThread brings the result
        // back because views may only be changed there.
        new Thread(() -> {
            boolean saved = download(url, target);
            runOnUiThread(() -> {
                if (saved) {
                    show(target);
                } else {
                    JToast.toast(this, getString(com.evdevan.comm.R.string.base_net_work_error11));
                }
            });
        }).start();
    }

    private static boolean download(String url, File target) {
        // Bytes go to a ".part" file first, and the target name appears only through the rename
        // once all bytes are written.
        File part = new File(target.getPath() + ".part");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            part.delete();
            return false;
        }
    }

    private void show(File pdf) {
        file = pdf;
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY); PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next one is opened.
                try (PdfRenderer.Page p = renderer.openPage(i)) {
                    // Height keeps the page's aspect ratio at screen width: a 612x792 page on a
                    // 1080-pixel screen gives 1080*792/612 = 1397 pixels by integer division; the
                    // Math.max calls avoid dividing by zero and a zero-height bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * p.getHeight() / Math.max(1, p.getWidth())), Bitmap.Config.ARGB_8888);
                    // Rendering draws only the page content, so the bitmap is cleared to white
                    // first; otherwise empty areas would stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | SecurityException e) {
            JToast.toast(this, e.getMessage());
        }
    }
}
