package unnamed;

/** One split of a puzzle layout, recorded so it can be replayed; the codes are PuzzleLayout's. */
public class LayoutOperation {
    public int type;
    public int position;
    public int direction;
    public int fromLineCount;
    public int toLineCount;
    public int count;
}
