/*
 * Joins the prefix, int index and suffix object without separators and always throws the result as
 * an IllegalStateException.
 */
package unnamed;

public final class StateErrorIndexThrower {

    public static void throwIllegalState(String prefix, int index, Object suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(index);
        stringBuilder.append(suffix);
        String msg0 = stringBuilder.toString();
        throw new IllegalStateException(msg0);
    }

}
