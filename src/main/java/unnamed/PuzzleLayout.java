/*
 * Keeps a rectangular puzzle layout as a sorted list of areas (lines, holding PuzzleLine objects
 * grown from one root) and a list of dividing segments (cells). setArea must run first, because it
 * builds the four border segments and the root area. Each split or merge replaces one area, chosen
 * by its index in the sorted list, with pieces from PuzzleLineUtils and adds the new dividers. It
 * then relinks every divider to its nearest same-direction neighbours, re-sorts the areas and,
 * except in splitLineOnce, records a LayoutOperation. Spacing changes reach every area, and
 * updateCells resizes the dividers to the root's size.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;

import com.huantansheng.easyphotos.models.puzzle.Line;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

// 由区域和分割线组成的拼图布局基类
public abstract class PuzzleLayout implements PuzzleLayoutContract {
    /**
     * lines holds PuzzleLine areas and is kept sorted by lineComparator, so indices shift after
     * every split or merge. cells holds the Line dividers created by splits and merges.
     */
    public List lines = new ArrayList(),
            cells = new ArrayList();
    public RectF rect;
    public PuzzleLine rootLine;
    /**
     * Filled by setArea in the order left, top, right, bottom.
     */
    public List outerLines = new ArrayList(4);
    public int paddingMode;
    public float spacingX, spacingY;
    public Comparator lineComparator = new PuzzleLine.LineComparator();
    /**
     * Holds LayoutOperation records with type 0 for splitLine, 1 for splitLineHV, 2 for
     * splitLineBy, 3 for splitLineRepeat and 4 for mergeLine. Each record stores the index it was
     * given, and reset clears the list.
     */
    public ArrayList operations = new ArrayList();

    private void sortLines() {
        Collections.sort(lines, lineComparator);
    }

    // 当一个新的单元格产生时，把它和其他的单元格连接起来
    private void linkAllCells() {
        // Each divider is compared against all the others in both directions, so one pass costs
        // time quadratic in the number of dividers.
        int size = cells.size();
        Line cell;

        for (int i = 0; i < size; i++) {
            cell = (Line) cells.get(i);
            linkCellsRight(cell);
            linkCellsBelow(cell);
        }
    }

    // 把这个单元格和附近的单元格连接起来
    private void linkCellsBelow(Line cell) {
        Line otherCell;
        int size = cells.size();
        for (int i = 0; i < size; i++) {
            otherCell = (Line) cells.get(i);
            // Only cells with equal direction() values are ever linked.
            if (otherCell == cell || otherCell.direction() != cell.direction()) {
                continue;
            }

            // 只连接方向相同的线

            if (otherCell.direction() == Line.Direction.HORIZONTAL) {

                // Horizontal dividers must overlap in x. Ranges that only touch, where one maxX
                // equals the other minX, are skipped.
                if (otherCell.maxX() <= cell.minX() || cell.maxX() <= otherCell.minX()) {
                    continue;
                }

                // A divider lying strictly between this one and its current upper line becomes the
                // new upper line, so the nearest one above wins in any order. With this divider at
                // y 300 and the upper line at 0, one at 150 is taken, then one at 200; in the
                // reverse order, 150 fails against 200. upperLine() must already be set.
                if (otherCell.minY() > cell.upperLine().maxY() &&
                        otherCell.maxY() < cell.minY()) {
                    cell.setUpperLine(otherCell);
                }

            } else {

                // Vertical dividers use the same overlap test on y ranges, then take the nearest
                // one to the left by x.
                if (otherCell.maxY() <= cell.minY() || cell.maxY() <= otherCell.minY()) {
                    continue;
                }

                if (otherCell.minX() > cell.upperLine().maxX() &&
                        otherCell.maxX() < cell.minX()) {
                    cell.setUpperLine(otherCell);
                }

            }

        }
    }

    // 把这个单元格和附近的单元格连接起来
    private void linkCellsRight(Line cell) {
        Line otherCell;

        int size = cells.size();

        for (int i = 0; i < size; i++) {
            otherCell = (Line) cells.get(i);
            if (otherCell == cell || otherCell.direction() != cell.direction()) {
                continue;
            }

            if (otherCell.direction() == Line.Direction.HORIZONTAL) {

                if (otherCell.maxX() <= cell.minX() || cell.maxX() <= otherCell.minX()) {
                    continue;
                }

                // Mirrors linkCellsBelow: a divider strictly between this one and its current
                // lower line becomes the new lower line, which ends at the nearest one below.
                // lowerLine() must already be set.
                if (otherCell.maxY() < cell.lowerLine().minY() &&
                        otherCell.minY() > cell.maxY()) {
                    cell.setLowerLine(otherCell);
                }

            } else {

                if (otherCell.maxY() <= cell.minY() || cell.maxY() <= otherCell.minY()) {
                    continue;
                }

                // For vertical dividers, the nearest one to the right by x is taken.
                if (otherCell.maxX() < cell.lowerLine().minX() &&
                        otherCell.minX() > cell.maxX()) {
                    cell.setLowerLine(otherCell);
                }
            }
        }
    }

    @Override
    public void setArea(RectF area) {
        // reset adds the old rootLine, or null on the first call, back into lines, so lines is
        // cleared again below before the new root goes in.
        reset();
        rect = area;
        // 区域的四个角
        PointF topLeft = new PointF(area.left, area.top);
        PointF topRight = new PointF(area.right, area.top);
        PointF bottomLeft = new PointF(area.left, area.bottom);
        PointF bottomRight = new PointF(area.right, area.bottom);
        // 增加边框
        PuzzleSegment leftLine = new PuzzleSegment(topLeft, bottomLeft);
        PuzzleSegment topLine = new PuzzleSegment(topLeft, topRight);
        PuzzleSegment rightLine = new PuzzleSegment(topRight, bottomRight);
        PuzzleSegment bottomLine = new PuzzleSegment(bottomLeft, bottomRight);
        outerLines.clear();
        outerLines.add(leftLine);
        outerLines.add(topLine);
        outerLines.add(rightLine);
        outerLines.add(bottomLine);
        // 增加根线
        rootLine = new PuzzleLine();
        rootLine.left = leftLine;
        rootLine.top = topLine;
        rootLine.right = rightLine;
        rootLine.bottom = bottomLine;
        lines.clear();
        lines.add(rootLine);

    }

    @Override
    public void setPaddingMode(int mode) {
        paddingMode = mode;
    }

    @Override
    public void setSpacingY(float px) {
        // Unlike setSpacingX, this neither moves the borders nor calls updateCells.
        spacingY = px;
        for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
            PuzzleItem line = (PuzzleItem) iterator.next();
            line.setSpacingY(px);
        }
    }

    @Override
    public void setSpacingX(float px) {
        spacingX = px;
        for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
            PuzzleItem line = (PuzzleItem) iterator.next();
            line.setSpacingX(px);
        }
        // Moves the left and right borders inward by px on both axes. With area 0,0 to 1000,800
        // and px 10, the left border runs at x 10 from y 10 to 790 and the right border at x 990.
        // rect and rootLine must come from a prior setArea.
        rootLine.left.startPoint().set(rect.left + px, rect.top + px);
        rootLine.left.endPoint().set(rect.left + px, rect.bottom - px);
        rootLine.right.startPoint().set(rect.right - px, rect.top + px);
        rootLine.right.endPoint().set(rect.right - px, rect.bottom - px);
        updateCells();
    }

    @Override
    public int getLineCount() {
        return lines.size();
    }

    @Override
    public PuzzleItem getLine(int position) {
        // position is an index into the sorted lines, the same index the split and merge methods
        // take.
        return (PuzzleItem) lines.get(position);
    }

    @Override
    public List getOuterLines() {
        return outerLines;
    }

    @Override
    public List getCells() {
        return cells;
    }

    @Override
    public void updateCells() {
        for (Iterator iterator = cells.iterator(); iterator.hasNext(); ) {
            Line cell = (Line) iterator.next();
            // Every divider gets the root area's width and height, which are 0 when no root is
            // set.
            cell.update(width(), height());
        }
    }

    public void splitLineBoth(int position, float degree) {
        splitLineHV(position, degree, degree);
    }

    public void splitLineHV(int position, float horizontalDegree, float verticalDegree) {
        // Removes the area, adds one horizontal and one vertical divider at the given degrees, and
        // puts the pieces from splitByCross in its place.
        PuzzleLine line = (PuzzleLine) lines.get(position);
        lines.remove(line);
        PuzzleSegment horizontalLine = PuzzleLineUtils.createLine(line, Line.Direction.HORIZONTAL, horizontalDegree);
        PuzzleSegment verticalLine = PuzzleLineUtils.createLine(line, Line.Direction.VERTICAL, verticalDegree);
        cells.add(horizontalLine);
        cells.add(verticalLine);
        List newLines = PuzzleLineUtils.splitByCross(line, horizontalLine, verticalLine);
        lines.addAll(newLines);
        linkAllCells();
        sortLines();
        LayoutOperation operation = new LayoutOperation();
        operation.type = 1;
        operation.position = position;
        operations.add(operation);
    }

    /**
     * Records no operation; callers add their own, which lets splitLineRepeat record a single
     * operation for several splits.
     */
    public final List splitLineOnce(PuzzleLine line, Line.Direction direction, float degree) {
        lines.remove(line);
        PuzzleSegment segment = PuzzleLineUtils.createLine(line, direction, degree);
        cells.add(segment);
        List newLines = PuzzleLineUtils.splitByLine(line, segment);
        lines.addAll(newLines);
        linkAllCells();
        sortLines();
        return newLines;
    }

    public void splitLine(int position, Line.Direction direction, float degree) {
        PuzzleLine line = (PuzzleLine) lines.get(position);
        splitLineOnce(line, direction, degree);
        LayoutOperation operation = new LayoutOperation();
        operation.type = 0;
        // Direction is stored as 0 for horizontal and 1 for any other value.
        operation.direction = (direction == Line.Direction.HORIZONTAL) ? 0 : 1;
        operation.position = position;
        operations.add(operation);
    }

    public void splitLineBy(int position, int fromLineCount, int toLineCount) {
        PuzzleLine line = (PuzzleLine) lines.get(position);
        lines.remove(line);
        // pair.first holds the new dividers and pair.second holds the new areas.
        Pair pair = PuzzleLineUtils.splitByCount(line, fromLineCount, toLineCount);
        List oldList = (List) pair.first;
        List newList = (List) pair.second;
        cells.addAll(oldList);
        lines.addAll(newList);
        linkAllCells();
        sortLines();
        LayoutOperation operation = new LayoutOperation();
        operation.type = 2;
        operation.position = position;
        operation.fromLineCount = fromLineCount;
        operation.toLineCount = toLineCount;
        operations.add(operation);
    }

    public void splitLineRepeat(int position, int count, Line.Direction direction) {
        PuzzleLine line = (PuzzleLine) lines.get(position);
        PuzzleLine tempLine = line;
        // Makes count minus one splits at degree (i-1)/i, each on the first piece of the previous
        // split. Count 3 gives 2/3 then 1/2, which yields equal thirds when the first piece spans
        // the start of the area. A count of 1 or less splits nothing but still records an
        // operation.
        for (int i = count; i > 1; i--) {
            float degree = (float) (i - 1) / (float) i;
            List lineList = splitLineOnce(tempLine, direction, degree);
            PuzzleLine firstLine = (PuzzleLine) lineList.get(0);
            tempLine = firstLine;
        }
        LayoutOperation operation = new LayoutOperation();
        operation.type = 3;
        operation.count = count;
        operation.position = position;
        operation.direction = (direction == Line.Direction.HORIZONTAL) ? 0 : 1;
        operations.add(operation);
    }

    public void mergeLine(int position) {
        PuzzleLine line = (PuzzleLine) lines.get(position);
        lines.remove(line);
        // As in splitLineBy, pair.first supplies dividers and pair.second supplies areas.
        Pair pair = PuzzleLineUtils.merge(line);
        cells.addAll((Collection) pair.first);
        lines.addAll((Collection) pair.second);
        linkAllCells();
        sortLines();
        LayoutOperation operation = new LayoutOperation();
        operation.type = 4;
        operation.position = position;
        operations.add(operation);
    }

    public float height() {
        if (rootLine == null) {
            return 0;
        }
        return rootLine.height();
    }

    @Override
    public void reset() {
        // rootLine is kept, so lines ends up holding just the root, or a single null before
        // setArea has run.
        cells.clear();
        lines.clear();
        lines.add(rootLine);
        operations.clear();
    }

    public float width() {
        if (rootLine == null) {
            return 0;
        }
        return rootLine.width();
    }


}
