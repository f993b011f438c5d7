/*
 * Blends two ARGB colours by a ratio. The RGB channels are converted to linear light with the sRGB
 * transfer curves, interpolated there, then converted back; alpha is interpolated directly.
 */
package unnamed;

public abstract class ColorBlend {

    public static float srgbToLinear(float v) {
        return (v <= 0.04045f) ? (v / 12.92f) : (float) Math.pow((v + 0.055f) / 1.055f, 2.4f);
    }

    public static float linearToSrgb(float v) {
        return (v <= 0.0031308f) ? (v * 12.92f) : (float) (1.055f * Math.pow(v, 1f / 2.4f) - 0.055f);
    }

    public static int blendColors(float ratio, int color1, int color2) {
        // Equal colours are returned at once, skipping the conversion round trip and its rounding.
        if (color1 == color2) {
            return color1;
        }

        float a1 = ((color1 >> 24) & 0xFF) / 255f;
        float r1 = srgbToLinear(((color1 >> 16) & 0xFF) / 255f);
        float g1 = srgbToLinear(((color1 >> 8) & 0xFF) / 255f);
        float b1 = srgbToLinear((color1 & 0xFF) / 255f);

        float a2 = ((color2 >> 24) & 0xFF) / 255f;
        float r2 = srgbToLinear(((color2 >> 16) & 0xFF) / 255f);
        float g2 = srgbToLinear(((color2 >> 8) & 0xFF) / 255f);
        float b2 = srgbToLinear((color2 & 0xFF) / 255f);

        float blendedR = r1 + (r2 - r1) * ratio;
        float blendedG = g1 + (g2 - g1) * ratio;
        float blendedB = b1 + (b2 - b1) * ratio;

        // Example: black and white at ratio 0.5 give linear 0.5, which converts to about 0.735 and
        // rounds to about 188 per channel rather than 128.
        int outR = Math.round(linearToSrgb(blendedR) * 255f);
        int outG = Math.round(linearToSrgb(blendedG) * 255f);
        int outB = Math.round(linearToSrgb(blendedB) * 255f);
        int outA = Math.round((a1 + (a2 - a1) * ratio) * 255f);

        return (outA << 24) | (outR << 16) | (outG << 8) | outB;
    }
}
