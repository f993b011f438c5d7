package unnamed;

import android.graphics.PointF;
import android.util.Pair;

import com.huantansheng.easyphotos.models.puzzle.Line;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Divides an area of a puzzle layout by new lines into smaller areas. */
public final class PuzzleLineUtils {

    private PuzzleLineUtils() {
    }

    /**
     * A line across the area, degree (0 to 1) of the way from its top (HORIZONTAL) or from its
     * left (VERTICAL), ending on the area's two other borders.
     */
    public static PuzzleSegment createLine(PuzzleLine area, Line.Direction direction, float degree) {
        if (direction == Line.Direction.HORIZONTAL) {
            float y = area.top.minY() + area.height() * degree;
            return segment(area.left.minX(), y, area.right.minX(), y, area.left, area.right, area.top, area.bottom);
        }
        float x = area.left.minX() + area.width() * degree;
        return segment(x, area.top.minY(), x, area.bottom.minY(), area.top, area.bottom, area.left, area.right);
    }

    /** The two parts on either side of the line: top then bottom, or left then right. */
    public static List splitByLine(PuzzleLine area, PuzzleSegment line) {
        if (line.direction() == Line.Direction.HORIZONTAL) {
            return Arrays.asList(area(area, area.left, area.top, area.right, line),
                    area(area, area.left, line, area.right, area.bottom));
        }
        return Arrays.asList(area(area, area.left, area.top, line, area.bottom),
                area(area, line, area.top, area.right, area.bottom));
    }

    /** The four quarters around the crossing of a horizontal and a vertical line. */
    public static List splitByCross(PuzzleLine area, PuzzleSegment horizontal, PuzzleSegment vertical) {
        return Arrays.asList(area(area, area.left, area.top, vertical, horizontal),
                area(area, vertical, area.top, area.right, horizontal),
                area(area, area.left, horizontal, vertical, area.bottom),
                area(area, vertical, horizontal, area.right, area.bottom));
    }

    /**
     * Equal parts: horizontalCount lines across and verticalCount lines down, evenly spaced, give
     * (horizontalCount + 1) x (verticalCount + 1) areas. first holds the lines, second the areas.
     */
    public static Pair splitByCount(PuzzleLine area, int horizontalCount, int verticalCount) {
        List<PuzzleSegment> segments = new ArrayList<>();
        List<PuzzleSegment> rows = new ArrayList<>();
        List<PuzzleSegment> columns = new ArrayList<>();
        rows.add(area.top);
        columns.add(area.left);
        for (int i = 1; i <= horizontalCount; i++) {
            PuzzleSegment line = createLine(area, Line.Direction.HORIZONTAL, (float) i / (horizontalCount + 1));
            segments.add(line);
            rows.add(line);
        }
        for (int i = 1; i <= verticalCount; i++) {
            PuzzleSegment line = createLine(area, Line.Direction.VERTICAL, (float) i / (verticalCount + 1));
            segments.add(line);
            columns.add(line);
        }
        rows.add(area.bottom);
        columns.add(area.right);
        List<PuzzleLine> areas = new ArrayList<>();
        for (int r = 0; r + 1 < rows.size(); r++) {
            for (int c = 0; c + 1 < columns.size(); c++) {
                areas.add(area(area, columns.get(c), rows.get(r), columns.get(c + 1), rows.get(r + 1)));
            }
        }
        return new Pair(segments, areas);
    }

    /**
     * Four lines wound around the middle third of the area, each ending on the next: a middle
     * area and four areas around it, each two thirds long. first holds the lines, second the areas.
     */
    public static Pair merge(PuzzleLine area) {
        float x1 = area.left.minX() + area.width() / 3, x2 = area.left.minX() + area.width() * 2 / 3;
        float y1 = area.top.minY() + area.height() / 3, y2 = area.top.minY() + area.height() * 2 / 3;
        PuzzleSegment upper = segment(area.left.minX(), y1, x2, y1, area.left, null, area.top, area.bottom);
        PuzzleSegment right = segment(x2, area.top.minY(), x2, y2, area.top, null, area.left, area.right);
        PuzzleSegment lower = segment(x1, y2, area.right.minX(), y2, null, area.right, area.top, area.bottom);
        PuzzleSegment left = segment(x1, y1, x1, area.bottom.minY(), upper, area.bottom, area.left, area.right);
        upper.attachEnd = right;
        right.attachEnd = lower;
        lower.attachStart = left;
        List<PuzzleLine> areas = Arrays.asList(area(area, area.left, area.top, right, upper),
                area(area, right, area.top, area.right, lower),
                area(area, left, lower, area.right, area.bottom),
                area(area, area.left, upper, left, area.bottom),
                area(area, left, upper, right, lower));
        return new Pair(Arrays.asList(upper, right, lower, left), areas);
    }

    private static PuzzleSegment segment(float x1, float y1, float x2, float y2, PuzzleSegment attachStart,
                                         PuzzleSegment attachEnd, Line upper, Line lower) {
        PuzzleSegment line = new PuzzleSegment(new PointF(x1, y1), new PointF(x2, y2));
        line.attachStart = attachStart;
        line.attachEnd = attachEnd;
        line.setUpperLine(upper);
        line.setLowerLine(lower);
        return line;
    }

    /** A part of parent bounded by the four lines; it keeps the parent's spacing. */
    private static PuzzleLine area(PuzzleLine parent, PuzzleSegment left, PuzzleSegment top,
                                   PuzzleSegment right, PuzzleSegment bottom) {
        PuzzleLine area = new PuzzleLine();
        area.left = left;
        area.top = top;
        area.right = right;
        area.bottom = bottom;
        area.spacingX = parent.spacingX;
        area.spacingY = parent.spacingY;
        return area;
    }
}
