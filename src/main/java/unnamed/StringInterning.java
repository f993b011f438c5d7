package unnamed;

/**
 * Hands back one shared instance for equal strings.
 */
public class StringInterning {
    public interface Interner {
        String intern(String s);
    }
}
