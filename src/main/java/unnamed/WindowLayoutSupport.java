/*
 * Always reports no support, whatever backend is passed, including null.
 */
package unnamed;

import androidx.window.layout.adapter.WindowBackend;

public abstract class WindowLayoutSupport {
    public static boolean isSupported(WindowBackend windowBackend) {
        return false;
    }
}
