package unnamed;

/**
 * A trade packet in plain text: its header and its body.
 */
public class PacketData {
    public final String header;
    public final String body;

    public PacketData(String header, String body) {
        this.header = header;
        this.body = body;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }
}
