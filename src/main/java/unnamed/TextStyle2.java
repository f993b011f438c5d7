package unnamed;

/** How a quote shows a date or a time. */
public class TextStyle2 {
}
