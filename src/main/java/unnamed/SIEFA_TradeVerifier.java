package unnamed;

/**
 * The SIEFA broker's trade verifier: the live session and the trade password, as the common one.
 */
public class SIEFA_TradeVerifier extends CommTradeVerifier {

    public SIEFA_TradeVerifier(BaseView2 view) {
        super(view);
    }
}
