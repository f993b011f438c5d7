package unnamed;

/** The parse a record belongs to, handed down from RecordParser to the parsers of its parts. */
public class ParseContext {
}
