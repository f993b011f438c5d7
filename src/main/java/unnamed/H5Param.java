package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** What a broker web page hands its presenter: the page, its web view and the address it opens. */
public class H5Param {
    public Context context;
    public BaseView2 view;
    public WebView webView;
    public String url;
    public String title;
}
