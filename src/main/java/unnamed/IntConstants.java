/*
 * Groups four compile-time int constants, 0, 16, 22 and 34.
 */
package unnamed;

public abstract class IntConstants {

    public static final int typeNone = 0;

    public static final int typeSixteen = 16;

    public static final int typeTwentyTwo = 22;

    public static final int typeThirtyFour = 34;

}
