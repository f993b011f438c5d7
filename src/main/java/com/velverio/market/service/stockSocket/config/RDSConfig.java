package com.velverio.market.service.stockSocket.config;

/**
 * Address of one RDS market-data server, from an "ip:port" entry of the server lists or the
 * default_rds_server_* resources.
 */
public class RDSConfig {

    /** Bytes 0-1 of every RDS JSON packet give this header length. */
    public static final int RDS_HEAD_LENGTH = 8;
    public static final int RDS_VERSION = 1;
    public static final int FLAG_MASK = 0x1;
    public static final int FLAG_ZIP = 0x2;

    public final String ip;
    public final int port;

    public RDSConfig(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    /** "127.0.0.1:17709" gives ip 127.0.0.1 and port 17709. */
    public static RDSConfig fromAddress(String address) {
        int split = address.lastIndexOf(':');
        return new RDSConfig(address.substring(0, split).trim(), Integer.parseInt(address.substring(split + 1).trim()));
    }

    @Override
    public String toString() {
        return ip + ":" + port;
    }
}
