package unnamed;

/**
 * The trade server's RSA public key (Base64 X.509) that wraps each session's AES key. The matching
 * private key belongs to the local stand-in of the trade server.
 */
public final class KeyConstants {
    public static final String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqX8cKoLAZ0TUnrrKyRKU1uzmIc8BNyS31SA+fFS+NWcchSQSfdlbTaLyYRs2EBe+FOZZKRU1MjykRK9Azb9G36R5vXxOIrqQreWc2IubCecV6gqsv+ngc9sD/vXF6Ri4HNs4Hn1O0jngk3UGItAQ8ZH/aKdfkOXpgPyyQgGhXQwIDAQAB";
}
