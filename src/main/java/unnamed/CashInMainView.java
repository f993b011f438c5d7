package unnamed;

/**
 * The deposit entry page: one row per currency (HKD, USD, CNY), shown for the currencies the
 * client can deposit in.
 */
public interface CashInMainView extends BaseView2 {
    void setFirstRowVisibility(int visibility);

    void setSecondRowVisibility(int visibility);

    void setThirdRowVisibility(int visibility);
}
