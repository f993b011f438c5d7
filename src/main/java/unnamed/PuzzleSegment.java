package unnamed;

import android.graphics.PointF;

import com.huantansheng.easyphotos.models.puzzle.Line;

/**
 * A straight line of a puzzle layout, horizontal or vertical. A dividing line runs between two
 * lines it ends on (attachStart, attachEnd) and lies between an upper and a lower line.
 */
public class PuzzleSegment implements Line {
    private final PointF start;
    private final PointF end;
    private final Line.Direction direction;
    public PuzzleSegment attachStart, attachEnd;
    private Line upper, lower;

    /** Keeps its own copies of the points, so moving one line's ends leaves the others in place. */
    public PuzzleSegment(PointF start, PointF end) {
        this.start = new PointF(start.x, start.y);
        this.end = new PointF(end.x, end.y);
        direction = start.x == end.x ? Line.Direction.VERTICAL : Line.Direction.HORIZONTAL;
    }

    public PointF startPoint() {
        return start;
    }

    public PointF endPoint() {
        return end;
    }

    @Override
    public Line.Direction direction() {
        return direction;
    }

    @Override
    public Line upperLine() {
        return upper;
    }

    @Override
    public Line lowerLine() {
        return lower;
    }

    @Override
    public void setUpperLine(Line line) {
        upper = line;
    }

    @Override
    public void setLowerLine(Line line) {
        lower = line;
    }

    @Override
    public float maxY() {
        return Math.max(start.y, end.y);
    }

    @Override
    public float minY() {
        return Math.min(start.y, end.y);
    }

    @Override
    public float maxX() {
        return Math.max(start.x, end.x);
    }

    @Override
    public float minX() {
        return Math.min(start.x, end.x);
    }

    /** Moves the ends back onto the lines they end on; the borders end on none and stay. */
    @Override
    public void update(float layoutWidth, float layoutHeight) {
        if (attachStart == null || attachEnd == null) {
            return;
        }
        if (direction == Line.Direction.HORIZONTAL) {
            start.x = attachStart.startPoint().x;
            end.x = attachEnd.startPoint().x;
        } else {
            start.y = attachStart.startPoint().y;
            end.y = attachEnd.startPoint().y;
        }
    }
}
