package unnamed;

/** Linear interpolation: fraction 0 gives a, 1 gives b. */
public class MathUtils {

    public static float lerp(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }

    public static int lerpInt(int a, int b, float fraction) {
        return (int) (a + fraction * (b - a));
    }
}
