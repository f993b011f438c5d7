/*
 * Builds a DocumentTree from parser callbacks. pushNode makes the element the root when nothing is
 * current, or otherwise a child of the current element, and then makes it current. popNode moves
 * back to the parent. characters adds text under the current element, so pushes and pops must be
 * balanced and text must come after the root.
 */
package unnamed;

public class DocumentHandler implements ContentSource, ContentListener {
  public DocumentHandler(ContentSourceConfig config)
  {
    super();
    // A null config falls back to ContentSource.DEFAULT_CONFIG.
    fallback_of_ = (config != null) ? config : ContentSource.DEFAULT_CONFIG;
  }

  public DocumentHandler() {
    this(null);
  }

  @Override
  public void pushNode(final XmlElement node)
  {
    if (current_ == null) {
      tree_.setRootElement(node);
    } else {
      current_.addElement(node);
    }

    current_ = node;
  }

  @Override
  public void setSource(final ContentSource source)
  {
    source_ = source;
    tree_.setSourceName(source.toString());
  }

  @Override
  public void startDocument( )
  {
    // No-op
  }

  @Override
  public void endDocument( )
  {
    // No-op
  }

  @Override
  public void popNode(final XmlElement node)
  {
    // The argument is ignored; the parent of the current element becomes current, and it is null
    // after the root is popped.
    current_ = current_.getParent();
  }

  @Override
  public void characters(char buf[], final int offset, final int len)
  {
    // Adjacent character chunks are merged into one trailing TextNode, not split across several
    // nodes.
    if (current_.getLastChild() instanceof TextNode) {
      ((TextNode) current_.getLastChild()).append(buf, offset, len);
    } else {
      current_.addNode(new TextNode(new String(buf, offset, len)));
    }
  }

  /** Access the generated document. */
  public DocumentTree getDocument( )
  {
    return (tree_);
  }

  @Override
  public String toString( )
  {
    if (source_ != null) {
      final StringBuffer buf = new StringBuffer("BuildDoc: ");
      buf.append(source_.toString());
      return (buf.toString());
    }

    // Returns null until setSource has been called.
    return (null);
  }

  public final ContentSourceConfig fallback_of_;
  public XmlElement      current_ = null;
  public final DocumentTree    tree_    = new DocumentTree();
  public ContentSource source_  = null;
}
