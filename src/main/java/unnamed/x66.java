package unnamed;

/** Text checks. */
public class x66 {

    /** True for null or "". */
    public static boolean b(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
