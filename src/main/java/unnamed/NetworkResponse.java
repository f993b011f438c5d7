/*
 * Holds one reply's status code, raw body bytes, headers, not-modified flag and elapsed network
 * time. All of them are set once in the constructor and exposed as final fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

public class NetworkResponse implements Serializable {
    public final byte[] data;
    public final Map headers;
    /**
     * 是否资源没有改变
     */
    public final boolean notModified;
    public final long networkTimeMs;
    public final int statusCode;

    /**
     * Stores the array and map references as given, so later changes a caller makes to them show
     * through this object.
     */
    public NetworkResponse(int statusCode, byte[] data, Map headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every body byte, so a large body yields a very long string.
        return "NetworkResponse{" +
                "statusCode=" + statusCode +
                ", data=" + Arrays.toString(data) +
                ", headers=" + headers +
                ", notModified=" + notModified +
                ", networkTimeMs=" + networkTimeMs +
                '}';
    }
}
