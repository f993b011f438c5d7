package unnamed;

/**
 * The SIEFA broker's order changes: sent as the common broker's.
 */
public class SIEFA_OrderEditService extends CommOrderEditService {

    public SIEFA_OrderEditService(EditHost host) {
        super(host);
    }
}
