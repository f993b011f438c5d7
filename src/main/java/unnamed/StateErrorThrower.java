/*
 * Appends four objects to the prefix with no separators and throws the text as an
 * IllegalStateException. A null argument appears as "null", but a null prefix makes the
 * StringBuilder constructor throw NullPointerException.
 */
package unnamed;

public final class StateErrorThrower {

    public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        String msg0 = stringBuilder.toString();
        throw new IllegalStateException(msg0);
    }

}
