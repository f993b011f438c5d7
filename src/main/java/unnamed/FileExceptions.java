/*
 * Builds a NoSuchFileException from a file, the other file involved and a reason, returning it
 * without throwing.
 */
package unnamed;

import java.nio.file.NoSuchFileException;

public abstract class FileExceptions {
    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
