package unnamed;

import java.util.List;

/**
 * The bank transfer instructions of a deposit: the ways of paying in to the broker.
 */
public interface CashInBankView extends BaseView2 {
    void setAccessTypes(List accessTypes);
}
