/*
 * Builds web page URLs from session and account details and loads them, for two flows: a
 * market-verify load and a generated-token response. Both fill the same seven keys, org, lang,
 * uid, session, account, userName and ver, and differ only in where lang, uid, session and account
 * come from. Each then passes the map, the URL and a function name to buildUrl and loads the
 * result. Both JavaScript injection hooks return null.
 */
package unnamed;

import android.content.Context;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.system.AppHelper;
import com.fennoto.module.dataservice.socket.response.GenerateTokenResponse;

import java.util.HashMap;

public class WebTokenBridge extends H5Presenter {

    public WebTokenBridge(H5Param h5Param) {
        super(h5Param);
    }

    @Override
    public Object getInnerJavaScriptObject(Context context) {
        return null;
    }

    @Override
    public String getInnerJavaScriptObjectName() {
        return null;
    }

    @Override
    public void handleLoadUrlByMarketVerify(String funcName, String url, String session, String uid) {
        String account;
        // Brokers matched by isMarketVerifyBroker use the cash account; all others use the stock
        // account.
        if (BrokerTypes.isMarketVerifyBroker(AccountSession2.getOrg())) {
            account = AccountSession.getInstance().getCashAccount();
        } else {
            account = AccountSession.getInstance().getStockAccount();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("org", AccountSession2.getOrg());
        map.put("lang", LanguageHelper.getLanguage());
        map.put("uid", uid);
        map.put("session", session);
        map.put("account", account);
        map.put("userName", AccountSession.getInstance().getCurrentUser().userName);
        map.put("ver", AppHelper.getApiVersionName(BaseApplication.baseContext));
        String newUrl = buildUrl(url, map, funcName);
        loadUrl(newUrl);
    }

    /**
     * 处理生成 token 的响应
     *
     * @param response    实体类
     * @param genTokenUrl 要加载的 Url
     */
    @Override
    public void handleGenerateTokenResp(GenerateTokenResponse response, String genTokenUrl) {
        // Here language, account (the response's user_id), uid and session come from the token
        // response instead of local state.
        String verifyUrl = response.verify_url;
        String lang = response.lang;
        String account = response.user_id;
        String uid = response.uid;
        String session = response.session;

        HashMap<String, String> map = new HashMap<>();
        map.put("org", AccountSession2.getOrg());
        map.put("lang", lang);
        map.put("uid", uid);
        map.put("session", session);
        map.put("account", account);
        map.put("userName", AccountSession.getInstance().getCurrentUser().userName);
        map.put("ver", AppHelper.getApiVersionName(BaseApplication.baseContext));
        String newUrl = buildUrl(genTokenUrl, map, "CommGenToken");
        loadUrl(newUrl);
    }

}
