/*
 * Single helper that always throws a fresh EOFException with no message.
 */
package unnamed;

import java.io.EOFException;

public final class EofThrower {

    public static void throwEof() throws EOFException {
        throw new EOFException();
    }

}
