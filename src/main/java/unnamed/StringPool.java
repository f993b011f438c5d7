/*
 * Interns strings in a Hashtable that maps each string to itself, so equal strings return the
 * first instance stored.
 */
package unnamed;

import java.util.Hashtable;

public class StringPool implements StringInterning.Interner {
    /**
     * 字符串缓存池
     */
    public final Hashtable pool = new Hashtable();

    public StringPool() {
    }

    @Override
    public String intern(String s) {
        String prev = (String) pool.get(s);
        if (prev == null) {
            pool.put(s, s);
            return s;
        } else {
            return prev;
        }
    }
}
