package unnamed;

import java.util.Comparator;

/** An area of a puzzle layout, bounded by four lines: two vertical (left, right), two horizontal (top, bottom). */
public class PuzzleLine implements PuzzleItem {
    public PuzzleSegment left, top, right, bottom;
    public float spacingX, spacingY;

    public float width() {
        return right.minX() - left.minX();
    }

    public float height() {
        return bottom.minY() - top.minY();
    }

    @Override
    public void setSpacingX(float px) {
        spacingX = px;
    }

    @Override
    public void setSpacingY(float px) {
        spacingY = px;
    }

    /** Reading order: by top edge, then by left edge. */
    public static class LineComparator implements Comparator<PuzzleLine> {
        @Override
        public int compare(PuzzleLine a, PuzzleLine b) {
            int byTop = Float.compare(a.top.minY(), b.top.minY());
            return byTop != 0 ? byTop : Float.compare(a.left.minX(), b.left.minX());
        }
    }
}
