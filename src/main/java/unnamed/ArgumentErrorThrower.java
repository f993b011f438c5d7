/*
 * Joins the prefix, first int, middle object and second int with no separators, then always throws
 * the result as an IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrorThrower {

    public static void throwIllegalArgument(String prefix, int first, Object middle, int second) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(first);
        stringBuilder.append(middle);
        stringBuilder.append(second);
        String msg0 = stringBuilder.toString();
        throw new IllegalArgumentException(msg0);
    }

}
