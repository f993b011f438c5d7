package unnamed;

/**
 * A packet as it goes over the trade socket: the length-prefixed blocks and whether the body is
 * compressed.
 */
public class EncodedPacket {
    public final boolean compressed;
    public final byte[] data;

    public EncodedPacket(boolean compressed, byte[] data) {
        this.compressed = compressed;
        this.data = data;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public byte[] getData() {
        return data;
    }
}
