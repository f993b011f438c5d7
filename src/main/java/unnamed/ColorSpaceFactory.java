/*
 * Wraps the android.graphics.ColorSpace.Rgb constructor that takes a name, XYZ matrix, white
 * point, transfer functions and a value range, passing every argument through unchanged.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class ColorSpaceFactory {

    /**
     * 创建 RGB 色彩空间
     */
    public static ColorSpace.Rgb createRgbColorSpace(
            String name,
            float[] toXYZ,
            float[] whitePoint,
            DoubleUnaryOperator oetf,
            DoubleUnaryOperator eotf,
            float min,
            float max) {

        // All checks on the arrays and the min/max range happen in the platform constructor; this
        // method checks nothing itself.
        return new ColorSpace.Rgb(
                name,
                toXYZ,
                whitePoint,
                oetf,
                eotf,
                min,
                max
        );
    }
}
