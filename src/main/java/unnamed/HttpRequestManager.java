package unnamed;

/**
 * Entry point for the app's plain back-end requests: get(url) starts a GET request, sent with OkGo.
 */
public class HttpRequestManager {

    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    public GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }
}
