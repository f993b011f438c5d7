/*
 * Checks that DotIndicatorListener swaps the drawables of its ImageViews as pages are selected and
 * passes the position on to the listener set on it. Two framework star drawables stand in for the
 * two states, so each dot's drawable shows which resource was set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dot indicator marks the selected page's dot only and forwards the page to the wrapped listener. */
@RunWith(RobolectricTestRunner.class)
public class DotIndicatorListenerTest {

    @Test
    public void selectedDotOnlyAndForwarded() {
        ArrayList<ImageView> dots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            dots.add(new ImageView(ApplicationProvider.getApplicationContext()));
        }
        // Index 0 of the array passed below is the unselected drawable and index 1 the selected
        // one, as the assertions show.
        int off = android.R.drawable.star_off;
        int on = android.R.drawable.star_on;
        DotIndicatorListener listener = new DotIndicatorListener(dots, new int[]{off, on});
        // A one-element array lets the anonymous listener write the forwarded position.
        final int[] forwarded = {-1};
        listener.setOnPageChangeListener(new PageScrollListener() {
            @Override
            public void onPageSelected(int position) {
                forwarded[0] = position;
            }

            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
            }
        });
        // Selecting 0 and then 2 checks that dot 0 goes back to the unselected drawable and is not
        // left marked.
        listener.onPageSelected(0);
        listener.onPageSelected(2);
        assertEquals(off, shadowOf(dots.get(0).getDrawable()).getCreatedFromResId());
        assertEquals(off, shadowOf(dots.get(1).getDrawable()).getCreatedFromResId());
        assertEquals(on, shadowOf(dots.get(2).getDrawable()).getCreatedFromResId());
        assertEquals(2, forwarded[0]);
    }
}
