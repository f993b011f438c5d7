/*
 * Parses a flat list of numbers into a GradientColor. The first colorPoints groups of four values
 * are position, red, green and blue, each scaled from 0..1. Any values after them are pairs of
 * alpha position and alpha value. parse builds opaque color stops, then expandStops merges the
 * color and alpha positions with mergeSorted. Each merged stop gets its color from colorAt (RGB
 * interpolation at a given alpha) or alphaAt (a fixed color with interpolated alpha). parse may
 * overwrite colorPoints, so the value carries over to later calls on the same instance.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorParser implements ValueParser<GradientColor> {

  public int colorPoints;

  public GradientColorParser(int colorPoints) {
    this.colorPoints = colorPoints;
  }

  /**
   * Merges two ascending arrays, keeping one copy of a value found in both. For [0, 0.5] and [0.5,
   * 1], the loop fills [0, 0.5, 1, NaN] with dup = 1, and the result is [0, 0.5, 1].
   */
  public static float[] mergeSorted(float[] left, float[] right) {
    if (left.length == 0) {
      return right;
    }
    if (right.length == 0) {
      return left;
    }

    float[] all = new float[left.length + right.length];
    int iL = 0;
    int iR = 0;
    //the number of duplicates
    int dup = 0;
    for (int i = 0; i < all.length; i++) {
      // NaN marks an exhausted side, so the comparisons below pick the other array.
      float l = iL < left.length ? left[iL] : Float.NaN;
      float r = iR < right.length ? right[iR] : Float.NaN;

      if (Float.isNaN(r) || l < r) {
        all[i] = l;
        iL++;
      } else if (Float.isNaN(l) || r < l) {
        all[i] = r;
        iR++;
      } else {
        all[i] = l;
        iL++;
        iR++;
        dup++;
      }
    }

    if (dup == 0) {
      return all;
    }
    // Each duplicate leaves one unfilled slot at the end, and the copy drops those slots.
    return Arrays.copyOf(all, all.length - dup);
  }

  /**
   * Values after the color stops are pairs of alpha position and alpha value. They are merged
   * with the color stops into one gradient.
   */
  public final GradientColor expandStops(
      GradientColor gradientColor, List<Float> array) {
    int numColorPoints = colorPoints * 4;

    if (array.size() <= numColorPoints) {
      return gradientColor;
    }

    float[] positions = gradientColor.getPositions();
    int[] colors = gradientColor.getColors();

    // With 2 color points, the first 8 values are color data, so 12 values give (12 - 8) / 2 = 2
    // alpha stops.
    int extraStopsCount = (array.size() - numColorPoints) / 2;
    float[] alphaPositions = new float[extraStopsCount];
    float[] alphaValues = new float[extraStopsCount];

    for (int i = numColorPoints, j = 0; i < array.size(); i++) {
      // numColorPoints is a multiple of 4, so even absolute indexes are alpha positions and odd
      // ones are alpha values.
      if (i % 2 == 0) {
        alphaPositions[j] = array.get(i);
      } else {
        alphaValues[j] = array.get(i);
        j++;
      }
    }

    float[] finalPositions = mergeSorted(gradientColor.getPositions(), alphaPositions);

    int[] finalColors = new int[finalPositions.length];
    for (int i = 0; i < finalPositions.length; i++) {
      float position = finalPositions[i];
      // Both binary searches rely on ascending positions, which parse enforces for color stops; a
      // negative result means the position is absent.
      int colorIndex = Arrays.binarySearch(positions, position);
      int alphaIndex = Arrays.binarySearch(alphaPositions, position);
      if (colorIndex < 0 || alphaIndex > 0) {
        // We don't have a color stop or we are on an alpha stop.
        if (alphaIndex < 0) {
          // Use the insertion point of the position.
          alphaIndex = -(alphaIndex + 1);
        }
        finalColors[i] = colorAt(position, alphaValues[alphaIndex], positions, colors);
      } else {
        // We are on a color stop. Interpolate its alpha from the alpha stops.
        finalColors[i] = alphaAt(position, colors[colorIndex], alphaPositions, alphaValues);
      }
    }

    return new GradientColor(finalPositions, finalColors);
  }

  /**
   * Walks to the first color stop at or after the position, or to the last segment, and
   * interpolates RGB by the fraction of the way between the two stops. Alpha is opacity * 255,
   * truncated. For example, 0.5 gives 127.
   */
  public final int colorAt(float position, float opacity, float[] positions, int[] colors) {
    if (colors.length < 2 || position == positions[0]) {
      return colors[0];
    }
    for (int i = 1; i < positions.length; i++) {
      float colorPosition = positions[i];
      if (colorPosition < position && i != positions.length - 1) {
        continue;
      }
      int prevIndex = i - 1;
      float startPosition = positions[prevIndex];
      float endPosition = positions[i];
      float range = endPosition - startPosition;
      float realPosition = position - startPosition;
      float adjustedPosition = realPosition / range;
      int endColor = colors[i];
      int startColor = colors[prevIndex];

      int a = (int) (opacity * 255.0F);
      int r = MathUtils.lerpInt(Color.red(startColor), Color.red(endColor), adjustedPosition);
      int g = MathUtils.lerpInt(Color.green(startColor), Color.green(endColor), adjustedPosition);
      int b = MathUtils.lerpInt(Color.blue(startColor), Color.blue(endColor), adjustedPosition);
      return Color.argb(a, r, g, b);
    }
    AppLogger.log("Unreachable code.");
    return 0;
  }

  /**
   * Keeps the color's RGB and computes alpha. A position at or before the first alpha stop uses
   * the first alpha. A position on or past a stop uses that stop's alpha. A position between stops
   * is interpolated, e.g. stops [0, 1] with alphas [0, 1] give 0.5 at position 0.5.
   */
  public final int alphaAt(float position, int color, float[] positions, float[] alphaValues) {
    if (alphaValues.length < 2 || position <= positions[0]) {
      return Color.argb((int) (alphaValues[0] * 255.0F), Color.red(color),
          Color.green(color), Color.blue(color));
    }
    for (int i = 1; i < positions.length; i++) {
      float alphaPosition = positions[i];
      if (alphaPosition < position && i != positions.length - 1) {
        continue;
      }
      float endAlpha;
      if (alphaPosition <= position) {
        endAlpha = alphaValues[i];
      } else {
        float startPosition = positions[i - 1];
        float startAlpha = alphaValues[i - 1];
        float endPosition = positions[i];
        float endOpacity = alphaValues[i];
        float range = endPosition - startPosition;
        float realPosition = position - startPosition;
        float adjustedPosition = realPosition / range;
        endAlpha = MathUtils.lerp(startAlpha, endOpacity, adjustedPosition);
      }
      return Color.argb((int) (endAlpha * 255.0F), Color.red(color),
          Color.green(color), Color.blue(color));
    }
    AppLogger.log("Unreachable code.");
    return 0;
  }

  @Override
  public GradientColor parse(JsonReader2 reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    // The values may be wrapped in an array.
    boolean inArray = reader.peek() == JsonReader2.JsonToken2.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }


    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }

    // A single color stop at position 1 is turned into two stops of the same color,
    // one at position 0 and one at position 1.
    if (array.size() == 4 && array.get(0) == 1) {
      array.set(0, 0f);
      array.add(1f);
      array.add(array.get(1));
      array.add(array.get(2));
      array.add(array.get(3));
      // The four values become eight, so the count is fixed at two stops.
      colorPoints = 2;
    }
    if (inArray) {
      reader.endArray();
    }

    if (colorPoints == -1) {
      // The number of color points is not known, so infer it from the values.
      colorPoints = array.size() / 4;
    }

    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];

    // Red and green are kept across iterations until the blue value completes the color.
    int r = 0;
    int g = 0;

    for (int i = 0; i < colorPoints * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);

      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // Make sure the next offset is greater than the last offset.
            float lastPosition = positions[colorIndex - 1];
            float position = (float) value;
            // For example, positions 0.5 then 0.5 become 0.5 and 0.51.
            positions[colorIndex] = lastPosition >= position ? position + 0.01f : position;
          } else {
            positions[colorIndex] = (float) value;
          }
          break;
        case 1:
          // Channels scale from 0..1 to 0..255 and are truncated, e.g. 0.5 becomes 127.
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          // Color stops are always fully opaque; transparency comes only from the extra alpha
          // stops.
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    GradientColor gradientColor = new GradientColor(positions, colors);

    // Merge any extra alpha stops into the gradient.
    gradientColor = expandStops(gradientColor, array);

    return gradientColor;
  }
}
