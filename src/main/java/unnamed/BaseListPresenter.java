package unnamed;

/**
 * Base of the list pages of the cash screens: the page's intent, a row tap and a tap on the page's
 * extra entry (see CashInFpsBankPresenter).
 */
public abstract class BaseListPresenter extends CashInFpsBankPresenter {
}
