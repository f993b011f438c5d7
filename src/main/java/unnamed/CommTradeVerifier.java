package unnamed;

/**
 * The common broker's trade verifier: the live session and the trade password.
 */
public class CommTradeVerifier extends TradeVerifier {

    public CommTradeVerifier(BaseView2 view) {
        super(view);
    }
}
