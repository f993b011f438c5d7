package unnamed;

/** One area of a puzzle layout, as the layout hands it out: its spacing inside its borders. */
public interface PuzzleItem {

    void setSpacingX(float px);

    void setSpacingY(float px);
}
