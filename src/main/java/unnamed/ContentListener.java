package unnamed;

/** Receives a document as it is read: elements opened and closed, and their text. */
public interface ContentListener {

    void setSource(ContentSource source);

    void startDocument();

    void endDocument();

    void pushNode(XmlElement node);

    void popNode(XmlElement node);

    void characters(char[] buf, int offset, int len);
}
