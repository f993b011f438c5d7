/*
 * Builds a PuzzleLayout over a 100 × 200 area, splits it in half and then into three columns, and
 * checks the geometry before and after horizontal spacing is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import com.huantansheng.easyphotos.models.puzzle.Line;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PuzzleLayout divides its area by lines; the dividing lines follow the borders that spacing moves in. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutTest {

    @Test
    public void splitsIntoEqualPartsAndLinesFollowSpacing() {
        PuzzleLayout layout = new PuzzleLayout() {
        };
        // The layout is an anonymous subclass with no body, so only the base class's splitting is
        // tested.
        layout.setArea(new RectF(0, 0, 100, 200));
        // Splitting area 0 horizontally at 0.5 leaves a top part 100 high and a bottom part below
        // y = 100.
        layout.splitLine(0, Line.Direction.HORIZONTAL, 0.5f);
        // Area 1, the bottom half, becomes three columns, so the count is 1 + 3 = 4.
        layout.splitLineRepeat(1, 3, Line.Direction.VERTICAL);

        assertEquals(4, layout.getLineCount());
        assertEquals(100f, ((PuzzleLine) layout.getLine(0)).height(), 0.001f);
        for (int i = 1; i <= 3; i++) {
            PuzzleLine column = (PuzzleLine) layout.getLine(i);
            assertEquals(100f, column.top.minY(), 0.001f);
            // The columns start at x = 0, 33.33 and 66.67, each 33.33 wide.
            assertEquals(100f * (i - 1) / 3, column.left.minX(), 0.001f);
            assertEquals(100f / 3, column.width(), 0.001f);
        }

        // With a spacing of 10, the border at y = 100 is pulled in from 0 and 100 to 10 and 90.
        layout.setSpacingX(10);
        PuzzleSegment middle = (PuzzleSegment) layout.getCells().get(0);
        assertEquals(10f, middle.startPoint().x, 0.001f);
        assertEquals(90f, middle.endPoint().x, 0.001f);
        assertEquals(100f, middle.startPoint().y, 0.001f);
    }
}
