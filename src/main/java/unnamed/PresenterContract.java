package unnamed;

/**
 * What every page presenter of the trade function pages is: a presenter that the page creates and
 * ends with itself.
 */
public interface PresenterContract {
}
