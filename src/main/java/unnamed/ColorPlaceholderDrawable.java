/*
 * Abstract Drawable base holding one anti-aliased fill Paint, grey by default, for subclasses to
 * draw with; alpha and color filter go straight to that paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColorPlaceholderDrawable extends Drawable {

    public Paint paint;

    public ColorPlaceholderDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the paint's color or alpha may be partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

}
