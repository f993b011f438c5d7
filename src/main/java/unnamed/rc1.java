package unnamed;

/** The Disposable of the minified Rx copy, as its callers name it. */
public interface rc1 extends Disposable {
}
