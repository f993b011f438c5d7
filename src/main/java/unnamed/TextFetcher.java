package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads a text file over HTTP (blocking; call it off the main thread): its body, or "" when it
 * can't be read.
 */
public final class TextFetcher {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public static String fetch(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : "";
        } catch (Exception e) {
            AppLogger.debug("fetch failed " + url + ": " + e);
            return "";
        }
    }
}
