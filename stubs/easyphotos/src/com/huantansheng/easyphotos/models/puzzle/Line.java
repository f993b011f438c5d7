// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos), not served by the registry; members keep the minified names its callers use: a dividing line of a puzzle layout.
package com.huantansheng.easyphotos.models.puzzle;

public interface Line {
    enum Direction {
        HORIZONTAL, VERTICAL
    }

    /** direction() */
    Direction p();

    /** upperLine(): the nearest line above (or left of) this one. */
    Line a();

    /** lowerLine(): the nearest line below (or right of) this one. */
    Line h();

    /** setUpperLine(line) */
    void o(Line line);

    /** setLowerLine(line) */
    void l(Line line);

    /** maxY() */
    float c();

    /** minY() */
    float i();

    /** maxX() */
    float e();

    /** minX() */
    float j();

    /** update(layoutWidth, layoutHeight): puts the line back in place after the layout changes. */
    void d(float x, float y);
}
