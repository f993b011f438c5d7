package unnamed;

/**
 * Hears how a share went: started on a channel, then exactly one of result, error or cancel.
 */
public interface ShareCallback {

    void onStart(ShareChannel platform_type);

    void onResult(ShareChannel platform_type, Object platform_result);

    void onError(ShareChannel platform_type, Throwable t);

    void onCancel(ShareChannel platform_type);
}
