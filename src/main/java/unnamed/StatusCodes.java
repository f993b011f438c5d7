package unnamed;

/**
 * Holds three int constants named idle, active and done, with values 0, 22 and 42.
 */
public abstract class StatusCodes {
    public static final int idleCode = 0;

    public static final int activeCode = 22;

    public static final int doneCode = 42;

}
