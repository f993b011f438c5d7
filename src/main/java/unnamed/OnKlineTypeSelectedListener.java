package unnamed;

/**
 * The stock page's side of a chart tab change (see KlineTypeSelectedListener).
 */
public interface OnKlineTypeSelectedListener extends KlineTypeSelectedListener {
}
