package unnamed;

/** Tells a page presenter that the data it shows has changed. */
public class DataEvent {
}
