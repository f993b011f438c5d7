package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An element of a document tree; its children are elements and TextNodes in document order. */
public class XmlElement {
    private XmlElement parent;
    private final List<Object> children = new ArrayList<>();

    public void addElement(XmlElement element) {
        element.parent = this;
        children.add(element);
    }

    public void addNode(Object node) {
        children.add(node);
    }

    public XmlElement getParent() {
        return parent;
    }

    /** The last child added, or null for an element without children. */
    public Object getLastChild() {
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }
}
