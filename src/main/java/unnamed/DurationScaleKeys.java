/*
 * Maps a motion duration scale to the MotionDurationScale coroutine context key.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public abstract class DurationScaleKeys {

    public static CoroutineContext.Key getDurationScaleKey(MotionDurationScale scale) {
        return MotionDurationScale.Key;
    }
}
