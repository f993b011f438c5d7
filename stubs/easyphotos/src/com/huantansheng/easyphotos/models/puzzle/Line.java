// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos), not served by the registry: a dividing line of a puzzle layout.
package com.huantansheng.easyphotos.models.puzzle;

public interface Line {
    enum Direction {
        HORIZONTAL, VERTICAL
    }

    Direction direction();

    /** The nearest line above (or left of) this one. */
    Line upperLine();

    /** The nearest line below (or right of) this one. */
    Line lowerLine();

    void setUpperLine(Line line);

    void setLowerLine(Line line);

    float maxY();

    float minY();

    float maxX();

    float minX();

    /** Puts the line back in place after the layout changes. */
    void update(float layoutWidth, float layoutHeight);
}
