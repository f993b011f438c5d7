package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.fennoto.module.dataservice.socket.request.GenerateTokenParams;
import com.fennoto.module.dataservice.socket.response.GenerateTokenResponse;

import java.util.Map;

/**
 * Presenter of a broker web page: it gets a web token for the signed-in trade account from the
 * trade server and opens the page's address with it (handleGenerateTokenResp of each broker's
 * presenter decides what the address carries).
 */
public abstract class H5Presenter extends BasePresenter2 {
    public final H5Param param;

    public H5Presenter(H5Param param) {
        this.param = param;
    }

    /** The object the page's JavaScript may call, under getInnerJavaScriptObjectName; null for none. */
    public abstract Object getInnerJavaScriptObject(Context context);

    public abstract String getInnerJavaScriptObjectName();

    public abstract void handleLoadUrlByMarketVerify(String funcName, String url, String session, String uid);

    public abstract void handleGenerateTokenResp(GenerateTokenResponse response, String genTokenUrl);

    /** Asks for the web token and opens url with it; a refusal (no session) is shown on the page. */
    public void openWithToken(final String url) {
        TaskRunner.execute(new RequestTask<GenerateTokenResponse>(null) {
            @Override
            public GenerateTokenResponse doInBackground(Object p) {
                return ApiClient.getInstance().generateToken(new GenerateTokenParams());
            }

            @Override
            public void handleResult(GenerateTokenResponse response) {
                if (BasePresenter2.handleRespone(response)) {
                    handleGenerateTokenResp(response, url);
                } else if (H5Presenter.this.param.view != null) {
                    H5Presenter.this.param.view.showToastString(response == null || TextUtils.isEmpty(response.errMsg)
                            ? ErrorMessageResolver.getInstance().getMessage("local_error_1") : response.errMsg);
                }
            }
        });
    }

    /** url with the values as query parameters and the page's function name as "func". */
    public String buildUrl(String url, Map<String, String> values, String funcName) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        builder.appendQueryParameter("func", funcName);
        return builder.build().toString();
    }

    public void loadUrl(String url) {
        param.webView.loadUrl(url);
    }
}
