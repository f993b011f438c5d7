/*
 * Applies a default argument for clearFocus: bit 0 of i resets force to false, and a non-null
 * maskHolder is rejected through ExceptionHelper.throwUnsupported.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

public abstract class FocusClearHelper {
    public static void clearFocusWithDefaults(FocusManager self, boolean force, int i, Object maskHolder) {
        if (maskHolder == null) {
            if ((i & 1) != 0) {
                force = false;
            }
            self.clearFocus(force);
            return;
        }
        ExceptionHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: clearFocus");
    }
}
