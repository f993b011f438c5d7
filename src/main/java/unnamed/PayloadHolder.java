/*
 * Holds one PriceStyle, fixed at construction, and returns it through getPayload.
 */
package unnamed;

public class PayloadHolder {
    public final PriceStyle payload;

    public PayloadHolder(PriceStyle p){
        this.payload = p;
    }

    public PriceStyle getPayload() {
        return payload;
    }
}
