package unnamed;

/** Text between tags; chunks read one after another are appended to the same node. */
public class TextNode {
    private final StringBuilder text;

    public TextNode(String text) {
        this.text = new StringBuilder(text);
    }

    public void append(char[] buf, int offset, int len) {
        text.append(buf, offset, len);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
