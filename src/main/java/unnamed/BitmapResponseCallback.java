package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkHttp callback for an image download: the body is decoded into a Bitmap (null when it is
 * not an image); a failed call or an unsuccessful status goes to onError. Runs on OkHttp's thread.
 */
public abstract class BitmapResponseCallback implements Callback {
    public int id;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(Bitmap response, int id);

    @Override
    public void onFailure(Call call, IOException e) {
        onError(call, e, id);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                onError(call, new IOException("HTTP " + response.code()), id);
                return;
            }
            onResponse(BitmapFactory.decodeStream(body.byteStream()), id);
        }
    }
}
