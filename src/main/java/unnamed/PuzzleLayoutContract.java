package unnamed;

import android.graphics.RectF;

import java.util.List;

/** A puzzle layout: an outer area divided by lines into the areas that hold the pictures. */
public interface PuzzleLayoutContract {

    /** Starts over with one area covering the given rectangle. */
    void setArea(RectF area);

    void setPaddingMode(int mode);

    void setSpacingX(float px);

    void setSpacingY(float px);

    int getLineCount();

    /** The area at the position, in the layout's sorted order. */
    PuzzleItem getLine(int position);

    /** The four borders of the outer area. */
    List getOuterLines();

    /** The dividing lines inside the outer area. */
    List getCells();

    /** Puts every dividing line's ends back on the lines it runs between. */
    void updateCells();

    void reset();
}
