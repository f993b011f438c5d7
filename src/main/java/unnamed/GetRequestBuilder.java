package unnamed;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * A GET request of HttpRequestManager; build() gives the OkGo request that execute(callback) sends.
 */
public class GetRequestBuilder {

    private final String url;

    public GetRequestBuilder(String url) {
        this.url = url;
    }

    public GetRequest build() {
        return OkGo.get(url);
    }
}
