package unnamed;

/**
 * Which system bars a window hides (of2.F).
 */
public enum tk {
    FLAG_HIDE_NAVIGATION_BAR
}
