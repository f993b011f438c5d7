package unnamed;

/** A read document: its root element and the name of the source it came from. */
public class DocumentTree {
    private XmlElement rootElement;
    private String sourceName;

    public void setRootElement(XmlElement rootElement) {
        this.rootElement = rootElement;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
