/*
 * Joins a prefix and a detail object into one message and throws it as a
 * MalformedServerReplyException, a checked exception the signature declares; the method never
 * returns.
 */
package unnamed;

import org.apache.commons.net.MalformedServerReplyException;

public final class ServerReplyErrorThrower {

    public static void throwMalformedReply(String prefix, Object detail) throws MalformedServerReplyException {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(detail);
        String msg0 = stringBuilder.toString();
        throw new MalformedServerReplyException(msg0);
    }

}
